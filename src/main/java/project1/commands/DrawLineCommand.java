/*
 * Holds one movement offset; the double constructor truncates toward zero, so 70.7 becomes 70.
 */
package project1.commands;

public class DrawLineCommand implements Command{
	public int dx,dy;
	
	public DrawLineCommand(int dx, int dy){
		this.dx = dx;
		this.dy = dy;
	}

	public DrawLineCommand(double dx, double dy) {
		this((int) dx, (int) dy);
	}

	public static void main(String[] args) {
		
	}

}

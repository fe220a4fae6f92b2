/*
 * Draws a turtle path in a Swing window. The constructor opens an 800x600 frame holding this panel
 * and seeds the path with the start point. Each movement call builds a DrawLineCommand, applies it
 * through execute to append a point and pen state, then repaints and pauses for wait milliseconds.
 * paint replays the stored points as line segments and then draws the image from leonardo.jpg at
 * the current position. While the static executing flag is set, execute returns without doing
 * anything, and paint waits for the flag to clear before it calls execute.
 */
package project1;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JPanel;

import project1.commands.Command;
import project1.commands.DrawLineCommand;

public class Turtle extends JPanel implements ActionListener, daVinci
{
	static final int START_X = 50;
	static final int START_Y = 50;
  int x = START_X;
  int y = START_Y;
  int angle = 0;
  boolean pendown = true;
  long wait = 500;
  
  /**
   * Parallel path lists where pendowns.get(i-1) decides whether the segment from point i-1 to
   * point i is drawn, so pendowns holds one entry fewer than xs.
   */
  List<Integer> xs = new ArrayList<Integer>();
  List<Integer> ys = new ArrayList<Integer>();
  List<Boolean> pendowns = new ArrayList<Boolean>();
  Color color = Color.BLUE;
  /**
   * Set by translate from the clip bounds and the image height.
   */
  int gx,gy;
  int gAngle;
  Command nextCommand = null;
  
	public Turtle() {
		JFrame frame = new JFrame("Logos");  
		this.setBackground(Color.WHITE);
		this.setBorder(BorderFactory.createLineBorder(Color.GREEN, 5));
		frame.add(this);
		frame.setSize(800, 600);         
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setVisible(true); 
		
		xs.add(x);
		ys.add(y);
  }
  
  public void setCommand(Command c){
  	this.nextCommand = c;
  }

 

	@Override
	public void actionPerformed(ActionEvent e) {
	}

	public void translate(Image image, Graphics g) {
	  int ih = image.getHeight(null);
	  
	  Rectangle r = g.getClipBounds();
		if (r == null) return;
		// Example: clip 800x600, x=50, y=50, image height 100 gives gx=450 and gy=300-50-100=150.
		gx = x + r.width/2;
		
		gy = r.height/2 - y - ih;
		
		gAngle = angle % 360;
	  
	}
	
	static int inset = 15;
	
	public void drawLine(Graphics g, int x, int y, int x2, int y2){
		Rectangle r = g.getClipBounds();
		if (r == null) return;
		
		// Flips y so the turtle's y grows upward, for example height 600 and y=50 gives 550.
		y = r.height - y;
		y2 =  r.height - y2;
	  
	  g.drawLine(x, y, x2, y2);
	}
	
  public void drawImage(Graphics g, Image image, int x, int y){
		Rectangle r = g.getClipBounds();
		if (r == null) return;
		
		// The image's top-left corner lands on the flipped point, so the picture extends below it.
		int gy = r.height - y;
  
		// (0,0) is upper-left corner
		g.drawImage(image, x, gy, null);
  }
  
  public static volatile boolean executing = false;
  
  /**
   * g is not read, so forward can pass null.
   */
  public synchronized void execute(Graphics g) {
  	if (executing) return;
  	executing = true;
  	
  	if (nextCommand == null){
  		executing = false;
  		return;
  	}
	  
	  if (nextCommand instanceof DrawLineCommand){
	  	DrawLineCommand command = (DrawLineCommand) nextCommand;
	  	
	  	// Offsets are already truncated to whole pixels.
	  	x += command.dx;
	  	y += command.dy;
	  
	  	xs.add(x);
	  	ys.add(y);
	  	pendowns.add(pendown);

	  	// Clearing the command makes the execute inside paint a no-op, so the step is not recorded
	  	// twice.
	  	nextCommand = null;
	  }
	  
	  executing = false;
  }
  
  @Override
  public void paint(final Graphics g){
  	super.paint(g);
  	g.setColor(Color.blue);
  
	  while (executing) sleep(50);
	  execute(g);
	  
  	int x1 = 0;
  	int x2 = 0;
  	int y1 = 0;
  	int y2 = 0;
  	
  	// for drawing a line that finishes with the next step
	  boolean localPendown = false;
  	
  	// i=0 only loads the start point, and each later point is joined to the one before it when
  	// that step's pen was down.
  	for (int i = 0; i < xs.size(); i++){
  		if (i==0){
  			x1 = xs.get(i);
  			y1 = ys.get(i);
  			continue;
  		}
  	 // 0,1,2,3,4,5 (size: 6) (i < size-1)
  		localPendown = pendowns.get(i-1);
  		x2 = xs.get(i);
  		y2 = ys.get(i);
  		
		  if (localPendown) drawLine(g, x1, y1, x2, y2);
		 
		  x1 = x2;
		  y1 = y2;
		  
		  if (i < xs.size()-1) localPendown = pendowns.get(i);
  	}
    
	  Image image = null;
		try {
		  // The file is read from the working directory on every paint, and on IOException the
		  // image stays null.
		  image = ImageIO.read(new File("leonardo.jpg"));
		  translate(image, g);
		  image = util.rotate(image, angle);
		} catch (IOException e) {
		  e.printStackTrace();
		}
  	drawImage(g, image, x, y);
  }	

  @Override
  public void repaint(){
  	// The caller's thread sleeps for wait milliseconds after scheduling the paint, which paces the
  	// animation.
  	super.repaint();
  	this.sleep();
  }
  
	@Override
	public void forward(int distance) {
		// Angle 0 moves straight up. For example, forward(100) at 135 degrees gives
		// dx=(int)70.7=70 and dy=(int)-70.7=-70.
		double rads = Math.PI/180 * angle;
	  Command c = new DrawLineCommand(distance * Math.sin(rads), distance * Math.cos(rads));
	  setCommand(c);
	  execute(null);
	  repaint();
	}
	
	
	@Override
	public void backward(int distance){
		// A negative distance reverses both offsets.
		this.forward(-1*distance);
	}

	@Override
	public void penup() {
		this.pendown = false;
		repaint();		
	}

	@Override
	public void pendown() {
		this.pendown = true;
		repaint();		
	}

	@Override
	public void rotate(int degrees) {
		angle = angle + degrees;		
		// Dropping any pending command means this repaint adds no point.
		setCommand(null);
		repaint();
	}

	@Override
	public void home() {
		this.x = START_X;
		this.y = START_Y;
		this.angle = 0;
		
		xs.add(x);
		ys.add(y);
		// The pen is recorded as up, so the jump back to the start leaves no line.
		pendowns.add(false);
		
		repaint();
	}

	@Override
	public void clear() {
		xs = new ArrayList<Integer>();
		ys = new ArrayList<Integer>();	
		// The current position becomes the new first point, and the heading and pen state stay as
		// they are.
		xs.add(x);
		ys.add(y);
		pendowns = new ArrayList<Boolean>();
		repaint();
	}
	
	@Override
	public void setWait(int millis) {
		wait = millis;
	}
	
	public void sleep(){
		sleep(wait);
	}
	
	public static void sleep(long millis){
		try {
 		 Thread.sleep(millis);
 		} catch (InterruptedException e) {
 		 e.printStackTrace();
 		}
	}
	
	public static void main(String[] args) {
		Turtle t = new Turtle();

		// Gives the window time to appear before the first move.
		sleep(500);
		
		t.forward(200);
		t.rotate(135);
		t.forward(100);
		t.rotate(270);
		t.forward(100);
		t.rotate(135);
		t.forward(200);
		t.rotate(270);
		t.penup();
		t.forward(50);
		t.pendown();
		t.forward(100);
		t.backward(100);
		t.rotate(270);
		t.forward(100);
		t.rotate(90);
		t.forward(50);
		t.backward(50);
		t.rotate(270);
		t.forward(100);
		t.rotate(90);
		t.forward(100);
  }
}

/*
 * Drawing operations that Turtle implements: moving, pen state, turning in degrees, homing,
 * clearing and delay between steps.
 */
package project1;

public interface daVinci {

	public abstract void forward(int distance);

	public abstract void backward(int distance);

	public abstract void penup();

	public abstract void pendown();

	public abstract void rotate(int degrees);

	public abstract void home();

	public abstract void clear();

	public abstract void setWait(int millis);

}

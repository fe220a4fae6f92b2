/*
 * Tests the turtle's recorded path, pen state, home, clear and painting, and the image rotation
 * helper. Each test builds a fresh turtle and reads its fields: xs and ys hold every point
 * visited, start included, and pendowns holds one pen flag per move.
 */
package project1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.util.Arrays;

import org.junit.Test;

public class TurtleTest {

	/**
	 * Wait zero keeps moves from pausing, and the cast relies on the factory returning a Turtle.
	 */
	Turtle turtle() {
		daVinci t = DaVinciFactory.createInstance();
		t.setWait(0);
		return (Turtle) t;
	}

	@Test
	public void forwardAndBackwardMoveAlongHeadingFromStart() {
		Turtle t = turtle();
		t.forward(100);
		t.backward(30);
		assertEquals(Arrays.asList(50, 50, 50), t.xs);
		assertEquals(Arrays.asList(50, 150, 120), t.ys);
	}

	@Test
	public void penupMoveIsNotDrawnUntilPendown() {
		Turtle t = turtle();
		t.penup();
		t.forward(10);
		t.pendown();
		t.forward(10);
		assertEquals(Arrays.asList(false, true), t.pendowns);
		assertEquals(70, t.y);
	}

	@Test
	public void rotateTurnsClockwiseAndEveryMoveLands() {
		Turtle t = turtle();
		for (int i = 0; i < 4; i++) {
			t.rotate(90);
			t.forward(100);
		}
		assertEquals(Arrays.asList(50, 150, 150, 50, 50), t.xs);
		// Heading 0 moves along +y and 90 along +x, so turns add clockwise: 180 takes y from 50 to
		// -50, and 360 closes the square at (50,50).
		assertEquals(Arrays.asList(50, 50, -50, -50, 50), t.ys);
	}

	@Test
	public void homeGoesBackToStartWithoutALine() {
		Turtle t = turtle();
		t.rotate(45);
		t.forward(100);
		t.home();
		assertEquals(50, t.x);
		assertEquals(50, t.y);
		assertEquals(0, t.angle);
		// home records its trip as a pen-up move.
		assertEquals(Arrays.asList(true, false), t.pendowns);
	}

	@Test
	public void clearEmptiesPathAndTurtleStays() {
		Turtle t = turtle();
		t.forward(20);
		t.clear();
		// clear keeps only the current point, (50,70), as the new start.
		assertEquals(Arrays.asList(50), t.xs);
		assertEquals(Arrays.asList(70), t.ys);
		assertEquals(0, t.pendowns.size());
		assertEquals(70, t.y);
	}

	@Test
	public void paintDrawsForwardLineAndNotPenupMove() {
		Turtle t = turtle();
		t.forward(100);
		t.penup();
		t.rotate(90);
		t.forward(100);
		BufferedImage image = new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB);
		Graphics g = image.getGraphics();
		g.setClip(0, 0, 800, 600);
		t.paint(g);
		assertEquals(Color.BLUE.getRGB(), image.getRGB(50, 500));
		assertNotEquals(Color.BLUE.getRGB(), image.getRGB(50, 440));
		assertNotEquals(Color.BLUE.getRGB(), image.getRGB(100, 450));
	}

	@Test
	public void utilRotateTurnsCornerClockwise() {
		BufferedImage image = new BufferedImage(10, 10, BufferedImage.TYPE_INT_ARGB);
		image.setRGB(0, 0, Color.RED.getRGB());
		BufferedImage rotated = (BufferedImage) util.rotate(image, 90);
		// A 90 degree turn about the centre (5,5) carries the top-left pixel to the top-right, and
		// the new ARGB image leaves the vacated corner at 0.
		assertEquals(Color.RED.getRGB(), rotated.getRGB(9, 0));
		assertEquals(0, rotated.getRGB(0, 0));
	}
}

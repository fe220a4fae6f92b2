package project1;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;

public class util {

	// turns the image by angle degrees about its centre, clockwise on screen like the turtle's heading
	public static Image rotate(Image image, int angle) {
		int w = image.getWidth(null);
		int h = image.getHeight(null);
		BufferedImage rotated = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = rotated.createGraphics();
		// Y grows downward on screen, so positive angles turn clockwise; the w by h canvas clips
		// non-square images.
		g.rotate(Math.toRadians(angle), w/2.0, h/2.0);
		g.drawImage(image, 0, 0, null);
		g.dispose();
		return rotated;
	}
}

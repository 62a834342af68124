/*
 * The stand-in servers' placeholder images (ZentetiaBackendStub's /img, MovieBoxStub's /images):
 * a small PNG with one filled circle on white, its colour taken from the image's path, so that
 * every seeded image is told apart from the others.
 */
package backend

import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

object PlaceholderImages {
    /** The colour of the image at [path]. */
    fun colour(path: String) = Color(path.hashCode() and 0xFFFFFF)

    /** The image at [path], as PNG bytes: 140×200, the circle 100 across in its middle. */
    fun png(path: String): ByteArray {
        val image = BufferedImage(140, 200, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply {
            color = Color.WHITE
            fillRect(0, 0, 140, 200)
            color = colour(path)
            fillOval(20, 50, 100, 100)
            dispose()
        }
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }
}

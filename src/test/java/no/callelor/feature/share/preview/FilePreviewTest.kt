/*
 * Renders FilePreview in a Compose UI test, samples its colours and clicks its buttons, recording
 * each callback's name in calls. One test writes a red 8x8 PNG and expects red on screen, then
 * back, download and share to fire in that order. The other uses a CSV, which must show an
 * expected colour but no red, offer no download button and still share.
 */
package no.callelor.feature.share.preview

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runComposeUiTest
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class FilePreviewTest {
    /**
     * JUnit creates a new instance for each test method, so every test starts with an empty list.
     */
    private val calls = mutableListOf<String>()

    private fun ComposeUiTest.show(file: File, isImage: Boolean, withDownload: Boolean): Set<Color> {
        setContent {
            FilePreview(
                fileName = file.name,
                filePath = file.path,
                isImage = isImage,
                onBack = { calls += "back" },
                onDownload = if (withDownload) ({ calls += "download" }) else null,
                onShare = { calls += "share" },
            )
        }
        // Samples every fourth pixel in both directions, enough to catch the large single-colour
        // areas these tests look for, and keeps the distinct colours.
        val pixels = onRoot().captureToImage().toPixelMap()
        return (0 until pixels.width step 4).flatMap { x ->
            (0 until pixels.height step 4).map { y -> pixels[x, y] }
        }.toSet()
    }

    @Test
    fun `an image shows with back, download and share`() = runComposeUiTest {
        // A real file is needed because PreviewContent reads the file from disk by its path.
        val file = File.createTempFile("photo", ".png").apply { deleteOnExit() }
        val red = BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB)
        red.graphics.run {
            color = java.awt.Color.RED
            fillRect(0, 0, 8, 8)
        }
        // ImageIO writes a real PNG, so decodeImageBitmap succeeds and the bitmap is drawn.
        ImageIO.write(red, "png", file)

        assertTrue(Color.Red in show(file, isImage = true, withDownload = true))
        // Back is found by its text, download and share by their content descriptions.
        onNodeWithText("Back").performClick()
        onNodeWithContentDescription("Download").performClick()
        onNodeWithContentDescription("Share").performClick()
        assertEquals(listOf("back", "download", "share"), calls)
    }

    @Test
    fun `a file that is not an image shows the placeholder, and download only when given`() =
        runComposeUiTest {
            val file = File.createTempFile("rows", ".csv").apply { deleteOnExit() }
            // Plain text that does not decode as an image, so the preview falls back to the
            // placeholder.
            file.writeText("a,b\n1,2\n")

            val colors = show(file, isImage = false, withDownload = false)
            assertTrue(Color(0xFF607D8B) in colors)
            assertFalse(Color.Red in colors)
            // A null onDownload leaves no download button at all.
            onNodeWithContentDescription("Download").assertDoesNotExist()
            onNodeWithContentDescription("Share").performClick()
            assertEquals(listOf("share"), calls)
        }
}

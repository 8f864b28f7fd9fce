/*
 * Shows a local file on a screen whose top bar holds back, download and share, with the file drawn
 * as an image below or beneath the bar. FilePreview builds the scaffold, and PreviewContent
 * decodes the file's bytes once per path and fits the bitmap to the space that BoxWithConstraints
 * measures. Pinch-zoom and pan go through a transformable state that writes scale and offsets,
 * which graphicsLayer reads on the next frame. A file that is not an image, such as a CSV, shows a
 * placeholder drawable instead.
 */
package no.callelor.feature.share.preview

import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

import java.io.File

import no.callelor.feature.share.PreviewActionBar
import no.callelor.ui.common.compose.components.icons.PlaceholderImage
import no.callelor.ui.common.compose.components.scaffold.ScreenScaffold
import no.callelor.ui.common.compose.units.dpToPx
import no.callelor.ui.common.image.decodeImageBitmap

import org.jetbrains.compose.resources.painterResource

import resources.Res
import resources.image_placeholder

/**
 * isImage only switches the full-screen layout; the content always tries to decode the file as an
 * image.
 */
@Composable
fun FilePreview(
    fileName: String,
    filePath: String,
    isImage: Boolean,
    onBack: () -> Unit,
    onDownload: (() -> Unit)?,
    onShare: () -> Unit,
) {
    ScreenScaffold(
        containerColor = MaterialTheme.colorScheme.surface,
        title = fileName,
        onBack = { onBack() },
        fullScreen = isImage,
        actions = { PreviewActionBar(onDownload, onShare) },
    ) {
        PreviewContent(filePath)
    }
}

@Composable
private fun PreviewContent(filePath: String) {
    // BoxWithConstraints supplies the maxWidth and maxHeight that the fitting below uses.
    BoxWithConstraints {
        // Reads the whole file and decodes it once per filePath; recomposition reuses the cached
        // result.
        val bitmap = remember(filePath) { decodeImageBitmap(File(filePath).readBytes()) }

        // A file that does not decode as an image shows the placeholder instead.
        if (bitmap == null) {
            // The placeholder is decorative and has no content description.
            PlaceholderImage(painter = painterResource(Res.drawable.image_placeholder))
        } else {
            // Fit the image to the available space while keeping its aspect ratio
            val (imageWidth, imageHeight) = if (bitmap.width > bitmap.height) {
                val width = dpToPx(maxWidth)
                // Landscape images fill the width: 4000x3000 in 1080 px gives 1080 x 810. Square
                // images take the else branch and fill the height.
                width to width * bitmap.height / bitmap.width
            } else {
                val height = dpToPx(maxHeight)
                // Portrait: 3000x4000 in a height of 2000 px gives 1500 x 2000.
                height * bitmap.width / bitmap.height to height
            }

            // At the minimum scale of 1 both pan bounds are zero, so the image stays fixed until
            // zoomed in.
            val minScale = 1f
            val maxScale = 3f
            // Scale and offsets survive recomposition; each gesture reads the current values and
            // writes new ones.
            var scale by remember { mutableStateOf(minScale) }
            var offsetX by remember { mutableStateOf(0f) }
            var offsetY by remember { mutableStateOf(0f) }

            // Each event multiplies the scale by the zoom, adds the pan multiplied by the new
            // scale, then clamps both; rotation is ignored.
            val transformState = rememberTransformableState { zoom, pan, _ ->
                // Update scale
                scale = (scale * zoom)
                    .coerceIn(minScale, maxScale)

                // Calculate pan boundaries
                val maxX = (imageWidth * scale - imageWidth) / 2
                // Pan is limited to half the extra size gained by zooming: 1080 px wide at scale 2
                // allows offsetX from -540 to 540.
                val maxY = (imageHeight * scale - imageHeight) / 2

                // Update pan position with boundaries
                offsetX = (offsetX + pan.x * scale)
                    .coerceIn(-maxX, maxX)
                // At scale 1 both bounds are zero, so coerceIn(-0, 0) snaps any offset back to the
                // centre after a zoom out.
                offsetY = (offsetY + pan.y * scale)
                    .coerceIn(-maxY, maxY)
            }

            // graphicsLayer scales about the centre by default, so the pan bounds are symmetric
            // around zero; imageWidth and imageHeight only bound the pan, and the drawn size comes
            // from fillMaxSize and Image's default Fit scaling.
            Image(
                bitmap = bitmap,
                contentDescription = null,
                modifier = Modifier
                    .graphicsLayer(
                        scaleX = scale,
                        scaleY = scale,
                        translationX = offsetX,
                        translationY = offsetY,
                    )
                    .transformable(transformState)
                    .fillMaxSize(),
            )
        }
    }
}

/*
 * Draws a painter at its intrinsic size with no content description, so accessibility services
 * skip it.
 */
package no.callelor.ui.common.compose.components.icons

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

@Composable
fun PlaceholderImage(painter: Painter) {
    Image(painter, contentDescription = null)
}

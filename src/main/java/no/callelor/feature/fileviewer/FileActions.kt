/*
 * Lays out the file viewer's action buttons in a fixed order. A back text button comes first when
 * onBack is given, then a download icon when onDownload is given, and a share icon always comes
 * last.
 */
package no.callelor.feature.fileviewer

import androidx.compose.material3.IconButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

@Composable
internal fun FileActions(
    onDownload: (() -> Unit)?,
    onShare: () -> Unit,
    onBack: (() -> Unit)? = null,
) {
    // Both branches render the download button the same way; onBack only decides whether the back
    // button comes before it.
    if (onBack == null) {
        if (onDownload != null) {
            IconButton(
                onClick = { onDownload() },
                content = ActionButtonLambdas.downloadButtonLambda,
            )
        }
    } else {
        TextButton(
            onClick = { onBack() },
            content = ActionButtonLambdas.backButtonLambda,
        )
        if (onDownload != null) {
            IconButton(
                onClick = { onDownload() },
                content = ActionButtonLambdas.downloadButtonLambda,
            )
        }
    }
    IconButton(
        onClick = { onShare() },
        content = ActionButtonLambdas.shareButtonLambda,
    )
}

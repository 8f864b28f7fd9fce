/*
 * Puts the preview's actions in the top bar through FileActions, passing a null onDownload on
 * unchanged.
 */
package no.callelor.feature.share

import androidx.compose.runtime.Composable
import no.callelor.feature.fileviewer.FileActions

@Composable
fun PreviewActionBar(onDownload: (() -> Unit)?, onShare: () -> Unit) {
    FileActions(onDownload, onShare)
}

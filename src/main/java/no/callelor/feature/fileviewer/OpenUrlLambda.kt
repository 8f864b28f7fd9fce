package no.callelor.feature.fileviewer

import java.awt.Desktop
import java.net.URI

/**
 * Builds the action that opens the given URL in the OS default browser.
 */
internal fun openUrlAction(url: String): suspend () -> Unit = {
    Desktop.getDesktop().browse(URI.create(url))
}

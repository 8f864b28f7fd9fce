package no.callelor.feature.fileviewer

/**
 * Builds the action that opens a single local file through [ExternalNavigator.openFile].
 */
internal fun ExternalNavigator.openFileAction(localFilePath: String): suspend () -> Unit = {
    openFile(localFilePath)
}

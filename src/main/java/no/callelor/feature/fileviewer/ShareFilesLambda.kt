package no.callelor.feature.fileviewer

/**
 * Builds the action that opens each of the given files through [ExternalNavigator.openFile].
 */
internal fun ExternalNavigator.openFilesAction(files: List<String>): suspend () -> Unit = {
    files.forEach { openFile(it) }
}

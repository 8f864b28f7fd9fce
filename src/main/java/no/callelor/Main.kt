/*
 * Decides once how to open one local path, then either stops, hands the path to another app, or
 * shows it in a preview window. The decision blocks on LocalFileOpener.openPath before any window
 * exists, and the returned OpenOutcome picks the branch. The opener and the ExternalNavigator
 * share one MessageSink and one StringResolver, so every message to the user goes to the console
 * in the current language.
 */
package no.callelor

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import no.callelor.common.model.messages.MessageSink
import no.callelor.common.model.strings.StringResolver
import no.callelor.feature.fileviewer.ExternalNavigator
import no.callelor.feature.fileviewer.LocalFileOpener
import no.callelor.feature.fileviewer.OpenOutcome
import no.callelor.feature.fileviewer.openFilesAction
import no.callelor.feature.fileviewer.saveFileAction
import no.callelor.feature.share.preview.FilePreview

/**
 * Opens the local file given as the first argument: in the preview window, or outside the app
 * when it has no viewer here.
 */
fun main(args: Array<String>) {
    // With no argument the path is empty, which the opener reports as MissingPath.
    val path = args.firstOrNull() ?: ""
    val resultSink = MessageSink()
    val stringResolver = StringResolver()
    val navigator = ExternalNavigator(resultSink, stringResolver)
    val outcome = runBlocking { LocalFileOpener(resultSink, stringResolver).openPath(path) }
    when (outcome) {
        // The opener has already told the user why the path cannot be opened.
        OpenOutcome.MissingPath, OpenOutcome.Failed -> Unit
        // Blocks until the hand-over ends; main then returns without opening a window.
        OpenOutcome.External -> runBlocking { navigator.openExternal(path) }
        else -> application {
            // The window and the preview both show the file's name without its folder.
            val fileName = File(path).name
            Window(onCloseRequest = ::exitApplication, title = fileName) {
                // Actions launched here are tied to the window's composition and are cancelled
                // when it leaves.
                val scope = rememberCoroutineScope()
                MaterialTheme {
                    FilePreview(
                        fileName = fileName,
                        filePath = path,
                        isImage = outcome == OpenOutcome.Image,
                        onBack = ::exitApplication,
                        // The modal save dialog runs its own event loop, so it starts from Swing's
                        // queue and not inside a Compose frame, which it would otherwise re-enter.
                        onDownload = { scope.launch(Dispatchers.Main) { saveFileAction(path)() } },
                        onShare = { scope.launch { navigator.openFilesAction(listOf(path))() } },
                    )
                }
            }
        }
    }
}

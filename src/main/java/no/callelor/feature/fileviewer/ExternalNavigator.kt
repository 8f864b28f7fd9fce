/*
 * Opens files and folders with the desktop's default handlers through java.awt.Desktop. Each
 * public suspend method wraps its work in runWithErrorHandling, so a failure is logged and
 * reported to the MessageSink as a localized error instead of being thrown to the caller.
 * openExternal and openFiles try the file first and fall back to its folder. openFile opens only
 * the file, and dispatchFile opens only the containing folder.
 */
package no.callelor.feature.fileviewer

import java.awt.Desktop
import java.io.File
import kotlin.io.FileAlreadyExistsException
import no.callelor.common.AppLog
import no.callelor.common.model.messages.MessageSink
import no.callelor.common.model.strings.StringResolver
import resources.CommonStringIds
import resources.CommonStrings

class ExternalNavigator(
    private val resultSink: MessageSink,
    private val stringResolver: StringResolver,
) {
    private val logTag = "NavigateExternalService"

    suspend fun openExternal(path: String) {
        runWithErrorHandling {
            openWithDesktop(path)
        }
    }

    // Falls back to opening the containing folder when the file itself cannot be opened.
    private fun openWithDesktop(absPath: String) {
        try {
            Desktop.getDesktop().open(File(absPath))
        } catch (e: Exception) {
            AppLog.warn(logTag, "Failed to open file: $absPath. Trying to open parent folder")
            // If this second open also throws, the exception leaves this method and is reported by
            // runWithErrorHandling.
            Desktop.getDesktop().open(File(absPath).parentFile)
        }
    }

    suspend fun openFiles(
        paths: List<String>,
    ) {
        runWithErrorHandling {
            // All paths share one handler, so the first path whose fallback also fails ends the
            // loop and the remaining paths are not opened.
            paths.forEach { openWithDesktop(it) }
        }
    }

    suspend fun openFile(absolutePath: String) {
        runWithErrorHandling {
            Desktop.getDesktop().open(File(absolutePath))
        }
    }

    suspend fun dispatchFile(
        absolutePath: String,
    ) {
        runWithErrorHandling {
            Desktop.getDesktop().open(File(absolutePath).parentFile)
        }
    }

    private suspend fun runWithErrorHandling(logic: suspend () -> Unit) {
        try {
            logic()
        } catch (e: FileAlreadyExistsException) {
            AppLog.info(logTag, "Failed to do external event", e)
            val errorMsg = stringResolver.resolve(
                CommonStrings.getExternalEventFailed(CommonStringIds),
            )
            resultSink.showError("$errorMsg: ${e.reason}")
        } catch (e: Exception) {
            AppLog.info(logTag, "Failed to do external event", e)

            resultSink.showError(
                stringResolver.resolve(
                    CommonStrings.getExternalEventFailed(CommonStringIds),
                ),
            )
        }
    }
}

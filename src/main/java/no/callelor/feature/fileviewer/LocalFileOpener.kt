/*
 * Decides how a local file should be shown by sorting its path's extension into an OpenOutcome,
 * without opening anything itself; the caller acts on the returned value. The MessageSink is used
 * only for the empty-path, external and failure outcomes, each with a localized message from
 * StringResources.
 */
package no.callelor.feature.fileviewer

import app.strings.StringIds
import app.strings.StringResources
import no.callelor.common.AppLog
import no.callelor.common.FileExtensions
import no.callelor.common.fileExtension
import no.callelor.common.model.messages.MessageSink
import no.callelor.common.model.strings.StringResolver

class LocalFileOpener(
    private val resultSink: MessageSink,
    private val stringResolver: StringResolver,
) {
    private val logTag = "NavigateOpenLocalFileService"

    suspend fun openPath(absPath: String): OpenOutcome {
        // Only an empty string is rejected here; a blank path such as a single space goes on to
        // extension classification.
        if (absPath.isEmpty()) {
            resultSink.showMessage(
                stringResolver.resolve(
                    StringResources.getFailedToOpenFileMissingPath(StringIds),
                ),
            )
            return OpenOutcome.MissingPath
        }

        try {
            // Lowercasing makes an extension such as PDF compare equal to a lowercase pdf entry in
            // FileExtensions.
            val ext = fileExtension(absPath).lowercase()

            // The first matching branch wins, so an extension listed both as a parser extension
            // and as an image extension yields Parser.
            return when {
                FileExtensions.parserExtensions.contains(ext) -> {
                    AppLog.info(logTag, "Open parser: $absPath")
                    OpenOutcome.Parser
                }

                ext == FileExtensions.zipExtension || ext == FileExtensions.compressedExtension -> {
                    AppLog.info(logTag, "Open zip file: $absPath")
                    OpenOutcome.Compressed
                }

                ext == FileExtensions.pdfExtension -> {
                    AppLog.info(logTag, "Open pdf file: $absPath")
                    OpenOutcome.PDF
                }

                FileExtensions.imageExtensions.contains(ext) -> {
                    AppLog.info(logTag, "Open image file: $absPath")
                    OpenOutcome.Image
                }

                else -> {
                    AppLog.info(logTag, "Open action view: $absPath")
                    resultSink.showMessage(
                        stringResolver.resolve(
                            StringResources.getOpenFileExternal(StringIds),
                        ),
                    )
                    OpenOutcome.External
                }
            }
        } catch (e: IllegalArgumentException) {
            AppLog.error(logTag, "Error opening path: $absPath", e)
            resultSink.showMessage(
                stringResolver.resolve(
                    StringResources.getFailedToOpenFile(StringIds),
                ),
            )
            return OpenOutcome.Failed
        }
    }
}

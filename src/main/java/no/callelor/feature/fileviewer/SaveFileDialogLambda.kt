package no.callelor.feature.fileviewer

import java.awt.Dialog
import java.awt.FileDialog
import java.io.File

import no.callelor.common.AppLog

/**
 * Builds the action that copies the file (or the files of a directory) at [pathToSaveFrom]
 * to a user-chosen location picked in a [FileDialog] save dialog.
 */
internal fun saveFileAction(pathToSaveFrom: String): suspend () -> Unit = {
    val file = File(pathToSaveFrom)
    val dialog = FileDialog(null as Dialog?, "Save File", FileDialog.SAVE)
    dialog.file = file.name
    val userHome = System.getProperty("user.home")
    dialog.directory = file.parent
    if (userHome != null) {
        // Prefer the user's download folder (English or Norwegian name) when it exists
        dialog.directory = userHome
        // Downloads wins over Nedlastinger; if neither exists the dialog opens in the home
        // directory, and without user.home it opens in the file's own folder.
        val downloads = userHome + File.separator + "Downloads"
        val nedlastinger = userHome + File.separator + "Nedlastinger"
        if (File(downloads).isDirectory) {
            dialog.directory = downloads
        } else if (File(nedlastinger).isDirectory) {
            dialog.directory = nedlastinger
        }
    }
    dialog.isVisible = true
    dialog.dispose()
    try {
        // A cancelled dialog leaves the file name null, which makes File(...) throw
        val target = File(dialog.directory, dialog.file)
        if (file.isDirectory) {
            if (!target.exists()) {
                file.copyTo(target, overwrite = true)
            }
            // Only direct children are copied, each replacing any same-named file; copyTo on a
            // child directory creates it empty, without its contents. A null listing copies
            // nothing.
            file.listFiles()?.forEach { child ->
                val destination = File(target.absolutePath + File.separator + child.name)
                child.copyTo(destination, overwrite = true)
            }
        } else if (target.canonicalFile != file.canonicalFile) {
            // Saved onto itself, the file is already there; copyTo would delete it first.
            file.copyTo(target, overwrite = true)
        }
        AppLog.log("SHARE_FILE", "File saved to: " + target.absolutePath)
    } catch (e: NullPointerException) {
        AppLog.log("SHARE_FILE", "User canceled file chooser")
    }
}

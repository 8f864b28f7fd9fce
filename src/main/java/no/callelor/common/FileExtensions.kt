/*
 * Lists the extensions the app opens itself, and takes a path's extension from the file name
 * alone, so a dot in a folder's name never counts.
 */
package no.callelor.common

import java.io.File

/**
 * The lower-case file extensions that the app opens itself.
 */
object FileExtensions {
    val parserExtensions = setOf("json", "xml", "csv")
    val imageExtensions = setOf("png", "jpg", "jpeg", "gif", "bmp", "webp")
    const val zipExtension = "zip"
    const val compressedExtension = "gz"
    const val pdfExtension = "pdf"
}

/**
 * The text after the last dot of the file's name; throws IllegalArgumentException when the name
 * has no dot.
 */
fun fileExtension(path: String): String {
    val name = File(path).name
    require('.' in name) { "No file extension: $path" }
    // Keeps the case and the last part only: "Map.PDF" gives "PDF", "a.tar.gz" gives "gz".
    return name.substringAfterLast('.')
}

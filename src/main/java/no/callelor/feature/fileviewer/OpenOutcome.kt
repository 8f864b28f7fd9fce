package no.callelor.feature.fileviewer

/**
 * How [LocalFileOpener.openPath] decided to open a path.
 */
enum class OpenOutcome { MissingPath, Parser, Compressed, PDF, Image, External, Failed }

/*
 * Checks which OpenOutcome openPath chooses for each kind of path, and that it tells the user why,
 * in the default locale's language. printedBy swaps standard output and error for one buffer while
 * a suspend block runs, so assertOpens gets both the outcome and the printed text.
 */
package no.callelor.feature.fileviewer

import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.util.Locale
import kotlinx.coroutines.runBlocking
import no.callelor.common.model.messages.MessageSink
import no.callelor.common.model.strings.StringResolver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Runs [block] and returns what it printed on standard output and standard error.
 */
internal fun printedBy(block: suspend () -> Unit): String {
    val out = System.out
    val err = System.err
    val buffer = ByteArrayOutputStream()
    // Autoflush and UTF-8 make the buffer hold every printed line, Norwegian letters included,
    // before it is decoded with the same charset.
    PrintStream(buffer, true, "UTF-8").let {
        System.setOut(it)
        System.setErr(it)
    }
    try {
        runBlocking { block() }
    } finally {
        System.setOut(out)
        System.setErr(err)
    }
    return buffer.toString("UTF-8")
}

class LocalFileOpenerTest {
    private val opener = LocalFileOpener(MessageSink(), StringResolver())

    private fun assertOpens(path: String, expected: OpenOutcome, message: String? = null) {
        // lateinit because the lambda assigns the outcome; if openPath throws, printedBy passes
        // the exception on before it is read.
        lateinit var outcome: OpenOutcome
        val printed = printedBy { outcome = opener.openPath(path) }
        // The path is the failure message, naming the case that failed.
        assertEquals(path, expected, outcome)
        // On failure the whole printed text is shown, so a missing message is easy to spot.
        if (message != null) assertTrue(printed, message in printed)
    }

    @Test
    fun `each file type gets its viewer, whatever the case of its extension`() {
        // Map.PDF below shows that the case of the extension does not matter.
        assertOpens("/data/rows.csv", OpenOutcome.Parser)
        assertOpens("/data/pack.zip", OpenOutcome.Compressed)
        assertOpens("/data/pack.gz", OpenOutcome.Compressed)
        assertOpens("/data/Map.PDF", OpenOutcome.PDF)
        assertOpens("/data/photo.jpeg", OpenOutcome.Image)
    }

    @Test
    fun `a path it cannot show tells the user why, in the user's language`() {
        assertOpens("", OpenOutcome.MissingPath, "Missing file path")
        assertOpens("/data/notes.txt", OpenOutcome.External, "Opening the file in another app...")
        // The dot of a folder's name is no extension of the file.
        assertOpens("/data.d/README", OpenOutcome.Failed, "Failed to open file")
        val locale = Locale.getDefault()
        // Switching the default locale makes the resolver pick the nb strings; the finally
        // restores it for later tests.
        Locale.setDefault(Locale.forLanguageTag("nb-NO"))
        try {
            assertOpens("", OpenOutcome.MissingPath, "Ingen filsti oppgitt")
            assertOpens("/data/README", OpenOutcome.Failed, "Kan ikke åpne filen")
        } finally {
            Locale.setDefault(locale)
        }
    }
}

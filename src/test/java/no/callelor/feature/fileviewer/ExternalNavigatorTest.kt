/*
 * Checks that ExternalNavigator reports each failed hand-over to the user once. printedBy captures
 * the console, and exact lines of the default English failure text are counted. The expected
 * counts rely on every hand-over failing where the tests run.
 */
package no.callelor.feature.fileviewer

import no.callelor.common.model.messages.MessageSink
import no.callelor.common.model.strings.StringResolver
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Tests run headless, where every hand-over to the desktop fails.
 */
class ExternalNavigatorTest {
    private val navigator = ExternalNavigator(MessageSink(), StringResolver())

    private fun failuresShownBy(block: suspend () -> Unit): Int =
        printedBy(block).lines().count { it == "Opening in another app failed" }

    @Test
    fun `a failed hand-over tells the user`() {
        assertEquals(1, failuresShownBy { navigator.openExternal("/data/notes.txt") })
    }

    @Test
    fun `sharing hands over every file and tells of each failure`() {
        val paths = listOf("/data/a.txt", "/data/b.txt")
        // openFilesAction returns a suspend action; the second pair of parentheses runs it, and
        // each path must report its own failure.
        assertEquals(2, failuresShownBy { navigator.openFilesAction(paths)() })
    }
}

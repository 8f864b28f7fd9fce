/*
 * Sends text meant for the user to the console, messages and errors on separate streams.
 */
package no.callelor.common.model.messages

/**
 * Tells the user a result: a message on standard output, an error on standard error.
 */
class MessageSink {
    fun showMessage(text: String) = println(text)

    fun showError(text: String) = System.err.println(text)
}

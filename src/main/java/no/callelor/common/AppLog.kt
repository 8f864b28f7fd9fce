/*
 * Prints every log line to standard error as level, tag and message; only info and error can add a
 * throwable, whose stack trace printStackTrace also sends to standard error.
 */
package no.callelor.common

/**
 * Writes the level, tag and message, and the stack trace when given, to standard error.
 */
object AppLog {
    fun info(tag: String, msg: String, e: Throwable? = null) = write("INFO", tag, msg, e)

    fun warn(tag: String, msg: String) = write("WARN", tag, msg, null)

    fun error(tag: String, msg: String, e: Throwable) = write("ERROR", tag, msg, e)

    fun log(tag: String, msg: String) = write("LOG", tag, msg, null)

    private fun write(level: String, tag: String, msg: String, e: Throwable?) {
        System.err.println("$level $tag: $msg")
        e?.printStackTrace()
    }
}

/*
 * Forwards log calls to one replaceable handler. If no handler is set, the logs are dropped.
 */
package app.attachment

object LogRelay {
    var handler: LogHandler? = null

    fun dispatchLog(i: Int, message: String) {
        handler?.handle(i, message)
    }

    fun setLogHandler(handler: LogHandler) {
        this.handler = handler
    }
}

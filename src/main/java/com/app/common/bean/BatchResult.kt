/*
 * Reports a batch operation's state through three factories: success, in progress with optional
 * progress data, or failure with a message.
 */
package com.app.common.bean

class BatchResult {
    var success = false
    var failedMsg: String = ""
    var progress: BatchProgress? = null

    companion object {
        fun success(): BatchResult {
            return BatchResult().apply {
                success = true
            }
        }

        /**
         * A progress result also has success false, so success alone cannot tell it apart from a
         * failure.
         */
        fun progress(progress: BatchProgress? = null): BatchResult {
            return BatchResult().apply {
                this.progress = progress
            }
        }

        fun failed(failedMsg: String): BatchResult {
            return BatchResult().apply {
                this.success = false
                this.failedMsg = failedMsg
            }
        }
    }
}

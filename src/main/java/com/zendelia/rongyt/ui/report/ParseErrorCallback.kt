package com.zendelia.rongyt.ui.report

import toast.ToastLogger

/**
 * Stateless singleton passed as the error callback of fetchResult.
 */
object ParseErrorCallback : () -> Unit {
    override fun invoke() {
        ToastLogger.show("\u89E3\u6790\u5931\u8D25")
    }
}

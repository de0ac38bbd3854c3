/*
 * Failure callback with no state that shows one fixed toast message.
 */
package com.zendelia.rongyt.ui.report

import app.store.ToastUtils2

object ParseErrorCallback : () -> Unit {
    override fun invoke() {
        ToastUtils2.show("\u89E3\u6790\u5931\u8D25")
    }
}

/*
 * Stateless click listener, shared as a single object, that ignores every click.
 */
package com.zendelia.rongyt.ui.report

import android.view.View

object EmptyClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        // 无操作
    }
}

/*
 * Receives a URL and opens it in WebActivity with a fixed title, using the fragment's context.
 */
package com.zendelia.rongyt.ui.report

import com.zendelia.rongyt.WebActivity

class InvoiceOpenCallback(
    private val fragment: ReportAnalyticsFragment
) : (String) -> Unit {
    override fun invoke(url: String) {
        WebActivity.start(fragment.requireContext(), "\u7A0E\u7968\u62A5\u544A", url)
    }
}

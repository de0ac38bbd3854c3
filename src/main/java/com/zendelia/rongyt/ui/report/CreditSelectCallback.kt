/*
 * Receives a report id, opens that report through ProductNavigator using the fragment's context,
 * then has the view model reload its list.
 */
package com.zendelia.rongyt.ui.report

import navigation.ProductNavigator

class CreditSelectCallback(
    private val fragment: ReportAnalyticsFragment
) : (String) -> Unit {
    override fun invoke(reportId: String) {
        ProductNavigator.openReport(fragment.requireContext(), reportId, "credit", reportId)
        fragment.viewModel.reloadList()
    }
}

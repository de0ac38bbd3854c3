/*
 * Renders the report history section as a column: a section title drawn through the fragment's
 * renderSectionTitle, then one history item view per ReportBean with dividers between rows. A tap
 * goes to onHistoryItemClick, which logs a tracking event and then opens the invite-poster screen,
 * opens the report, or shows a status toast, depending on type and status. The second item
 * callback opens a confirmation dialog whose OK button asks the fragment's view model to cancel
 * that report. Because items is Compose State, reading items.value here makes the column recompose
 * when the list changes.
 */
package com.zendelia.rongyt.ui.report

import android.view.Gravity
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.store.ToastUtils2
import com.app.common.dialog.CommonNewAlertDialog
import com.zendelia.rongyt.bean.ReportBean
import com.zendelia.rongyt.bean.TrackingPoint
import com.zendelia.rongyt.component.HistoryItemView as historyItemView
import navigation.ProductNavigator

class HistoryListContent(
    private val fragment: ReportAnalyticsFragment,
    private val items: State<List<ReportBean>?>
) {

    @Composable
    fun content() {
        Column(
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            with(fragment) { renderSectionTitle("历史记录", 3, items.value) }
            // A null list leaves only the section title, and an empty list does the same.
            items.value?.forEach { item ->
                historyItemView(item, { onHistoryItemClick(item, it) }, { showCancelDialog(item, it) })
                // The check uses equals against the last element, so no divider follows the final
                // row; with [a, b, c] only a and b are followed by a divider.
                if (item != items.value?.lastOrNull()) {
                    Divider(modifier = Modifier.padding(horizontal = 16.dp), thickness = 0.8f.dp, color = Color(0xFFEEEEEE))
                }
            }
        }
    }

    private fun onHistoryItemClick(item: ReportBean, position: ReportBean) {
        // Model 1 maps to the credit tracking point, and every other model value maps to the tax
        // tracking point.
        val trackingPoint = if (item.model == 1) TrackingPoint.CREDIT_REPORT_HISTORY_CLICK else TrackingPoint.TAX_REPORT_HISTORY_CLICK
        fragment.viewModel.trackEvent(trackingPoint.code)
        // Type 1 with status 0 returns here, so the status-0 toast below is reached only by
        // reports of other types.
        if (item.type == 1 && item.status == 0) {
            ReportInviteFriendsPostersActivity.start(fragment.requireContext(), false, item.id, item.createTime)
            return
        }
        // Status values outside 0 to 3 match no branch, so the tap does nothing beyond the
        // tracking event.
        when (item.status) {
            0 -> {
                ToastUtils2.show("报告待生成")
            }
            1 -> {
                ToastUtils2.show("报告生成中")
            }
            2 -> {
                ProductNavigator.openReport(fragment.requireContext(), item)
            }
            3 -> {
                ToastUtils2.show("报告生成失败")
            }
        }
    }

    private fun showCancelDialog(item: ReportBean, position: ReportBean) {
        CommonNewAlertDialog.FACTORY.create()
            .setTitleText(text = "取消报告", gravity = Gravity.CENTER)
            .setContentText(text = "确定取消报告吗？", gravity = Gravity.CENTER)
            .setOkButton("确定", null, listener = { cancelReport(item, it) })
            .setCancelButton("取消", null, listener = { onCancelDismissed(it) })
            .show2(fragment.childFragmentManager)
    }

    private fun cancelReport(item: ReportBean, view: View) {
        // Sends the report's id and model together with the constant 3 to the view model.
        fragment.viewModel.cancelReport(item.id, item.model, 3)
    }

    private fun onCancelDismissed(view: View) {

    }
}

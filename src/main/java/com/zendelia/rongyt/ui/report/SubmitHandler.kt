/*
 * Validates and dispatches a submit, acting as a no-argument function. A state value of exactly 0
 * leads to an alert whose button opens the invite dialog. Otherwise, type 1 needs a non-empty
 * credit or tax list for the current tab and then parses a credit report. Any other type needs a
 * company name and either submits it or shows an alert.
 */
package com.zendelia.rongyt.ui.report

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.app.common.dialog.CommonNewAlertDialog
import com.zendelia.rongyt.R
import app.store.ToastUtils2

class SubmitHandler(
    private val fragment: ReportAnalyticsFragment,
    private val type: Int,
    private val inputState: MutableState<String>?,
    private val selectedState: State<Int?>
) : () -> Unit {
    override fun invoke() {
        val selectedVal: Int? = selectedState.value
        // Null differs from 0, so a missing value still goes on to the checks below.
        if (selectedVal != 0) {
            if (type == 1) {
                // When currentTab is 1, creditList is checked; any other tab checks taxList. A
                // null or empty list stops here with a toast.
                if (fragment.viewModel.currentTab == 1) {
                    val c: Collection<*>? = fragment.viewModel.creditList.value
                    if (c == null || c.isEmpty()) {
                        ToastUtils2.show("\u8bf7\u4e0a\u4f20\u62a5\u544a\u8d44\u6599")
                        return
                    }
                } else {
                    val t: Collection<*>? = fragment.viewModel.taxList.value
                    if (t == null || t.isEmpty()) {
                        ToastUtils2.show("\u8bf7\u4e0a\u4f20\u62a5\u544a\u8d44\u6599")
                        return
                    }
                }
            }
            if (type != 1) {
                val s: MutableState<String>? = inputState
                // A null inputState stops here with a toast, and the next check rejects an empty
                // name.
                if (s == null || s.value == null) {
                    ToastUtils2.show("\u8bf7\u8f93\u5165\u4f01\u4e1a\u540d\u79f0")
                    return
                }
                val value: String? = s.value
                if (value == null || value.isEmpty()) {
                    ToastUtils2.show("\u8bf7\u8f93\u5165\u4f01\u4e1a\u540d\u79f0")
                    return
                }
                val companies: Collection<*>? = fragment.viewModel.errorState.value
                // A non-empty errorState list plus a name of at least 3 characters submits the
                // name. For example, "ab", or any name when the list is empty, falls through to
                // the alert below.
                if (companies != null && !companies.isEmpty()) {
                    val name: String? = inputState?.value
                    if (name?.length!! >= 3) {
                        // The callback opens whatever URL it is given in WebActivity.
                        fragment.viewModel.submitCompanyName(s.value, InvoiceOpenCallback(fragment))
                        return
                    }
                }
                // The alert's only button uses EmptyClickListener, so confirming it does nothing
                // further.
                CommonNewAlertDialog()
                    .setContentText("\u65E0\u8BE5\u516C\u53F8\u7684\u7A0E\u53F7\u6570\u636E", gravity = 17)
                    .setOkButton("\u786E\u5B9A", listener = EmptyClickListener)
                    .setCancelVisible(false)
                    .show2(fragment.childFragmentManager)
                return
            }
            // Reached only for type 1, after its list check passes.
            fragment.viewModel.parseCreditReport(success = CreditSelectCallback(fragment), failed = ParseErrorCallback)
            return
        }
        CommonNewAlertDialog()
            .setContentText("\u60a8\u7684\u5269\u4f59\u4f7f\u7528\u6b21\u6570\u4e3a0\uff0c\u9080\u8bf73\u4e2a\u7528\u6237\u6ce8\u518c\uff0c\u5373\u53ef\u514d\u8d39\u65e0\u9650\u5236\u4f7f\u7528", gravity = 17)
            .setCancelVisible(false)
            .setOkButton("\u53bb\u9080\u8bf7", background = R.drawable.shape_radius_ff457ff8_34, listener = InviteDialogClickListener(fragment))
            .show2(fragment.childFragmentManager)
    }
}

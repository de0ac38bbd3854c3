/*
 * Each click builds a new InviteFriendsBottomDialog and shows it through the fragment's child
 * fragment manager.
 */
package com.zendelia.rongyt.ui.report

import android.view.View
import com.zendelia.rongyt.dialog.InviteFriendsBottomDialog

class InviteDialogClickListener(
    private val fragment: ReportAnalyticsFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val dialog: InviteFriendsBottomDialog = InviteFriendsBottomDialog()
        dialog.show2(fragment.childFragmentManager)
    }
}

package com.app.common.dialog

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The base dialog runs the set-up hooks: initView binds the builder's texts, initListener the buttons. */
@RunWith(RobolectricTestRunner::class)
class CommonAlertDialogTest {

    @Test
    fun showsTheBuilderTextsAndRunsTheOkListenerBeforeDismissing() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var confirmed = false
        val dialog = CommonAlertDialog.FACTORY.create()
            .setTitleText("退出账号")
            .setContentText("是否退出账号？")
            .setOkButton("退出") { confirmed = true }

        dialog.show2(activity.supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()

        val binding = dialog.requireBinding()
        assertEquals("退出账号", binding.f.text.toString())
        assertEquals("是否退出账号？", binding.c.text.toString())
        assertEquals("退出", binding.e.text.toString())

        binding.e.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(confirmed)
        assertFalse(dialog.isAdded)
    }
}

package com.app.common.dialog

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** OK hands the typed text to the validator, and the dialog closes once it is accepted. */
@RunWith(RobolectricTestRunner::class)
class InputDialogTest {

    @Test
    fun okDeliversTheTypedTextAndCloses() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var typed: String? = null
        val dialog = InputDialog().setValidator { typed = it; true }
        dialog.show2(activity.supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()

        dialog.requireBinding().contentEdit.setText("张三")
        dialog.requireBinding().okText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("张三", typed)
        assertFalse(dialog.isAdded)
    }
}

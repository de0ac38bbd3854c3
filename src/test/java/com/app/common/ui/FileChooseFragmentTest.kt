package com.app.common.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The picker's result: a picked file with content reaches the caller's callback. */
@RunWith(RobolectricTestRunner::class)
class FileChooseFragmentTest {

    @Test
    fun aPickedFileReachesTheCaller() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = FileChooseFragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "file").commitNow()
        val file = File(activity.filesDir, "a.pdf").apply { writeText("%PDF") }
        var picked: File? = null
        fragment.setResultCallback { picked = it }

        fragment.onActivityResultReceived(Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        assertEquals(file.absolutePath, picked?.absolutePath)
    }
}

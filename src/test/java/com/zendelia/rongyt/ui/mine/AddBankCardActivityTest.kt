package com.zendelia.rongyt.ui.mine

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.zendelia.rongyt.AppTestBase
import com.zendelia.rongyt.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class AddBankCardActivityTest : AppTestBase() {

    /** A number whose bank the server does not know finds no bank, and saving is refused. */
    @Test
    fun aCardOfAnUnknownBankIsNotSaved() {
        loginAs("13800000001")
        val add = launch(AddBankCardActivity::class.java)
        add.findViewById<EditText>(R.id.accountText).setText("张三")
        add.findViewById<EditText>(R.id.cardNumberEdit).setText("9999000011112222")
        await { add.findViewById<TextView>(R.id.backNameText).text == "-" }
        add.findViewById<View>(R.id.saveText).performClick()
        assertEquals("暂不支持该银行", lastToast())
        assertFalse(add.isFinishing)
    }

    /** A number shortened after its bank was found keeps no bank, so saving is refused too. */
    @Test
    fun aShortenedNumberDropsTheBankFoundBefore() {
        loginAs("13800000001")
        val add = launch(AddBankCardActivity::class.java)
        add.findViewById<EditText>(R.id.accountText).setText("张三")
        val number = add.findViewById<EditText>(R.id.cardNumberEdit)
        number.setText("6222021234567890")
        await { add.findViewById<TextView>(R.id.backNameText).text.toString() !in listOf("", "-") }
        number.setText("6222021234")
        add.findViewById<View>(R.id.saveText).performClick()
        assertEquals("暂不支持该银行", lastToast())
        assertFalse(add.isFinishing)
    }
}

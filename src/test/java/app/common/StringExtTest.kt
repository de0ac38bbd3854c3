package app.common

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The masking rules the SMS dialogs (write-off, withdrawal) show the user's phone with, and the zero check of amounts. */
@RunWith(RobolectricTestRunner::class)
class StringExtTest {

    @Test
    fun masksOnlyWholePhoneNumbersAndIdCards() {
        assertEquals("138****5678", "13812345678".maskPhone())
        assertEquals("1381234567", "1381234567".maskPhone())
        assertEquals("", (null as String?).maskPhone())
        assertEquals("11**************1X", "11010519491231001X".maskIdCard())
        assertEquals("1101051949123100", "1101051949123100".maskIdCard())
    }

    @Test
    fun onlyAnAmountOfZeroIsZero() {
        assertTrue("0.00".isZeroValue())
        assertFalse("0.5".isZeroValue())
        assertFalse("abc".isZeroValue())
    }
}

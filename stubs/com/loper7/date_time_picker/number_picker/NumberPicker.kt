// Stand-in for the wheel of loper7 DateTimePicker (io.github.loper7:date-time-picker), not served by Maven Central:
// the platform NumberPicker.
package com.loper7.date_time_picker.number_picker

import android.content.Context
import android.util.AttributeSet

class NumberPicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    android.widget.NumberPicker(context, attrs) {

    /** Rows the wheel shows. The platform wheel always shows three, so the count is only kept. */
    var wheelItemCount: Int = 3
}

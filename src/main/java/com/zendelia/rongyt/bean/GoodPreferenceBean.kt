/*
 * A selectable option with a name and numeric code whose checked flag is observable by data
 * binding; toString returns the name so lists can show it directly.
 */
package com.zendelia.rongyt.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import java.io.Serializable

class GoodPreferenceBean(val name: String, val code: Int, checked: Boolean = false) : BaseObservable(),
    Serializable {
    @get:Bindable
    var checked: Boolean = checked
        set(value) {
            // Notifies observers only when the value actually changes.
            if (value != field) {
                field = value
                // notify binding of the checked change
                notifyPropertyChanged(1)
            }
        }

    override fun toString(): String = name

}

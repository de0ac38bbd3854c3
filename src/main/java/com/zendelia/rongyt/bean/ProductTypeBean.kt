/*
 * Pairs a numeric type code and a display name with an observable checked flag, notifying binding
 * listeners only when the flag actually changes.
 */
package com.zendelia.rongyt.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class ProductTypeBean(
    val code: Int,
    val name: String,
    checked: Boolean = false
) : BaseObservable() {
   @get:Bindable
   var checked = checked
       set(value) {
           if (field != value) {
               field = value
               // 通知 checked 的绑定属性变化
               notifyPropertyChanged(1)
           }
       }
}

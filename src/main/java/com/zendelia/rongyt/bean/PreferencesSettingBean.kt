/*
 * Represents a selectable preference option, keyed by code and titled for display, whose checked
 * state can be serialized and is observed by data binding.
 */
package com.zendelia.rongyt.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import java.io.Serializable

/**
 * 偏好设置对象
 */
open class PreferencesSettingBean(
    val code: String,
    val title: String,
    checked: Boolean = false
) : BaseObservable(), Serializable {

   @get:Bindable
   var checked = checked //是否选中
       set(value) {
           // Skips notification when the value is unchanged.
           if (field != value) {
               field = value
               // 通知 checked 的绑定属性变化
               notifyPropertyChanged(1)
           }
       }
}

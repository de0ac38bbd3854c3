/*
 * Defines two fixed title bar styles, each supplying a back icon resource, a title text color and
 * a background color. Callers read all three properties from whichever singleton they pick.
 */
package com.app.base.bean

import android.graphics.Color
import com.app.base.R

sealed class TitleStyle {

    abstract val backImageRes: Int
    abstract val titleColor: Int
    abstract val bgColor: Int

    object White: TitleStyle() {
        override val backImageRes: Int
            get() = R.mipmap.ic_back_gray
        override val titleColor: Int
            get() = Color.parseColor("#212121")
        override val bgColor: Int
            get() = Color.WHITE
    }

    object Blue: TitleStyle() {
        override val backImageRes: Int
            get() = R.mipmap.ic_back_white
        override val titleColor: Int
            get() = Color.WHITE
        override val bgColor: Int
            get() = Color.parseColor("#0094FF")
    }
}

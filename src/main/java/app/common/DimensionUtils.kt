package app.common

import com.blankj.utilcode.util.SizeUtils

/**
 * 尺寸转换
 */
object DimensionUtils {

    /** dp 转 px */
    fun dp(value: Int): Int = SizeUtils.dp2px(value.toFloat())
}

/** dp 转 px，如 12.dp */
val Int.dp: Int
    get() = DimensionUtils.dp(this)

/** sp 转 px，如 14.sp */
val Int.sp: Float
    get() = SizeUtils.sp2px(this.toFloat()).toFloat()

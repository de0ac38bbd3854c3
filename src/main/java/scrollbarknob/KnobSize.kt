package scrollbarknob

import l1.KnobStyle

/** 滑块尺寸 */
sealed interface KnobSize : KnobStyle {

    /** 滑块长度为轨道长度的 [fraction] */
    data class Fraction(val fraction: Float) : KnobSize
}

package l1

/** 滚动条滑块的尺寸方式 */
interface KnobType

/** 固定尺寸的滑块 */
interface KnobStyle : KnobType

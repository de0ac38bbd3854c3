package style

/** 形状背景的样式 */
sealed interface ShapeStyle {
    /** 无样式 */
    data object None : ShapeStyle
}

package ui.shape

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import style.ShapeStyle

/**
 * 背景形状定义
 */
sealed interface Background {
    /**
     * 无背景（透明）
     */
    data object None : Background

    /**
     * 自定义背景
     *
     * @property content 自定义绘制内容的函数
     */
    data class Custom(
        val content: (Any?, Any?, Any?, Any?) -> Unit
    ) : Background

    /**
     * 基于形状的背景接口
     */
    sealed interface ShapedBackground : Background {
        /** 形状样式配置 */
        val style: ShapeStyle
        /** 画笔配置 */
        val brush: Brush
        /** 形状定义 */
        val shape: Shape
    }
}

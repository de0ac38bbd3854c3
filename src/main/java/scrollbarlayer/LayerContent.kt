package scrollbarlayer

import androidx.compose.ui.graphics.Color

/** 滚动条图层的绘制内容 */
sealed interface LayerContent {

    /** 纯色 */
    data class Colored(val color: Color) : LayerContent
}

package colors

import androidx.compose.ui.graphics.Color
import ui.shape.BackgroundDefaults

/** 滚动条颜色 */
object ColorSpec {
    object Defaults {
        /** 默认滑块颜色 */
        fun color(): Color = BackgroundDefaults.Colors.Animations.color
    }
}

package scrollbarconfig

import scrollbarlayer.LayerContent

/** 滚动条方向 */
enum class ScrollbarOrientation { Vertical }

/** 滚动条所在的一侧 */
enum class ScrollbarSide { End }

/** 滚动条配置：方向、位置与滑块内容 */
data class ScrollbarConfig(
    val orientation: ScrollbarOrientation,
    val side: ScrollbarSide,
    val thumbContent: LayerContent,
)

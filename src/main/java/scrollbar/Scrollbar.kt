package scrollbar

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import scrollbarconfig.ScrollbarConfig
import scrollbarknob.KnobSize
import scrollbarlayer.LayerContent
import ui.scroll.KnobScrollable

/** 滚动条的配置与滚动来源 */
@Immutable
class ScrollbarState(
    val config: ScrollbarConfig,
    val source: KnobScrollable.Scrollable.StateScrollable,
)

@Composable
fun rememberScrollbarState(
    config: ScrollbarConfig,
    source: KnobScrollable.Scrollable.StateScrollable,
): ScrollbarState = remember(config, source) { ScrollbarState(config, source) }

/**
 * 竖直滚动条：列表可滚动时，在 [modifier] 给出的区域内按第一个可见项的位置画出滑块
 */
@Composable
fun Scrollbar(state: ScrollbarState, modifier: Modifier = Modifier) {
    val source = state.source
    val color = (state.config.thumbContent as? LayerContent.Colored)?.color ?: Color.Gray
    val fraction = (source.getKnobType() as? KnobSize.Fraction)?.fraction ?: 1f
    Canvas(modifier) {
        if (!source.canScroll()) return@Canvas
        val layoutInfo = source.state.layoutInfo
        val hidden = layoutInfo.totalItemsCount - layoutInfo.visibleItemsInfo.size
        val progress = if (hidden > 0) (source.state.firstVisibleItemIndex.toFloat() / hidden).coerceIn(0f, 1f) else 0f
        val thumbHeight = size.height * fraction
        val thumbWidth = 4.dp.toPx().coerceAtMost(size.width)
        drawRoundRect(
            color = color,
            topLeft = Offset((size.width - thumbWidth) / 2, (size.height - thumbHeight) * progress),
            size = Size(thumbWidth, thumbHeight),
            cornerRadius = CornerRadius(thumbWidth / 2),
        )
    }
}

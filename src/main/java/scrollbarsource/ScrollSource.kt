package scrollbarsource

import androidx.compose.foundation.lazy.LazyListState
import l1.KnobStyle
import ui.scroll.KnobScrollable

/** 滚动条跟随的滚动来源 */
object ScrollSource {
    object Lazy {
        object Items {
            /** LazyColumn/LazyRow，滑块尺寸固定 */
            fun Fixed(knobType: KnobStyle, state: LazyListState): KnobScrollable.Scrollable.StateScrollable =
                KnobScrollable.Scrollable.StateScrollable.StaticScrollable(knobType, state)
        }
    }
}

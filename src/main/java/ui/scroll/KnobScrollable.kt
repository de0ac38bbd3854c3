/*
 * Describes a scroll container whose scrollbar knob can be drawn. Callers ask whether the content
 * can scroll, which knob to show and whether a scroll is running. StateScrollable answers the two
 * scroll questions from a LazyListState, so implementations only supply the state and the knob.
 */
package ui.scroll

import androidx.compose.foundation.lazy.LazyListState
import l1.KnobStyle
import l1.KnobType

public interface KnobScrollable {
    public fun canScroll(): Boolean
    public fun getKnobType(): KnobType
    public fun isScrollInProgress(): Boolean

    public interface Scrollable : KnobScrollable {

        /**
         * A scrollable whose scroll state comes from a [LazyListState].
         */
        public interface StateScrollable : Scrollable {
            public val state: LazyListState

            /**
             * True when the list can move in either direction, and false for a list that fits
             * entirely on screen.
             */
            public override fun canScroll(): Boolean =
                state.canScrollForward || state.canScrollBackward

            public override fun isScrollInProgress(): Boolean =
                state.isScrollInProgress

            public class StaticScrollable
            constructor(
                private val knobType: KnobStyle,
                override val state: LazyListState,
            ) : StateScrollable {
                // Returns KnobStyle, narrowing the declared KnobType return.
                public override fun getKnobType(): KnobStyle = knobType
                public override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is StaticScrollable) return false
                    if (knobType != other.knobType) return false
                    if (state != other.state) return false

                    return true
                }

                // Combines the same two fields that equals compares, so equal instances hash
                // alike.
                public override fun hashCode(): Int {
                    var result = knobType.hashCode()
                    result = 31 * result + state.hashCode()
                    return result
                }

                public override fun toString(): String =
                    "Static(knobType=$knobType, state=$state)"
            }
        }
    }
}

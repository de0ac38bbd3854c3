/*
 * A ConstraintLayout measure policy that hands the work to Measurer2. performMeasure solves the
 * constraint set against the incoming constraints and revision, and fills the placeables map. The
 * layout block then has the same measurer place those placeables. The map is created fresh on
 * every pass and shared only by these two calls, so performLayout relies on performMeasure having
 * run earlier in the same pass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.zendelia.rongyt.ui.report

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

/**
 * 自定义 ConstraintLayout 测量策略
 */
class ParseButtonMeasurePolicy(
    private val beforeState: MutableState<*>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val revision: Int,
    private val afterState: MutableState<*>
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        beforeState.value  // 读取状态，使其变化时重新测量
        val placeables = mutableMapOf<Measurable, Placeable>()
        val result = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeables,
            revision
        )
        afterState.value  // 读取状态，使其变化时重新测量
        // The width and height computed by the solver become this layout's own size.
        return layout(result.width, result.height) {
            with(measurer) { performLayout(measurables, placeables) }
        }
    }

}

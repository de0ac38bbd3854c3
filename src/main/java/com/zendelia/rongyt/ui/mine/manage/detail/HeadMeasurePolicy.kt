/*
 * Measures and places the children of a constraint layout in one Compose measure pass by handing
 * the work to a Measurer2. performMeasure fills a per-pass map of placeables and returns the
 * layout size. The placement block then reads that same map, so measuring must finish before
 * placing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.zendelia.rongyt.ui.mine.manage.detail

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import java.util.LinkedHashMap

class HeadMeasurePolicy(
    private val state: MutableState<Unit>,
    private val measurer: Measurer2,
    private val dsl: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val state1: MutableState<Unit>,
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // A new map is built on every pass, so placeables from an earlier measurement are never
        // reused.
        val placeableMap = LinkedHashMap<Measurable, Placeable>()
        // Reading state here, and state1 below, subscribes this measure pass to them, so a write
        // to either re-runs measurement.
        state.value
        val size = measurer.performMeasure(
            constraints, layoutDirection,
            dsl,
            measurables, placeableMap, optimizationLevel
        )
        state1.value
        return layout(size.width, size.height) {
            // Places each measurable using the placeable that performMeasure stored for it in
            // placeableMap.
            with(measurer) { performLayout(measurables, placeableMap) }
        }
    }
}

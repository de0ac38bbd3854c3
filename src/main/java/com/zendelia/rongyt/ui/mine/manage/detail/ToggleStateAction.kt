/*
 * Flips the boolean in state, so any reader of it sees a change. In the same call it flags the
 * inline constraint set as known dirty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.zendelia.rongyt.ui.mine.manage.detail

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class ToggleStateAction(
    private val state: MutableState<Boolean>,
    private val dsl: ConstraintSetForInlineDsl,
) : () -> Unit {
    override fun invoke() {
        val old = state.value
        state.value = !old
        dsl.knownDirty = true
    }
}

/*
 * Links a ConstrainScope's top, start and end anchors to its parent and leaves the bottom edge
 * unconstrained.
 */
package com.zendelia.rongyt.ui.report

import androidx.constraintlayout.compose.ConstrainScope

object ParentConstraints {

    fun applyParentConstraints(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}

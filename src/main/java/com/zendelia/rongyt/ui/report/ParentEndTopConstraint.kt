/*
 * Reusable ConstraintLayout block that links a composable's end and top to its parent's, placing
 * it in the top-end corner.
 */
package com.zendelia.rongyt.ui.report

import androidx.constraintlayout.compose.ConstrainScope

object ParentEndTopConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val constrainScope: ConstrainScope = scope
        constrainScope.end.linkTo(constrainScope.parent.end)
        constrainScope.top.linkTo(constrainScope.parent.top)
    }
}

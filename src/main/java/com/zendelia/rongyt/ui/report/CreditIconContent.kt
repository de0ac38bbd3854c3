/*
 * Draws a clickable icon whose image follows a shared Boolean selection, with true meaning this
 * icon is chosen. A click sets the state to true and hands that value to the fragment's view
 * model, so composables reading the same state recompose.
 */
package com.zendelia.rongyt.ui.report

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.zendelia.rongyt.R

object CreditIconContent {
    @Composable
    fun ColumnScope.drawCreditIcon(selected: MutableState<Boolean>, fragment: ReportAnalyticsFragment) {
        val creditIcon: Painter = painterResource(
            id = if (selected.value) R.mipmap.ic_credit_reporting_logo_selected else R.mipmap.ic_credit_reporting_logo_un_selected
        )
        Image(
            painter = creditIcon,
            contentDescription = "\u5F81\u4FE1\u62A5\u544A",
            modifier = Modifier.clickable { 
                selected.value = true
                // This reads the value just assigned, so switchReportType always receives true
                // from this icon.
                fragment.viewModel.switchReportType(selected.value)
            }
        )
    }
}

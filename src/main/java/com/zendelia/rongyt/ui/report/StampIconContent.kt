/*
 * Works like the credit icon with the meaning reversed: the selected image shows when the shared
 * Boolean is false. A click sets the state to false and passes that value to switchReportType.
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

object StampIconContent {
    @Composable
    fun ColumnScope.drawStampIcon(selected: MutableState<Boolean>, fragment: ReportAnalyticsFragment) {
        val taxIcon: Painter = painterResource(
            id = if (!selected.value) R.mipmap.ic_stamps_selected else R.mipmap.ic_stamps_unselected
        )
        Image(
            painter = taxIcon,
            contentDescription = "\u7A0E\u7968\u5206\u6790",
            modifier = Modifier.clickable { 
                // Composables reading this same state object recompose; in MainColumnContent,
                // false selects the search section.
                selected.value = false
                fragment.viewModel.switchReportType(selected.value)
            }
        )
    }
}

/*
 * Lays out a full-width column with bottom padding and centred children, choosing its sections
 * from the shared Boolean selection.
 */
package com.zendelia.rongyt.ui.report

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun MainColumnContent(
    selected: MutableState<Boolean>,
    fragment: ReportAnalyticsFragment
) {
    Column(modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // True shows the file section followed by the invite entry, and false shows only the
        // search section. Because the state is read here, the column recomposes whenever an icon
        // flips it.
        if (selected.value) {
            fragment.renderFileSection()
            fragment.renderInviteEntry(selected)
        } else {
            fragment.renderSearchSection(selected)
        }
    }
}

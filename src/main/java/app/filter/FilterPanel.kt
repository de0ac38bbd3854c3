/*
 * Draws a scrollable filter panel that shows one titled grid of toggleable tags per category, in
 * the map's iteration order. The Identity grid is always shown. The CustomType, ENTERPRISE,
 * Person, Business and Loans grids fade and expand in or out depending on whether an item at a
 * fixed position in the Identity or CustomType list is selected. Tapping a tag flips its selected
 * value. That same value sets the tag's colours and feeds those visibility checks, so choices in
 * one grid control which grids appear below it.
 */
package app.filter

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.app.common.R

/**
 * Takes each category's items from the map. Nothing is returned: every selection lives in the
 * items' own selected values.
 */
@Composable
fun CategoryPanel(map: Map<FilterCategory, List<FilterItem>>) {
    // The panel has a fixed height of 400dp and scrolls vertically when its sections are taller.
    Column(
        Modifier
            .fillMaxWidth()
            .height(400.dp)
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp)
            .padding(top = 20.dp)
    ) {

        // The sections appear in the map's iteration order, not the order of the branches below.
        // Each entry's key picks how its list is drawn.
        map.forEach { list ->
            when (list.key) {
                // The Identity section has no condition and lays out three tags per row.
                FilterCategory.Identity -> {
                    list.value.TagSection(FilterCategory.Identity.label, 3)
                }

                FilterCategory.CustomType -> {
                    // z is true when the first or third Identity item is selected. If there is no
                    // Identity entry, the safe calls give null, and null == true is false, so the
                    // section stays hidden.
                    val z =
                        (map[FilterCategory.Identity]?.get(0)?.selected?.value == true
                                || map[FilterCategory.Identity]?.get(2)?.selected?.value == true)
                    // Enter and exit both anchor at the top edge, so the section grows downward
                    // from its title and collapses back up into it.
                    AnimatedVisibility(
                        visible = z,
                        enter = fadeIn() + expandVertically(expandFrom = Alignment.Top),
                        exit = fadeOut() + shrinkVertically(shrinkTowards = Alignment.Top),
                    ) {
                        list.value.TagSection(FilterCategory.CustomType.label, 3)
                    }
                }

                FilterCategory.ENTERPRISE -> {
                    // 企业客户
                    val z =
                        map[FilterCategory.CustomType]?.get(0)?.selected?.value == true
                    AnimatedVisibility(
                        visible = z,
                        enter = fadeIn() + expandVertically(expandFrom = Alignment.Top),
                        exit = fadeOut() + shrinkVertically(shrinkTowards = Alignment.Top),
                    ) {
                        list.value.TagSection(FilterCategory.ENTERPRISE.label,4)
                    }
                }

                // Shown when the second CustomType item is selected.
                FilterCategory.Person -> {
                    // 个人客户
                    val z =
                        map[FilterCategory.CustomType]?.get(1)?.selected?.value == true
                    AnimatedVisibility(
                        visible = z,
                        enter = fadeIn() + expandVertically(expandFrom = Alignment.Top),
                        exit = fadeOut() + shrinkVertically(shrinkTowards = Alignment.Top),
                    ) {
                        list.value.TagSection(FilterCategory.Person.label,4)
                    }
                }

                // Shown when the third CustomType item is selected.
                FilterCategory.Business -> {
                    val z =
                        map[FilterCategory.CustomType]?.get(2)?.selected?.value == true
                    AnimatedVisibility(
                        visible = z,
                        enter = fadeIn() + expandVertically(expandFrom = Alignment.Top),
                        exit = fadeOut() + shrinkVertically(shrinkTowards = Alignment.Top),
                    ) {
                        list.value.TagSection(FilterCategory.Business.label,4)
                    }
                }



                // Loans hangs off the second Identity item. The first and third Identity items
                // open CustomType instead.
                FilterCategory.Loans -> {
                    val z =
                        map[FilterCategory.Identity]?.get(1)?.selected?.value == true
                    AnimatedVisibility(
                        visible = z,
                        enter = fadeIn() + expandVertically(expandFrom = Alignment.Top),
                        exit = fadeOut() + shrinkVertically(shrinkTowards = Alignment.Top),
                    ) {
                        list.value.TagSection(FilterCategory.Loans.label,4)
                    }
                }
            }
        }
    }

}

/**
 * Draws the title s above a FlowRow of this list's items, with at most i items per row. Three is
 * used when no count is given.
 */
@Composable
private fun List<FilterItem>.TagSection(s: String, i: Int = 3) {
    val maxItemsInEachRow: Int = i
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = s,
            color = colorResource(id = R.color.color_333333),
            fontSize = 14.sp
        )
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp, bottom = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            maxItemsInEachRow = maxItemsInEachRow
        ) {
            // Every tag has weight 1f, so the tags in a row split its width equally.
            this@TagSection.forEach { item ->
                Surface(
                    modifier = Modifier
                        .weight(1f)
                        .height(36.dp)
                        .clickable {
                            // Flipping the flag changes this tag's background and border. It also
                            // changes any visibility check in CategoryPanel that reads this item.
                            item.selected.value = !item.selected.value
                        },
                    shape = RoundedCornerShape(4.dp),
                    color = colorResource(
                        id = if (item.selected.value) com.zendelia.rongyt.R.color.color_e9f3ff else com.zendelia.rongyt.R.color.color_f6f7fa
                    ),
                    border = (if (item.selected.value) BorderStroke(
                        1.dp,
                        colorResource(id = com.zendelia.rongyt.R.color.color_457FF8)
                    ) else {
                        null
                    })
                ) {
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(36.dp)
                            .padding(4.dp),
                        text = item.label,
                        textAlign = TextAlign.Center,
                        color = colorResource(id = R.color.color_666666),
                        fontSize = 14.sp
                    )
                }
            }
            // Empty weighted boxes fill up the last row so its items keep the same width
            for (i in 0 until (maxItemsInEachRow - this@TagSection.size.rem(maxItemsInEachRow)).rem(
                maxItemsInEachRow
            )) {
                // Spacer count is (max − size % max) % max. With 5 items and max 3: 5 % 3 = 2, 3 −
                // 2 = 1, and 1 % 3 = 1 spacer. With 6 items: 6 % 3 = 0, 3 − 0 = 3, and 3 % 3 = 0,
                // so a full row gets no spacers.
                Box(modifier = Modifier.weight(1f))
            }
        }
    }
}

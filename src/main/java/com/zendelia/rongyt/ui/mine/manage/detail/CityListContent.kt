/*
 * Shows a province's cities as plain text items inside a flow row: one 14 sp Text per name, in
 * list order, so the enclosing flow row can wrap them across lines.
 */
package com.zendelia.rongyt.ui.mine.manage.detail

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.sp
import com.zendelia.rongyt.R
import com.zendelia.rongyt.bean.Province

class CityListContent(private val province: Province) {
    /**
     * This is an extension on FlowRowScope, so it can only be called from inside a FlowRow's
     * content lambda. An empty city list emits nothing.
     */
    @Composable
    fun FlowRowScope.renderCities() {
        // 遍历 city 列表并渲染每个城市名称
        province.getCityList().forEach { city ->
            Text(
                text = city,
                color = colorResource(id = R.color.black_333),
                fontSize = 14.sp
            )
        }
    }
}

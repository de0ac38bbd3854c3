/*
 * Builds the four entries of the record screen's status dropdown. Every entry updates the parent's
 * label through setSelectedOption and closes the menu through setExpanded. It then writes a status
 * code into the activity's view model lastId, with null for 全部, and reloads with the reportType
 * currently chosen by the tabs.
 */
package com.zendelia.rongyt.ui.report

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * 返回对应文字的 DropdownMenuItem
 */
class StatusMenuContent(
    private val setSelectedOption: (String) -> Unit,  // 回调修改父组件的 selectedOption
    private val setExpanded: (Boolean) -> Unit,  // 回调修改父组件的 expanded
    private val activity: ReportRecordActivity
) {

    /**
     * Declared as a member extension on ColumnScope, so it can be called only inside a column
     * scope that also has a StatusMenuContent receiver. The activity provides both by using with
     * inside DropdownMenu.
     */
    @Composable
    fun ColumnScope.buildMenuItems() {
        // One 40 dp height modifier shared by all four entries.
        val size = Modifier.height(40.dp)
        DropdownMenuItem(
            text = {
                Text(
                    text = "全部", color = colorResource(
                        id = com.app.common.R.color.color_666666
                    ), fontSize = 14.sp
                )
            }, onClick = {
            setSelectedOption("全部")
            setExpanded(false)
            activity.viewModel.lastId = null
            activity.viewModel.loadRecords(status = activity.viewModel.reportType)
        }, modifier = size
        )
        // These codes match the item click routing in the activity: 2 opens the report, 3 shows
        // the failure toast and 1 shows the generating toast. The menu order is not numeric order.
        DropdownMenuItem(
            text = {
                Text(text = "已生成", color = colorResource(id = com.app.common.R.color.color_666666), fontSize = 14.sp)
            }, onClick = {
            setSelectedOption("已生成")
            setExpanded(false)
            activity.viewModel.lastId = 2
            activity.viewModel.loadRecords(status = activity.viewModel.reportType)
        }, modifier = size
        )
        DropdownMenuItem(
            text = {
                Text(text = "生成失败", color = colorResource(id = com.app.common.R.color.color_666666), fontSize = 14.sp)
            }, onClick = {
            setSelectedOption("生成失败")
            setExpanded(false)
            activity.viewModel.lastId = 3
            activity.viewModel.loadRecords(status = activity.viewModel.reportType)
        }, modifier = size
        )
        DropdownMenuItem(
            text = {
                Text(text = "生成中", color = colorResource(id = com.app.common.R.color.color_666666), fontSize = 14.sp)
            }, onClick = {
            setSelectedOption("生成中")
            setExpanded(false)
            activity.viewModel.lastId = 1
            activity.viewModel.loadRecords(status = activity.viewModel.reportType)
        }, modifier = size
        )

    }

}

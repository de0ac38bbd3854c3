/*
 * Renders one row of a lazy list by taking the province at the given index and drawing it through
 * the activity's RenderProvince.
 */
package com.zendelia.rongyt.ui.mine.manage.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.zendelia.rongyt.bean.Province

private class ProvinceItemContent(
    private val provinceList: List<Province>,
    private val activity: EntryManagerDetailActivity
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = provinceList[index]
        // 调用外部Composable中的函数
        with(activity) {
            RenderProvince(item)
        }
    }
}

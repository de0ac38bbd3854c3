package app.selection

import android.view.View
import com.app.common.bean.ChooseItem
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * 单选：点中的一项选中、其余取消；[isAllowUnselect] 为 true 时再次点中已选项可取消选中
 */
class SelectionHelper(private val isAllowUnselect: Boolean) : BaseQuickAdapter.OnItemClickListener<ChooseItem<*>> {

    override fun onClick(adapter: BaseQuickAdapter<ChooseItem<*>, *>, view: View, position: Int) {
        val clicked = adapter.getItem(position) ?: return
        if (clicked.selected) {
            if (!isAllowUnselect) return
            clicked.selected = false
        } else {
            adapter.items.forEach { it.selected = false }
            clicked.selected = true
        }
        adapter.notifyDataSetChanged()
    }
}

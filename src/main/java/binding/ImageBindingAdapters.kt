package binding

import android.view.View
import android.widget.ImageView
import image.loadImage

/**
 * 数据绑定用到的 View 设置
 */
object ImageBindingAdapters {

    @JvmStatic
    fun loadImage(view: ImageView, url: String?) {
        view.loadImage(url)
    }

    @JvmStatic
    fun setImageResource(view: ImageView, resId: Int) {
        view.setImageResource(resId)
    }

    @JvmStatic
    fun setSelected(view: View, selected: Boolean) {
        view.isSelected = selected
    }

    /** true 时显示，否则隐藏（GONE） */
    @JvmStatic
    fun setVisibleIf(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** true 时隐藏（GONE），否则显示 */
    @JvmStatic
    fun setGoneIf(view: View, gone: Boolean) {
        view.visibility = if (gone) View.GONE else View.VISIBLE
    }
}

package store

import com.app.base.util.ProgressLoadingDialog

/**
 * 一个 FragmentManager 上加载框的显示计数、对话框与待执行的关闭任务
 */
class ProgressCounter {
    var count: Int = 0
    var dialog: ProgressLoadingDialog? = null
    var runnable: Runnable? = null
}

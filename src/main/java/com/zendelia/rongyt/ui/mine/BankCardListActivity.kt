/*
 * Shows the user's bank cards from UserViewModel.loadBankCardList, followed by one add row from a
 * second adapter joined through QuickAdapterHelper. In choose mode, set by createChooseIntent,
 * tapping a card returns it to the caller as the "bankCard" extra; otherwise the tap opens
 * AddBankCardActivity for editing. The add row and edit taps both launch through
 * activityResultLauncher, and a RESULT_OK coming back reloads the list with refreshPage. Load more
 * is off, so every page change reloads the full list.
 */
package com.zendelia.rongyt.ui.mine

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ConcatAdapter
import com.app.base.ui.BaseListActivity
import com.app.common.R
import com.app.common.ui.LinearLayoutDecoration
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.zendelia.rongyt.adapter.BankCardAddAdapter
import com.zendelia.rongyt.adapter.BankCardAdapter
import com.zendelia.rongyt.bean.BankCardBean
import com.zendelia.rongyt.vm.UserViewModel
import app.common.dp

class BankCardListActivity : BaseListActivity<UserViewModel, BankCardBean>() {

    val chooseMode by lazy { intent.getBooleanExtra("choose", false) }

    private val userViewModel: UserViewModel by viewModels()

    /**
     * Lazy, so chooseMode is read from the intent on first use of the adapter, which receives the
     * flag.
     */
    val cardAdapter by lazy {
        LogUtils.d("choose = ${chooseMode}")
        BankCardAdapter(chooseMode)
    }

    val addAdapter by lazy {
        BankCardAddAdapter().also {
            // One empty string gives the add adapter exactly one row; the click handler ignores
            // the value.
            it.submitList(mutableListOf(""))
            it.setOnItemClickListener { adapter, view, position ->
                val intent = AddBankCardActivity.createIntent(this@BankCardListActivity, null)
                // The launcher is nullable, so a tap does nothing when it was not created.
                // needsActivityResult returning true is what requests it.
                activityResultLauncher?.launch(intent)
            }
        }
    }

    companion object {
        fun createChooseIntent(activity: Activity): Intent {
            return Intent(activity, BankCardListActivity::class.java).apply {
                putExtra("choose", true)
            }
        }

        fun start(context: Context) {
            context.startActivity(Intent(context, BankCardListActivity::class.java))
        }
    }

    override fun getTitleText(): String {
        return "银行卡列表"
    }

    override val viewModel: UserViewModel get() {
        return userViewModel
    }

    override fun needsActivityResult(): Boolean {
        return true
    }

    override fun onActivityResultReceived(resultCode: Int?, data: Intent?) {
        if (resultCode == RESULT_OK) {
            refreshPage()
        }
    }

    override fun UserViewModel.observeViewModel() {
        getBankCardListLiveData().observe(this@BankCardListActivity) {
            // The list and its size go to setPageData, and both are null when the list is null.
            setPageData(it, it?.size)
        }
    }

    override fun isLoadMoreEnabled(): Boolean {
        return false
    }

    override fun isDividerVisible(): Boolean {
        return true
    }

    override fun onPageChanged(page: Int) {
        // The page number is ignored because the view model call takes none and load more is
        // disabled.
        userViewModel.loadBankCardList()
    }

    override fun getAdapter(): BaseQuickAdapter<BankCardBean, *> {
        return cardAdapter
    }

    override fun getConcatAdapter(): ConcatAdapter {
        // cardAdapter goes first and addAdapter after it, so the add row sits below the cards.
        val builder = QuickAdapterHelper.Builder(cardAdapter).build()
        builder.addAfterAdapter(addAdapter)
        return builder.adapter
    }

    override fun getHeaderList(): List<LinearLayoutDecoration>? {
        // Sets the list background as a side effect before returning one spacing decoration that
        // includes the top edge.
        binding.recyclerView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_bg))
        return listOf(
            LinearLayoutDecoration(
                horizontalSpacing = 16.dp,
                verticalSpacing = 12.dp,
                includeTopEdge = true
            )
        )
    }

    override fun onItemClick(item: Any, v: View, position: Int) {
        // Throws ClassCastException if the clicked item is not a BankCardBean.
        item as BankCardBean
        if (chooseMode) {
            val intent = Intent().apply {
                putExtra("bankCard", item)
            }
            setResult(RESULT_OK, intent)
            finish()
        } else {
            val intent = AddBankCardActivity.createIntent(this@BankCardListActivity, item)
            activityResultLauncher?.launch(intent)
        }
    }
}

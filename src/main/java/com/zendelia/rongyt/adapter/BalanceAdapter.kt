/*
 * Renders withdrawal records with a date group header, the amount, and a status label whose text
 * and colour come from withdrawalStatus. Each row is compared with the row before it to decide
 * whether a header starts a new group.
 */
package com.zendelia.rongyt.adapter

import android.content.res.ColorStateList
import android.view.View
import com.app.base.rv.QuickBindingAdapter
import com.zendelia.rongyt.R
import com.zendelia.rongyt.bean.WithdrawalBean
import com.zendelia.rongyt.databinding.ItemBalanceBinding
import app.common.orDefault

class BalanceAdapter : QuickBindingAdapter<WithdrawalBean, ItemBalanceBinding>() {

    override fun bindItemData(
        binding: ItemBalanceBinding,
        item: WithdrawalBean,
        position: Int,
    ): Unit = with(binding) {
        var title = item.simpleTime
        // A header shows only where simpleTime differs from the previous row's: for times A, A, B
        // the rows at 1 and 2 give hidden, then "B". Row 0 never shows one.
        if (position > 0){
            val lastTime = getItem(position - 1)?.simpleTime
            if (lastTime == title){
                groupTitleLayout.visibility = View.GONE
            } else{
                groupTitleLayout.visibility = View.VISIBLE
                titleTimeText.text = title
            }
        } else{
            groupTitleLayout.visibility = View.GONE
        }

        timeText.text = item.withdrawalApplyTime.orDefault("-")
        moneyText.text = "-${ item.withdrawalAmount.orDefault("0") }元"
        // The tag holds the text's original colours from the first bind, and each bind restores
        // them first, so the grey set for statuses 3 and 4 does not carry over to a recycled row.
        if (moneyText.tag == null) moneyText.tag = moneyText.textColors
        moneyText.setTextColor(moneyText.tag as ColorStateList)
        // Hidden by default and shown only for status 2, with the settled amount; unknown statuses
        // show "-".
        resultText.visibility = View.GONE
        when(item.withdrawalStatus){
            1 -> {
                //审核中
                typeText.text = "审核中"
                typeText.setTextColor(context.getColor(com.app.common.R.color.color_5687ff))
            }
            2 -> {
                //"提现成功"
                typeText.text = "提现成功"
                typeText.setTextColor(context.getColor(R.color.black_333))
                resultText.visibility = View.VISIBLE
                resultText.text = "实际到账：${ item.actualSettleAmount }元"
            }
            3 -> {
                //"审核拒绝"
                typeText.text = "审核拒绝"
                typeText.setTextColor(context.getColor(R.color.color_f44d4d))
                moneyText.setTextColor(context.getColor(com.app.common.R.color.color_999999))
            }
            4 -> {
                //"打款失败"
                typeText.text = "打款失败"
                typeText.setTextColor(context.getColor(R.color.color_f44d4d))
                moneyText.setTextColor(context.getColor(com.app.common.R.color.color_999999))
            }
            else -> {
                //其它
                typeText.text = "-"
                typeText.setTextColor(context.getColor(R.color.black_333))
            }
        }
    }

}

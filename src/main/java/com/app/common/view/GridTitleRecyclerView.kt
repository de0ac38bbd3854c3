/*
 * Compound view that shows a title above a grid of choosable string items with single selection.
 * The constructor inflates the layout and reads the title, title size and column count from XML
 * attributes. It then sets up the grid with 8dp spacing and attaches the adapter. Tapping a row
 * marks the entry of items at that position as selected and clears the rest, then redraws the
 * whole grid. selectedItem returns the first selected entry or null.
 */
package com.app.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.app.common.R
import com.app.common.bean.StringChooseItem
import com.app.common.databinding.ItemAdvancedFilterBinding
import com.app.common.databinding.LayoutGridTitleRecyclerBinding
import app.common.dp
import app.common.orEmpty
import app.common.sp
import com.app.common.ui.CommonChooseAdapter
import com.app.common.ui.GridLayoutDecoration

@SuppressLint("NotifyDataSetChanged")
class GridTitleRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var binding: LayoutGridTitleRecyclerBinding? = null
    /**
     * The anonymous subclass tells the shared choose adapter which text view in each item binding
     * displays the text.
     */
    private val adapter by lazy {
        object : CommonChooseAdapter<ItemAdvancedFilterBinding>() {
            override fun getTextView(binding: ItemAdvancedFilterBinding): MediumBoldTextView {
                return binding.titleText
            }
        }
    }
    /**
     * The click handler indexes this list by adapter position, so its order must match the
     * adapter's rows.
     */
    val items = mutableListOf<StringChooseItem>()
    val selectedItem: StringChooseItem?
        get() = items.find { it.selected }

    init {
        val ll = LayoutGridTitleRecyclerBinding.inflate(LayoutInflater.from(context), this, true)
        binding = ll
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.GridTitleRecyclerView)
        val title = typedArray.getString(R.styleable.GridTitleRecyclerView_gr_title)
        // The default is 14sp converted to pixels, which is why the size is applied in
        // COMPLEX_UNIT_PX below.
        val titleSize = typedArray.getDimension(R.styleable.GridTitleRecyclerView_gr_titleSize, 14.sp)
        val spanCount = typedArray.getInt(R.styleable.GridTitleRecyclerView_gr_listSpanCount, 3)
        typedArray.recycle()
        binding?.titleText?.text = title.orEmpty()
        binding?.titleText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize)
        binding?.recyclerView?.layoutManager = GridLayoutManager(context, spanCount)
        binding?.recyclerView?.addItemDecoration(GridLayoutDecoration(8.dp, 8.dp))
        binding?.recyclerView?.adapter = adapter
        // Exactly one entry ends up selected; a position outside items leaves all of them
        // unselected.
        adapter.setOnItemClickListener { _, _, position ->
            items.forEachIndexed { index, stringChooseItem ->
                stringChooseItem.selected = index == position
            }
            adapter.notifyDataSetChanged()
        }
    }

}

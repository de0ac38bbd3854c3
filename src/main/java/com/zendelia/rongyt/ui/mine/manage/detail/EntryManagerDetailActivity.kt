/*
 * Shows one channel entry application and lets the user open an edit dialog for it. The id from
 * the launch intent is passed to the view model's loadChannel, and the resulting channelLiveData
 * feeds two observers: the Compose screen, which redraws from each value, and applyEntry, which
 * caches the entry, builds a ProductBean and shows or hides the edit button. The cached product
 * and entry are what the edit dialog and the header logo read. A main-thread event of type 20000
 * calls loadChannel again for the same id, and the new value reaches both observers again.
 */
package com.zendelia.rongyt.ui.mine.manage.detail

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImage
import colors.ColorSpec
import com.app.base.bean.SimpleEventMessage
import com.app.base.ui.CommonBaseActivity
import com.app.common.R as CommonR
import com.zendelia.rongyt.R
import com.zendelia.rongyt.bean.ChannelEntryBean
import com.zendelia.rongyt.bean.ProductBean
import com.zendelia.rongyt.bean.Province
import com.zendelia.rongyt.databinding.ActivityEntryDetailBinding
import com.zendelia.rongyt.dialog.ChannelEntryDialog
import com.zendelia.rongyt.vm.ChannelViewModel
import app.common.stringOrDefault as orDefault
import app.common.setThrottledClickListener as throttleClick
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import scrollbar.Scrollbar
import scrollbar.rememberScrollbarState
import scrollbarconfig.ScrollbarConfig
import scrollbarconfig.ScrollbarOrientation
import scrollbarconfig.ScrollbarSide
import scrollbarknob.KnobSize
import scrollbarlayer.LayerContent
import scrollbarsource.ScrollSource

/**
 * Uses the view model for data and the view binding only for tvEdit and the composeView host;
 * every other part of the screen is drawn in Compose.
 */
class EntryManagerDetailActivity :
    CommonBaseActivity<ChannelViewModel, ActivityEntryDetailBinding>() {

    override val viewModel by viewModels<ChannelViewModel>()

    /**
     * Set in initView. If the intent has no "id" extra, this stays null, and toString() then
     * passes the text "null" to loadChannel, both there and in onEvent.
     */
    private var entryId: String? = null
    /**
     * Null until applyEntry first runs with a non-null bean. Other classes can read it, but only
     * this class can set it. The header logo reads its productLogoUrl rather than the bean's.
     */
    var product: ProductBean? = null
        private set
    /**
     * The last non-null bean applied. It is handed to the edit dialog as the entry being edited.
     */
    private var entry: ChannelEntryBean? = null

    companion object {
        /**
         * Starts the screen for one entry id. The id is the only input it needs.
         */
        fun launch(context: Context, id: String) {
            val intent = Intent(context, EntryManagerDetailActivity::class.java)
            // The key "id" must match the key read back in initView.
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

    override fun isEventActive(): Boolean = true
    override fun getTitleText(): String = getString(R.string.ryt_apply_detail_title)

    /**
     * Both product and entry are passed as they stand when tapped, so they are null if no load has
     * been applied yet. The click goes through throttleClick rather than a plain listener.
     */
    override fun ActivityEntryDetailBinding.initListener() {
        tvEdit.throttleClick {
            ChannelEntryDialog(
                product,
                true,
                entry
            ).show2(supportFragmentManager)
        }
    }

    /**
     * The id must be read before loadChannel runs, because onEvent reuses the same field for
     * reloads. Compose content is set right after the load starts, so the screen first draws with
     * a null bean.
     */
    override fun ActivityEntryDetailBinding.initView() {
        entryId = intent.getStringExtra("id")
        viewModel.loadChannel(entryId.toString())
        composeView.setContent {
            ComposeHJContent()
        }
    }

    /**
     * Null values are skipped, so a null emission keeps the previous entry, product and
     * edit-button state.
     */
    override fun ChannelViewModel.observeViewModel() {
        viewModel.channelLiveData.observe(this@EntryManagerDetailActivity) { bean ->
            if (bean != null) {
                applyEntry(bean)
            }
        }
    }

    @Composable
    private fun ComposeHJContent() {
        // observeAsState starts as null until the live data emits, so every card below takes a
        // nullable bean.
        val bean = viewModel.channelLiveData.observeAsState().value
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp)
                .padding(top = 22.dp)
        ) {
            ProductHeadView(bean)
            // The rejection card only appears for status 2. No other value shows auditRemark.
            if (bean?.auditStatus == 2) {
                BeanAuditCard(bean)
            }
            ApplyInfoCard(bean)
        }
    }

    @Composable
    private fun ProductHeadView(b: ChannelEntryBean?) {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .height(74.dp),
            color = colorResource(R.color.white),
            shape = RoundedCornerShape(8.dp)
        ) {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 16.dp)
            ) {
                // Two references let the name be placed relative to the logo's end.
                val (ivHead, tvName) = createRefs()
                AsyncImage(
                    model = product?.productLogoUrl,
                    contentDescription = "",
                    modifier = Modifier
                        .size(30.dp)
                        .clip(RoundedCornerShape(15.dp))
                        .constrainAs(ivHead) {
                            start.linkTo(parent.start)
                            centerVerticallyTo(parent)
                        }
                )
                Text(
                    b?.productName.orDefault(),
                    color = colorResource(R.color.black_222),
                    fontWeight = FontWeight.Bold,
                    fontSize = 16.sp,
                    modifier = Modifier
                        .constrainAs(tvName) {
                            centerVerticallyTo(parent)
                            start.linkTo(ivHead.end, 6.dp)
                            end.linkTo(parent.end)
                            // The name's width is bounded by the logo's end and the card's end, so
                            // a long name stays inside the 74dp-high card rather than pushing past
                            // it.
                            width = Dimension.fillToConstraints
                        }
                )
            }
        }
    }

    /**
     * Takes a non-null bean because its only caller has already checked auditStatus on a non-null
     * value.
     */
    @Composable
    private fun BeanAuditCard(bean: ChannelEntryBean) {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(top = 12.dp),
            color = colorResource(R.color.white),
            shape = RoundedCornerShape(8.dp)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp)
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(R.mipmap.ic_reject),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(vertical = 0.dp)
                    )
                    Text(
                        text = stringResource(R.string.ryt_reject_reason),
                        color = colorResource(R.color.black_222),
                        fontWeight = FontWeight.Bold,
                        fontSize = 16.sp,
                        modifier = Modifier
                            .padding(horizontal = 8.dp, vertical = 8.dp)
                    )
                }
                // The 24dp start padding indents the remark under the heading text next to the
                // icon.
                Text(
                    bean.auditRemark,
                    modifier = Modifier
                        .padding(start = 24.dp, bottom = 6.dp, end = 0.dp),
                    color = colorResource(R.color.black_666),
                    fontSize = 14.sp
                )
            }
        }
    }

    /**
     * Lays out labelled rows: a title that takes the leftover width on the left and a 210dp-wide
     * value on the right, so the values line up in one column.
     */
    @Composable
    private fun ApplyInfoCard(b: ChannelEntryBean?) {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp),
            color = colorResource(R.color.white),
            shape = RoundedCornerShape(8.dp)
        ) {
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 12.dp, bottom = 16.dp)
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(R.mipmap.ic_line_blue),
                        contentDescription = ""
                    )
                    // The heading and the two row titles are literal strings, unlike the title and
                    // reject label, which come from string resources.
                    Text(
                        "申请信息",
                        color = colorResource(CommonR.color.color_333333),
                        fontWeight = FontWeight.Bold,
                        fontSize = 16.sp,
                        modifier = Modifier.padding(start = 8.dp)
                    )
                }
                Row(
                    modifier = Modifier.padding(top = 28.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null productName reaches Label, which shows "-".
                    ProductInfoLeftTitle("申请产品")
                    Label(b?.productName)
                }
                // Top alignment keeps the title level with the first line of the taller scrolling
                // box.
                Row(
                    modifier = Modifier.padding(top = 28.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    ProductInfoLeftTitle("入驻城市")
                    // The same list state is given to both the LazyColumn and the scrollbar
                    // adapter, so the scrollbar follows the list's scroll position.
                    val listState = rememberLazyListState()
                    val knobSize = KnobSize.Fraction(fraction = 0.3f)
                    val scrollbarAdapter = ScrollSource.Lazy.Items.Fixed(knobSize, listState)
                    val style = ScrollbarConfig(
                        ScrollbarOrientation.Vertical,
                        ScrollbarSide.End,
                        thumbContent = LayerContent.Colored(ColorSpec.Defaults.color())
                    )
                    // The scrollbar state is built from the style and adapter above and then
                    // passed to Scrollbar.
                    val scrollbarState = rememberScrollbarState(style, scrollbarAdapter)
                    // The box is 210dp wide to match Label, and 100dp tall, so longer province
                    // lists scroll inside it. The bordered box is drawn even when there is nothing
                    // to list.
                    Box(
                        modifier = Modifier
                            .width(210.dp)
                            .height(100.dp)
                            .border(
                                1.dp,
                                colorResource(R.color.color_e7e9eb),
                                RoundedCornerShape(4.dp)
                            )
                    ) {
                        // A null bean, a null list or an empty list all leave the box empty, with
                        // no list and no scrollbar.
                        if (!b?.provincesList.isNullOrEmpty()) {
                            LazyColumn(
                                state = listState,
                                verticalArrangement = Arrangement.spacedBy(8.dp),
                                contentPadding = PaddingValues(6.dp)
                            ) {
                                // The non-null assertion holds because of the check just above, on
                                // the same captured b.
                                val provincesList = b?.provincesList!!
                                items(provincesList) { province ->
                                    RenderProvince(province)
                                }
                            }
                            // Aligned to the box's end and drawn after the list, so it sits on top
                            // of the list's right edge.
                            Scrollbar(
                                scrollbarState,
                                Modifier
                                    .align(Alignment.CenterEnd)
                                    .width(14.dp)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The RowScope receiver is needed for weight(1f), which gives the title all the width the
     * fixed-width value leaves over.
     */
    @Composable
    private fun RowScope.ProductInfoLeftTitle(title: String) {
        Text(
            title,
            color = colorResource(CommonR.color.color_666666),
            fontSize = 14.sp,
            modifier = Modifier.weight(1f)
        )
    }

    /**
     * Passes "-" as the default to orDefault for a null value. The text is right-aligned within
     * 210dp so it lines up with the city box.
     */
    @Composable
    private fun Label(s: String?) {
        Text(
            text = s.orDefault("-"),
            color = colorResource(CommonR.color.color_333333),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.End,
            modifier = Modifier.width(210.dp)
        )
    }

    /**
     * Shows the province name, then either the fixed all-region text when isAll is true or each
     * entry of getCityList() as separate text. The cities wrap inside a FlowRow with 6dp gaps each
     * way, and that row's opt-in is why the annotation is needed.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun RenderProvince(province: Province) {
        Row(
            verticalAlignment = Alignment.Top
        ) {
            Text(
                province.provinceName, color = colorResource(R.color.black_333),
                fontSize = 14.sp
            )
            if (province.isAll) {
                Text(
                    "全区域",
                    color = colorResource(R.color.black_333),
                    fontSize = 14.sp,
                    modifier = Modifier.padding(start = 10.dp)
                )
            } else {
                FlowRow(
                    modifier = Modifier.fillMaxWidth().padding(start = 10.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                ) {
                    province.getCityList().forEach {
                        Text(
                            it, color = colorResource(R.color.black_333),
                            fontSize = 14.sp
                        )
                    }
                }

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(message: SimpleEventMessage) {
        when (message.type) {
            20000 -> {
                viewModel.loadChannel(entryId.toString(), false)
            }
        }
    }

    /**
     * Called only with non-null beans from the observer. It replaces both cached fields, so the
     * next dialog opens with the latest data.
     */
    private fun applyEntry(bean: ChannelEntryBean) {
        entry = bean
        // Copies logo, name and id from the entry and passes bean.city as the named cityList
        // argument.
        product = ProductBean(
            bean.productLogoUrl,
            bean.productName,
            bean.productId,
            cityList = bean.city
        )
        // Only auditStatus 1 hides the edit button; every other value shows it. For example, 2
        // shows it along with the rejection card, and 0 shows it too.
        if (bean.auditStatus != 1) {
            binding.tvEdit.visibility = View.VISIBLE
        } else {
            binding.tvEdit.visibility = View.GONE
        }
    }

}

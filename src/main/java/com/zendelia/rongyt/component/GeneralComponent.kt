/*
 * Provides shared Compose building blocks: a Text wrapper that fixes the DIN font, a centered
 * empty-state placeholder, a history row that renders a ReportBean, and a settings-style row that
 * renders a GeneralItemType. The history row reads the bean's model, type, status, myStatus and
 * deductType codes to choose icons, labels and a trailing control. It passes taps back through the
 * two callbacks it receives. Its countdown is the only state in the file: remembered Compose state
 * keyed on createTime and refreshed by a coroutine once a second. The other composables draw only
 * from their arguments.
 */
package com.zendelia.rongyt.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import com.app.base.R.mipmap
import com.app.common.R.color
import com.app.common.R.font
import com.zendelia.rongyt.R
import com.zendelia.rongyt.bean.GeneralItemType
import com.zendelia.rongyt.bean.ReportBean
import kotlinx.coroutines.delay
import app.toolkit.TimeFormatter
import app.common.orDefault

/**
 * Forwards each argument unchanged to Text and adds only a fontFamily built from the DIN font
 * resource at normal weight. Overflow is left at Text's default, so text beyond maxLines is
 * clipped, not ellipsized.
 */
@Composable
fun dinText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE
) {
    @Suppress("DEPRECATION")
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        fontFamily = FontFamily(Font(font.din, FontWeight.Normal)),
        letterSpacing = letterSpacing,
        textAlign = textAlign,
        maxLines = maxLines,
    )
}

// 空状态
@Composable
fun EmptyStateComponent() {
    // Centers an illustration above a caption by joining the two in a packed vertical chain, so
    // they move as one block separated only by the caption's 24dp top padding.
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        val (image, text) = createRefs()
        Image(
            painterResource(id = mipmap.ic_empty_base),
            modifier = Modifier
                .size(180.dp, 160.dp)
                .constrainAs(image) {
                    top.linkTo(parent.top)
                    bottom.linkTo(text.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // In a packed chain the first item's bias positions the whole group, so 0.45
                    // leaves 45% of the spare height above the block and 55% below, lifting it
                    // slightly above center.
                    verticalBias = .45f
                },
            contentDescription = null,
            contentScale = ContentScale.FillBounds
        )

        Text(
            text = "暂无数据",
            color = Color(0XFFA0A4AF),
            fontSize = 14.sp,
            modifier = Modifier
                .padding(top = 24.dp)
                .constrainAs(text) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
        )
        // Without this chain the caption would stay pinned to the parent bottom and only the image
        // would follow the bias.
        createVerticalChain(image, text, chainStyle = ChainStyle.Packed)
    }
}
// 历史item view
@Composable
fun HistoryItemView(
    item: ReportBean,
    clickEvent: (ReportBean) -> Unit,
    clickCancelEvent: (ReportBean) -> Unit
) {
    // Clickable comes before padding, so the whole 76dp row, padding included, reports taps
    // through clickEvent. With 16dp padding on every side, the content area is 44dp tall and holds
    // the title line and the line beneath it.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .height(76.dp)
            .padding(16.dp)
            .clickable {
                clickEvent.invoke(item)
            }
    ) {
        val (title, price, changprice, status, payType, update) = createRefs()
        // title
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 65.dp)
                .constrainAs(title) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 65dp end padding on the enclosing row keeps the title clear of the status column
            // at the right edge. The 170dp maxWidth with one ellipsized line leaves room for the
            // badge after the name.
            Text(
                text = item.reportSubjectNameStr.orDefault("-"),
                modifier = Modifier.sizeIn(maxWidth = 170.dp),
                color = colorResource(id = color.color_333333),
                fontWeight = FontWeight.Bold,
                fontSize = 16.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // Model 1 selects the analytics badge; every other model value gets the stamps badge.
            Image(
                painter = painterResource(
                    id =
                    if (item.model == 1) {
                        R.mipmap.ic_report_analytics_logo
                    } else {
                        R.mipmap.ic_report_stamps_logo
                    }
                ),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 6.dp)
                    .defaultMinSize(minWidth = 70.dp)
            )
        }
        // 扣费方式
        Text(
            modifier = Modifier
                .constrainAs(price) {
                    top.linkTo(title.bottom)
                    start.linkTo(title.start)
                }
                .padding(top = 6.dp),
            text = if (item.myStatus == 0 ||
                item.myStatus == 3
            ) {
                ""
            } else {
                // When myStatus is 0 or 3 this label is empty. For any other myStatus, deductType
                // 1 shows the unlimited-membership text and every other deductType shows the
                // minus-one-use text.
                if (item.deductType == 1) {
                    "会员无限制"
                } else {
                    "-1次"
                }
            },
            color = colorResource(id = R.color.color_fcac33),
            fontSize = 12.sp
        )
        // 分隔线
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .constrainAs(payType) {
                    // Placed between the deduction label and the creation time. When it holds
                    // nothing it has zero width, and the time sits directly after the label.
                    top.linkTo(price.top, margin = 8.dp)
                    start.linkTo(price.end)
                },
            verticalAlignment = Alignment.Top
        ) {
            // For myStatus 1, 2 or 4, a vertical bar separates label and time, drawn as a blank
            // 1dp-wide Text with a background between two 8dp spacers. For example, myStatus 5
            // shows a label but no bar.
            if (item.myStatus == 1 ||
                item.myStatus == 2 ||
                item.myStatus == 4
            ) {
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = " ",
                    modifier = Modifier
                        .width(1.dp)
                        .height(10.5.dp)
                        .background(colorResource(id = color.color_divider))
                )
                Spacer(modifier = Modifier.width(8.dp))
            }
        }
        // 创建时间
        Text(
            modifier = Modifier
                .constrainAs(changprice) {
                    // Anchored to the divider row's end, so its horizontal position shifts with
                    // whether the bar is shown.
                    top.linkTo(price.top)
                    start.linkTo(payType.end)
                }
                .padding(top = 6.dp),
            text = item.createTime,
            color = colorResource(id = color.color_999999),
            fontSize = 12.sp
        )
        // 相关状态
        Row(
            modifier = Modifier.constrainAs(status) {
                // Pinned to the right edge and centered vertically across both lines. In order, it
                // may hold a progress icon, the status text, and either a countdown or a cancel
                // pill.
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                end.linkTo(parent.end)
            },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Every type 0 item shows the progress icon. Type 1 items show it only once status is
            // neither 0 nor 1; for example, type 1 with status 2 shows it and type 1 with status 0
            // does not.
            if (item.type == 0 ||
                (item.type == 1 &&
                        (item.status != 1 && item.status != 0))
            ) {
                // myStatus 0 or 1 picks the loading icon and 2 the success icon. Every other
                // value, such as 3 or 4, picks the error icon.
                Image(
                    painter = painterResource(
                        id = if (item.myStatus == 1 ||
                            item.myStatus == 0
                        ) {
                            R.mipmap.ic_report_loading
                        } else if (item.myStatus == 2) {
                            R.mipmap.ic_report_loading_success
                        } else {
                            R.mipmap.ic_report_loading_error
                        }
                    ),
                    contentDescription = null,
                    modifier = Modifier.requiredSize(14.dp)
                )
            }
            // Model 2 type 0 items show statusStr whatever their myStatus. Model 1 items and model
            // 2 type 1 items show it only when myStatus is not 0. A model 2 item of any other type
            // never shows it.
            if ((item.model == 2 &&
                        item.type == 0)
                ||
                (item.model == 1 &&
                        item.myStatus != 0)
                ||
                (item.model == 2 &&
                        item.type == 1 &&
                        item.myStatus != 0)
            ) {
                Text(
                    text = item.statusStr,
                    modifier = Modifier.padding(start = 4.dp),
                    color = colorResource(id = color.color_333333),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            // 每秒刷新剩余时间
            val remainingTime = remember(item.createTime) {
                // Computed once per createTime, so the first frame already shows a value instead
                // of waiting for the first tick.
                TimeFormatter.getRemainingTime(item.createTime)
            }
            var state by
            remember(item.createTime) {
                mutableStateOf(remainingTime)
            }
            // Runs while the row is in composition; a change of createTime cancels the old loop
            // and starts a new one. The first refresh waits a second because the initial value was
            // just computed. The loop runs whether or not the branch below displays state.
            LaunchedEffect(item.createTime) {
                delay(1000)
                while (true) {
                    state = TimeFormatter.getRemainingTime(item.createTime)
                    delay(1000)
                }
            }
            // Only items with status 0 and type 1 get the trailing control, and their model picks
            // it: model 2 shows the ticking remaining time, model 1 a cancel pill.
            if (item.status == 0 &&
                item.type == 1 &&
                (
                  item.model == 1 ||
                    item.model == 2
                )
               ) {
                if (item.model == 2) {
                    Text(
                        text = state,
                        color = colorResource(id = color.color_5687ff),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                } else {
                    // Background comes before padding, so the rounded 24dp fill covers the padded
                    // pill. Tapping the pill calls clickCancelEvent with this item.
                    Text(
                        text = "取消",
                        modifier = Modifier
                            .background(
                                colorResource(id = color.color_5687ff),
                                RoundedCornerShape(24.dp)
                            )
                            .padding(horizontal = 16.dp, vertical = 2.dp)
                            .clickable {
                                clickCancelEvent.invoke(item)
                            },
                        color = colorResource(id = color.white),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}

/**
 * Lays out an optional left icon, then the name, then trailing content. The name takes all
 * remaining width through weight 1f, which pushes trailing items to the right edge of the 58dp
 * row.
 */
@Composable
fun generalItemView(
    item: GeneralItemType,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(58.dp)
            .clickable {
                onClick()
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only CommonItemType carries icons. A null leftLogo draws nothing, not even the 8dp gap,
        // so the name starts at the row edge.
        if (item is GeneralItemType.CommonItemType) {
            item.leftLogo?.let {
                Image(
                    painter = painterResource(id = it),
                    contentDescription = "left",
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .size(20.dp)
                )
            }
        }

        Text(
            text = item.name,
            style = TextStyle(
                color = colorResource(id = color.color_666666),
                fontSize = 16.sp
            ),
            modifier = Modifier.weight(1f)
        )

        // Version rows show a 7dp red dot and a 4dp gap before the version text only when
        // needUpdate is true.
        if (item is GeneralItemType.VersionItemType) {
            Row(
                modifier = Modifier.wrapContentSize(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (item.needUpdate) {
                    Box(
                        modifier = Modifier
                            .size(7.dp)
                            .background(colorResource(id = R.color.color_f44d4d), CircleShape)
                    )
                    Spacer(modifier = Modifier.size(4.dp))
                }
                Text(
                    text = item.version,
                    style = TextStyle(
                        color = colorResource(id = color.color_333333),
                        fontSize = 14.sp
                    ),
                )
            }
        }
        // The right icon appears only for a CommonItemType whose rightLogo is not null; other item
        // types end with the name or the version.
        if (item is GeneralItemType.CommonItemType && item.rightLogo != null) {
            Image(painter = painterResource(id = item.rightLogo!!), contentDescription = "right")
        }
    }
}

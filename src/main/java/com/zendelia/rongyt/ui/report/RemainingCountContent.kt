/*
 * Composes the body of a ConstraintLayout for the parse or query panel. It draws a full-width
 * button whose label depends on parseType and, unless the remaining count is -1, a badge in the
 * top-end corner that shows the count. A click runs a new SubmitHandler built from the fragment,
 * parseType and the two count states. Each composition writes markerState, resets the scope and
 * recreates its refs, then compares the scope's helpersHashCode with the value it had before the
 * reset. If the value changed, onLayoutChanged is scheduled as a side effect so the container can
 * measure again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.zendelia.rongyt.ui.report

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.app.common.R as CommonR
import com.zendelia.rongyt.R

/**
 * 次数显示 + 开始解析/查询按钮 的 Composable 内容
 */
class RemainingCountContent(
    private val markerState: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onLayoutChanged: () -> Unit,
    private val parseType: Int,
    private val fragment: ReportAnalyticsFragment,
    private val countState: MutableState<String>?,
    private val remainingState: State<Int?>
) {

    @Composable
    fun content() {
        markerState.value = Unit
        // Captured before reset so the comparison at the end can detect whether this composition
        // changed the helper set.
        val helpersHashCode = scope.helpersHashCode
        // Clears the references and constraints recorded in earlier compositions, so createRefs
        // and constrainAs below declare them again from scratch.
        scope.reset()
        with(scope) {
            //开始解析、开始查询按钮
            val (parseButton, countTagBackgroundView) = createRefs()
            // parseType 1 gives "开始解析", and any other value gives "开始查询".
            val parseText = if (parseType == 1) "开始解析" else "开始查询"
            // The 4dp top padding comes before the background, so it leaves a transparent gap
            // above the pill. The 12dp vertical padding comes after it, so that space sits inside
            // the blue area.
            Text(
                text = parseText,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp)
                    .background(
                        color = colorResource(CommonR.color.color_5687ff),
                        shape = RoundedCornerShape(88.dp)
                    )
                    .padding(vertical = 12.dp)
                    .constrainAs(parseButton) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }.clickable {
                        // Builds a fresh SubmitHandler on each click and invokes it at once.
                        SubmitHandler(fragment, parseType, countState, remainingState).invoke()
                    },
                color = colorResource(R.color.white),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            //次数统计View
            if (remainingState.value != -1) {
                // The badge shares the button's top and end anchors. It therefore sits over the
                // button's top-right corner and is drawn above the button, because it is declared
                // later.
                Box(
                    modifier = Modifier.constrainAs(countTagBackgroundView) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    },
                    contentAlignment = Alignment.TopStart
                ) {
                    Image(painterResource(R.mipmap.ic_report_count_bg), contentDescription = null
                    )
                    // The text is drawn over the background image and offset 8dp from the start
                    // and 2dp from the top.
                    Text(
                        "剩余次数：${remainingState.value}次",
                        modifier = Modifier.padding(start = 8.dp, top = 2.dp),
                        color = colorResource(R.color.white),
                        fontSize = 10.sp
                    )
                }
            }
        }
        // 约束改变（代际变化）时通知容器，触发重新测量
        if (scope.helpersHashCode != helpersHashCode) {
            // SideEffect runs the callback only after this composition is applied, and only when
            // the hash changed.
            SideEffect(onLayoutChanged)
        }
    }
}

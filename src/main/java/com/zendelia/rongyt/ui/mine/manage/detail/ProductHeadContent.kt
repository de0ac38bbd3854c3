/*
 * Composes a product header inside a ConstraintLayout scope. A logo sits at the start, the name
 * and entry time are stacked beside it, and a state tag sits at the end. The text comes from the
 * activity's product and the optional bean, and shows "-" when a value is missing; the tag colours
 * fall back to defaults. Each call resets the scope and rebuilds its references. It runs the
 * supplied side effect only when the scope's helpers hash changed during this composition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.zendelia.rongyt.ui.mine.manage.detail

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.compose.AsyncImage
import com.app.common.R
import com.zendelia.rongyt.bean.ChannelEntryBean
import app.common.orDefault
import image.resolveUrl

class ProductHeadContent(
    private val state: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val sideEffect: () -> Unit,
    private val activity: EntryManagerDetailActivity,
    private val bean: ChannelEntryBean?,
) {
    @Composable
    operator fun invoke() {
        state.value = Unit
        // The helpers hash is captured before reset, so the check at the end can tell whether the
        // constraints declared in this pass changed it.
        val scopeHashCode = scope.helpersHashCode
        scope.reset()
        // reset clears the earlier references, so createRefs hands out a fresh set on each
        // composition. The four refs are destructured in declaration order.
        val (productIconRef, productNameRef, entryTimeRef, productStateRef) = scope.createRefs()

        AsyncImage(
            model = activity.product?.productLogoUrl?.resolveUrl(),
            contentDescription = "产品图片",
            modifier = with(scope) {
                Modifier
                    .requiredSize(42.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .constrainAs(productIconRef) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                    }
            },
            error = painterResource(id = com.zendelia.rongyt.R.mipmap.ic_product_default_logo),
            contentScale = ContentScale.FillBounds
        )

        Text(
            text = activity.product?.productName.orDefault("-"),
            modifier = with(scope) {
                Modifier
                    .width(184.dp)
                    .padding(start = 10.dp)
                    .constrainAs(productNameRef) {
                        top.linkTo(productIconRef.top)
                        start.linkTo(productIconRef.end)
                    }
            },
            color = colorResource(id = R.color.color_333333),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        // 入驻时间
        Text(
            text = bean?.updateTime.orDefault("-"),
            modifier = with(scope) {
                // The name's start padding is inside its own box, so this matching 10 dp start
                // padding lines the time text up with the name text. The 8 dp top padding
                // separates the two lines.
                Modifier
                    .padding(start = 10.dp, top = 8.dp)
                    .constrainAs(entryTimeRef) {
                        top.linkTo(productNameRef.bottom)
                        start.linkTo(productNameRef.start)
                    }
            },
            color = colorResource(id = R.color.color_999999),
            fontSize = 14.sp,
        )
        // 入驻状态标签
        Surface(
            modifier = with(scope) {
                // Linking top and bottom to the parent centres the tag vertically at the end, 16
                // dp in. The background and border colours fall back to defaults when bean or its
                // colour field is null.
                Modifier
                    .padding(end = 16.dp)
                    .constrainAs(productStateRef) {
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
            },
            shape = RoundedCornerShape(2.dp),
            color = colorResource(id = bean?.stateBgColor ?: com.zendelia.rongyt.R.color.color_f5f8ff),
            border = BorderStroke(1.dp, colorResource(id = bean?.tvStateColor ?: R.color.color_5687ff))
        ) {
            Text(
                text = bean?.stateStr.orDefault("-"),
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
                color = colorResource(id = bean?.tvStateColor ?: R.color.color_5687ff),
                fontSize = 13.sp,
            )
        }
        // Compared with the hash taken before reset. Only on a change is sideEffect scheduled, and
        // it runs after this composition is applied.
        if (scope.helpersHashCode != scopeHashCode) {
            SideEffect(sideEffect)
        }
    }
}

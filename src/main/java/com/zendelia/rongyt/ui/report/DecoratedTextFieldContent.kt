/*
 * Decorates a text field inside a Box. While the shared input string is empty, it shows a centred
 * grey hint at 14sp. It then always draws the real field passed in as inner, so the hint never
 * replaces the field.
 */
package com.zendelia.rongyt.ui.report

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.app.common.R

object DecoratedTextFieldContent {
    @Composable
    fun BoxScope.decorateInnerTextField(input: MutableState<String>, inner: @Composable () -> Unit) {
        // The hint shows only for a zero-length value, so a single typed space already hides it.
        if (input.value.length == 0) {
            Text(
                text = "\u8BF7\u8F93\u5165\u4F01\u4E1A\u540D\u79F0",
                modifier = Modifier.align(Alignment.Center)
                    .wrapContentHeight(Alignment.CenterVertically),
                color = colorResource(R.color.color_999999),
                fontSize = 14.sp,
                textAlign = TextAlign.Start
            )
        }
        // Drawn last, so inside the Box the field is layered above the hint.
        inner()
    }
}

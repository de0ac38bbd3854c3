/*
 * Draws a rejection-reason block: a header row that pairs a red line image with a bold title, and
 * the bean's audit remark beneath it.
 */
package com.zendelia.rongyt.ui.mine.manage.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.app.common.R.color
import com.zendelia.rongyt.R.mipmap
import com.zendelia.rongyt.bean.ChannelEntryBean
import app.common.orDefault

/**
 * The bean may be null, and its audit remark is the only value read from it.
 */
class RejectReasonSection(private val bean: ChannelEntryBean?) {
    @Composable
    fun renderRejectReason() {
        //拒绝理由
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 12.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            //第一行
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The image has no size modifier, so it keeps its drawable's intrinsic size, and
                // the row centers it vertically against the title.
                Image(
                    painter = painterResource(id = mipmap.ic_line_red),
                    contentDescription = ""
                )
                // The 8dp start padding keeps the title apart from the marker image.
                Text(
                    text = "拒绝理由",
                    modifier = Modifier.padding(start = 8.dp),
                    color = colorResource(color.color_333333),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            // A null bean makes bean?.auditRemark null, and orDefault then receives "-" as the
            // fallback; the 12dp top padding separates the remark from the header row.
            Text(
                //拒绝理由
                text = bean?.auditRemark.orDefault("-"), modifier = Modifier
                    .padding(top = 12.dp), color = colorResource(color.color_333333), fontSize = 14.sp
            )
        }
    }
}

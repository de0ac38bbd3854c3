/*
 * Sealed set of states: Idle, Success with a ProductBean list, and Empty or Error carrying a
 * message string.
 */
package com.zendelia.rongyt.bean.state

import com.zendelia.rongyt.bean.ProductBean

sealed class ChannelEntryState {
    data object Idle : ChannelEntryState()
    data class Success(val list: List<ProductBean>) : ChannelEntryState()
    data class Empty(val message: String) : ChannelEntryState()
    data class Error(val message: String) : ChannelEntryState()
}

/*
 * View holder that keeps the binding and uses its root view.
 */
package com.app.base.rv

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class VBViewHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

package com.dorrivan.kream.ui.widget

import app.ui.binding.TextOnlyBinding
import android.widget.TextView

/** The quality chip's text (InventorySellingTabListQualityRecyclerView binds TextOnlyBinding's one TextView by this name). */
val TextOnlyBinding.text: TextView get() = textView1

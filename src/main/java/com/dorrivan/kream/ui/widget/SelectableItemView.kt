package com.dorrivan.kream.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckedTextView

/**
 * Written from its users (SelectableItemBinding's root, the sort sheet's rows): one row of text
 * that shows whether it is the selected choice (setText, setChecked).
 */
class SelectableItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatCheckedTextView(context, attrs)

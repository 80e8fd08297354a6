package com.dorrivan.kream.ui.transaction.deferred

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatCheckBox

/**
 * One choice of the deferred bid answer (buy / deny) in deferred_bid_detail_fragment: a check box
 * whose text is the choice's description. Written from DeferredBidDetailFragment, its only user.
 */
class DeferredBidOptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatCheckBox(context, attrs) {

    fun setDescriptionText(@StringRes resId: Int) {
        setText(resId)
    }

    fun setOnCheckedChangedListener(listener: (DeferredBidOptionView, Boolean) -> Unit) {
        setOnCheckedChangeListener { _, checked -> listener(this, checked) }
    }
}

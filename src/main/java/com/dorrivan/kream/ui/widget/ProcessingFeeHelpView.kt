/*
 * Attaches the click listener built by d_2(2) once XML inflation finishes, so a view created in
 * code gets none.
 */
package com.dorrivan.kream.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class ProcessingFeeHelpView(
    context: Context,
    attrs: AttributeSet?
) : AppCompatImageView(context, attrs, 0) {
    override fun onFinishInflate() {
        super.onFinishInflate()
        setOnClickListener(com.braze.ui.inappmessage.d_2(2))
    }
}

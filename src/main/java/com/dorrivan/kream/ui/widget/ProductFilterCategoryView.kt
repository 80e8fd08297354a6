/*
 * A ConstraintLayout that binds its child views once inflation finishes, then shows its selected
 * state through a divider's visibility and the title's text color.
 */
package com.dorrivan.kream.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.dorrivan.kream.R
import app.ui.binding.ProductFilterCategoryBinding
import com.dorrivan.kream.util.getColorInt

class ProductFilterCategoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
): ConstraintLayout(context, attrs, defStyle) {

    private lateinit var binding: ProductFilterCategoryBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The binding is created only here, so calling setSelected, setText or setTitle before
        // inflation finishes would touch an uninitialized lateinit.
        binding = ProductFilterCategoryBinding.bind(this)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        binding.divider.isVisible = selected
        binding.titleView.setTextColor(getColorInt(if (selected) R.color.category_selected else R.color.category_unselected))
    }

    fun setText(text: String) {
        binding.titleView.text = text
    }

    fun setTitle(text: String) {
        // setTitle writes to countView, while setText writes to titleView.
        binding.countView.text = text
    }
}

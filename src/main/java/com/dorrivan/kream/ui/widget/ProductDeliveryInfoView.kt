/*
 * Shows delivery methods as rows that populate rebuilds from scratch. Each row's tag holds its
 * item value, and setCheckedDeliveryMethod marks rows selected by comparing tags. The price view's
 * tag keeps the highlighted text, so setEnabled can switch between styled and plain text.
 */
package com.dorrivan.kream.ui.widget

import android.content.Context
import android.text.SpannedString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import com.bumptech.glide.Glide
import com.bumptech.glide.v
import com.dorrivan.kream.R
import com.dorrivan.kream.models.product.ProductDeliveryMethodItem
import com.dorrivan.kream.util.ViewUtils
import databinding.ProductDeliveryInfoViewBinding
import databinding.ViewBindingHolder
import listeners.ItemClickListener
import spans.highlight

class ProductDeliveryInfoView(
    context: Context,
    attrs: AttributeSet?
): LinearLayout(context, attrs, 0) {
    /**
     * Bound lazily on first use, so the layout's children must already exist, normally from XML,
     * before populate or setEnabled runs.
     */
    private val binding by lazy { ProductDeliveryInfoViewBinding.bind(this) }
    val inflater: LayoutInflater = LayoutInflater.from(context)
    var checkedValue: String? = null
        private set
    var clickListener: ((ProductDeliveryMethodItem) -> Unit)? = null

    /**
     * By default the first item is checked. An empty list removes all rows and leaves checkedValue
     * null.
     */
    fun populate(
        items: List<ProductDeliveryMethodItem>,
        checked: String? = items.firstOrNull()?.value,
        listener: ((ProductDeliveryMethodItem) -> Unit)? = null
    ) = binding.run {
        container.removeAllViews()
        items.forEach { item ->
            container.addView(ViewBindingHolder.bind(inflater.inflate(
                R.layout.product_delivery_info_item,
                container, false
            )).apply {
                // setCheckedDeliveryMethod matches this tag, so items that share a value are
                // selected together.
                containerView.tag = item.value
                containerView.setOnClickListener(ItemClickListener(this@ProductDeliveryInfoView, 7, item))
                val infoIcon = icon as ImageView
                infoIcon.setOnClickListener(ItemClickListener(item, 8, container))
                val imageView = image as ImageView
                Glide.with(imageView).load(item.imageUrl).into(imageView)
                // The info icon is shown only when infoUrl is non-null and non-empty.
                infoIcon.visibility = if (item.infoUrl?.isNotEmpty() == true) View.VISIBLE else View.GONE
                (title as TextView).text = item.title
                (description as TextView).text = item.description
                // Blue is used when any transaction type passes v(). It is null when
                // transactionTypes is null or none pass.
                val highlightColor = if (
                    item.transactionTypes?.any {
                        it.v()
                    } ?: false
                ) ViewUtils.getColor(R.color.blue_297dcb)
                else null
                // A null item.text gives null here, which leaves the price blank.
                val highlightedText: SpannedString? = item.text?.highlight(
                    item.highlightText, foregroundColor = highlightColor
                )
                (price as TextView).run {
                    // The spanned text is kept in the tag so that setEnabled can restore the spans
                    // after showing plain text.
                    tag = highlightedText
                    text = highlightedText
                }
            }.containerView)
        }
        clickListener = listener
        setCheckedDeliveryMethod(checked)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Only rows that exist now are restyled; rows created by a later populate call keep their
        // default look.
        binding.container.children.forEach { item ->
            ViewBindingHolder.bind(item).run {
                this.containerView.isEnabled = enabled
                (this.icon as ImageView).isEnabled = enabled
                val titleView = this.title as TextView
                ViewUtils.setBold(titleView, enabled)
                val textColor = ViewUtils.getColor(
                    if (enabled) R.color.colorOnBackground
                    else R.color.colorOnBackground_a40
                )
                titleView.setTextColor(textColor)
                (this.description as TextView).setTextColor(textColor)
                (this.price as TextView).run {
                    setTextColor(textColor)
                    setTextColor(
                        ViewUtils.getColor(
                            if (enabled) R.color.colorOnBackground_a50
                            else R.color.colorOnBackground_a40
                        )
                    )
                    // Disabled items show the plain text without highlight spans
                    (tag as? CharSequence)?.let {
                        text = if (enabled) it else it.toString()
                    }
                }
            }
        }
    }

    fun setCheckedDeliveryMethod(checked: String?) {
        checkedValue = checked
        binding.container.children.forEach {
            // Equality is by equals. For example, with checked "B" and row tags A, B and C, only
            // the second row is selected. A null checkedValue selects any rows whose tag is null.
            it.isSelected = it.tag == checkedValue
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Clears the selection after inflation, so nothing is checked until populate or
        // setCheckedDeliveryMethod runs.
        checkedValue = null
    }
}

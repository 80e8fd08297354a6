/*
 * Fills the delivery section by inflating one row layout per entry in holder.item.items and
 * appending it to itemContainer. Each row's children are looked up in a fixed order. The first one
 * missing aborts binding with a NullPointerException that names its resource. A complete row gets
 * a help click listener, a Glide-loaded badge image, its titles and a spanned description before
 * it is added.
 */
package com.dorrivan.kream.ui.product.viewholder

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.bumptech.glide.Glide
import com.bumptech.glide.c_2
import com.dorrivan.kream.R
import com.dorrivan.kream.util.getColor
import common.DelegateViewHolder
import databinding.ProductDetailDeliveryBinding
import listeners.ModelClickListener
import productdetail.ProductDeliveryItem
import spans.createSpannedString
import androidx.viewbinding.ViewBindings

internal object DeliveryBinder : (DelegateViewHolder<ProductDeliveryItem, ProductDetailDeliveryBinding>) -> Unit {
    override fun invoke(holder: DelegateViewHolder<ProductDeliveryItem, ProductDetailDeliveryBinding>) {
        holder.bind {
            with(holder.binding) {
                // Clearing first stops rows from a previous bind from piling up. An empty items
                // list leaves the container empty.
                itemContainer.removeAllViews()

                val inflater = LayoutInflater.from(itemContainer.context)

                for (item in holder.item.items) {
                    // The row is not attached here, so it can be filled before addView. Passing
                    // itemContainer still gives the row layout params from that parent.
                    val view = inflater.inflate(R.layout.product_detail_delivery_item, itemContainer, false)
                    // Id of the first required child that could not be found
                    var missingId = R.id.badge
                    val badge = ViewBindings.findChildViewById(view, R.id.badge) as ImageView?
                    if (badge != null) {
                        missingId = R.id.badgeTitle
                        val badgeTitle = ViewBindings.findChildViewById(view, R.id.badgeTitle) as TextView?
                        if (badgeTitle != null) {
                            missingId = R.id.description
                            val description = ViewBindings.findChildViewById(view, R.id.description) as TextView?
                            if (description != null) {
                                missingId = R.id.guideline
                                if (ViewBindings.findChildViewById(view, R.id.guideline) as Guideline? != null) {
                                    missingId = R.id.help
                                    val help = ViewBindings.findChildViewById(view, R.id.help) as ImageView?
                                    if (help != null) {
                                        missingId = R.id.title
                                        val title = ViewBindings.findChildViewById(view, R.id.title) as TextView?
                                        if (title != null) {
                                            // The listener gets the row's model, the value 0 and
                                            // the container. It is set even when the help icon is
                                            // hidden on the next lines.
                                            help.setOnClickListener(ModelClickListener(item, 0, itemContainer))
                                            Glide.with(badge).load(item.imageUrl).into(badge)
                                            // GONE is used for a null or empty helpTitle, so the
                                            // hidden icon takes no space.
                                            help.visibility = if (item.helpTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
                                            badgeTitle.text = item.badgeTitle
                                            title.text = item.title

                                            // Blue is chosen when at least one transaction type
                                            // passes c_2.v. A null or empty list, or no match,
                                            // passes null as titleColor.
                                            val titleColor = if (item.transactionTypes.orEmpty().any { c_2.v(it) })
                                                getColor(R.color.blue_297dcb) else null

                                            // A null description sets the text to null, which
                                            // clears text from an earlier bind.
                                            description.text = item.description?.createSpannedString(item.imageBgColor, titleColor = titleColor)

                                            itemContainer.addView(view as ConstraintLayout)
                                            // continue skips the throw below, so that throw runs
                                            // only after a failed lookup.
                                            continue
                                        }
                                    }
                                }
                            }
                        }
                    }
                    val resourceName = view.resources.getResourceName(missingId)
                    throw NullPointerException("Missing required view with ID: $resourceName")
                }
            }
        }
    }
}

/*
 * Inflates one card placeholder layout and checks, in a fixed order, that each of its eight
 * required children exists before building a CardItemLoadingBinding from them. Nesting the lookups
 * means the binding is built only when every view is non-null. Because missingId is updated just
 * before each lookup, it holds the ID of the first child not found. That resource name goes into
 * the NullPointerException at the end, which is reached only when a lookup fails.
 */
package com.dorrivan.kream.ui.home.today.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.widget.RoundedImageView
import databinding.CardItemLoadingBinding
import androidx.viewbinding.ViewBindings

internal val CardItemLoadingInflater = inflate@{ inflater: LayoutInflater, parent: ViewGroup ->
    val view = inflater.inflate(R.layout.loading_home_card_item_view, parent, false)
    // Tracks the child that is looked up, so a missing one can be named in the error
    var missingId = R.id.background
    // The nullable cast absorbs a missing view. A view that is found but has a different class
    // makes the cast throw ClassCastException instead of the named error.
    val background = ViewBindings.findChildViewById(view, R.id.background) as RoundedImageView?
    if (background != null) {
        missingId = R.id.brandContainer
        val brandContainer = ViewBindings.findChildViewById(view, R.id.brandContainer) as FrameLayout?
        if (brandContainer != null) {
            missingId = R.id.brandLogo
            val brandLogo = ViewBindings.findChildViewById(view, R.id.brandLogo) as ImageView?
            if (brandLogo != null) {
                missingId = R.id.price
                val price = ViewBindings.findChildViewById(view, R.id.price) as TextView?
                if (price != null) {
                    missingId = R.id.priceContainer
                    val priceContainer = ViewBindings.findChildViewById(view, R.id.priceContainer) as LinearLayout?
                    if (priceContainer != null) {
                        missingId = R.id.priceDescription
                        val priceDescription = ViewBindings.findChildViewById(view, R.id.priceDescription) as TextView?
                        if (priceDescription != null) {
                            missingId = R.id.productTitle
                            val productTitle = ViewBindings.findChildViewById(view, R.id.productTitle) as TextView?
                            if (productTitle != null) {
                                missingId = R.id.wish
                                val wish = ViewBindings.findChildViewById(view, R.id.wish) as ImageView?
                                if (wish != null) {
                                    // These positional arguments must follow the
                                    // CardItemLoadingBinding constructor order: the root first,
                                    // then the children in the same order as the lookups.
                                    return@inflate CardItemLoadingBinding(
                                        view as ConstraintLayout,
                                        background,
                                        brandContainer,
                                        brandLogo,
                                        price,
                                        priceContainer,
                                        priceDescription,
                                        productTitle,
                                        wish
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    // Example: if price is missing, missingId was set to R.id.price just before its lookup, so the
    // message names that resource and no later child.
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
}

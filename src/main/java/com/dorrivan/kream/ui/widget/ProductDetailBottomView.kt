/*
 * Builds the bottom purchase bar of a product detail screen and switches it between three button
 * groups for each product. The init block looks up every child view by id, failing with the view's
 * resource name if one is absent, and assembles them into SimplePaymentViewBinding. bindProduct
 * picks default buy/sell buttons, a list of inflated footer buttons, or one single action button,
 * shows only that group, then fills it and wires its clicks to the callback properties.
 * onFooterButtonAction is read while binding, so it must be set before bindProduct; the other
 * callbacks are read only when a click happens. bindWishState refreshes the wish icon and count
 * text and can also be called alone.
 */
package com.dorrivan.kream.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.e_2
import com.dorrivan.kream.R
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.SaleStatus
import com.dorrivan.kream.models.product.SalesCategory
import com.dorrivan.kream.util.ViewUtils
import databinding.ProductDetailServiceGuideBinding
import databinding.SimplePaymentViewBinding
import databinding.SingleButtonBinding
import format.PriceFormatter
import androidx.viewbinding.ViewBindings

/**
 * Takes an AttributeSet in its only constructor, so it is built from a layout file, and inflates
 * its own children into itself.
 */
class ProductDetailBottomView(ctx: Context, attrs: AttributeSet) :
    LinearLayout(ctx, attrs, 0) {

    val binding: SimplePaymentViewBinding

    init {
        LayoutInflater.from(ctx).inflate(R.layout.product_detail_bottom_view, this)

        // Every required view must exist; a missing one is reported by its resource name
        fun missingView(parent: View, id: Int) = NullPointerException(
            "Missing required view with ID: " + parent.resources.getResourceName(id)
        )

        // Each lookup throws at construction time, so a layout missing any of these ids fails when
        // the view is created rather than later during binding.
        val defaultContainer = ViewBindings.findChildViewById(this, R.id.defaultButtonContainer)
            ?: throw missingView(this, R.id.defaultButtonContainer)
        val buyButton = (ViewBindings.findChildViewById(defaultContainer, R.id.buyButton) as ConstraintLayout?)
            ?: throw missingView(defaultContainer, R.id.buyButton)
        val buyDivider = ViewBindings.findChildViewById(defaultContainer, R.id.buyDivider)
            ?: throw missingView(defaultContainer, R.id.buyDivider)
        val highestBidPrice = (ViewBindings.findChildViewById(defaultContainer, R.id.highestBidPrice) as TextView?)
            ?: throw missingView(defaultContainer, R.id.highestBidPrice)
        val lowestAskPrice = (ViewBindings.findChildViewById(defaultContainer, R.id.lowestAskPrice) as TextView?)
            ?: throw missingView(defaultContainer, R.id.lowestAskPrice)
        val sellButton = (ViewBindings.findChildViewById(defaultContainer, R.id.sellButton) as ConstraintLayout?)
            ?: throw missingView(defaultContainer, R.id.sellButton)
        // sellDivider and the four label views are only checked for presence and are not kept in
        // the inner binding.
        ViewBindings.findChildViewById(defaultContainer, R.id.sellDivider)
            ?: throw missingView(defaultContainer, R.id.sellDivider)
        (ViewBindings.findChildViewById(defaultContainer, R.id.tvBuyText) as TextView?)
            ?: throw missingView(defaultContainer, R.id.tvBuyText)
        (ViewBindings.findChildViewById(defaultContainer, R.id.tvHighestBidPrice) as TextView?)
            ?: throw missingView(defaultContainer, R.id.tvHighestBidPrice)
        (ViewBindings.findChildViewById(defaultContainer, R.id.tvLowestAskPrice) as TextView?)
            ?: throw missingView(defaultContainer, R.id.tvLowestAskPrice)
        (ViewBindings.findChildViewById(defaultContainer, R.id.tvSellText) as TextView?)
            ?: throw missingView(defaultContainer, R.id.tvSellText)

        // The cast of defaultContainer throws ClassCastException if that view is not a
        // LinearLayout, which is separate from the missing-view error above.
        val innerBinding = ProductDetailServiceGuideBinding(
            defaultContainer as LinearLayout,
            buyButton,
            buyDivider,
            highestBidPrice,
            lowestAskPrice,
            sellButton
        )

        val footerButtonContainer =
            (ViewBindings.findChildViewById(this, R.id.footerButtonContainer) as LinearLayout?)
                ?: throw missingView(this, R.id.footerButtonContainer)

        val singleContainer = ViewBindings.findChildViewById(this, R.id.singleButtonContainer)
            ?: throw missingView(this, R.id.singleButtonContainer)
        // If singleButtonContainer is not a RelativeLayout, this cast throws ClassCastException
        // instead of the missing-view exception.
        val singleLayout = singleContainer as RelativeLayout
        val singleText = (ViewBindings.findChildViewById(singleContainer, R.id.singleText) as TextView?)
            ?: throw missingView(singleContainer, R.id.singleText)
        val singleBinding = SingleButtonBinding(singleLayout, singleLayout, singleText, 6)

        val wishIcon = (ViewBindings.findChildViewById(this, R.id.wish) as ImageView?)
            ?: throw missingView(this, R.id.wish)
        val wishContainer = (ViewBindings.findChildViewById(this, R.id.wishContainer) as LinearLayout?)
            ?: throw missingView(this, R.id.wishContainer)
        val wishText = (ViewBindings.findChildViewById(this, R.id.wishCount) as TextView?)
            ?: throw missingView(this, R.id.wishCount)

        // binding is assigned only after every lookup succeeds, so a constructed view always has
        // all of these references.
        binding = SimplePaymentViewBinding(
            this,
            innerBinding,
            footerButtonContainer,
            singleBinding,
            wishIcon,
            wishContainer,
            wishText
        )
    }

    /**
     * The click listeners call these callbacks when a click happens, so a callback that is still
     * null makes that click do nothing.
     */
    var onSubmitClick: (() -> Unit)? = null

    var onSellClick: (() -> Unit)? = null

    var onBuyClick: (() -> Unit)? = null

    /**
     * Unlike the other callbacks, this one is read with requireNotNull while footer buttons are
     * bound.
     */
    var onFooterButtonAction: ((String, String?) -> Unit)? = null

    fun bindProduct(product: Product) {
        val b = binding

        ViewUtils.setVisible(b.root, true)
        ViewUtils.setVisible(b.wishContainer, product.isWishVisible)

        val category = e_2.w(product)

        // A null footer counts as not shown, so only a footer whose hidden flag is exactly false
        // selects the footer group.
        val isFooterShown = product.footer?.hidden == false

        val inner = b.serviceGuideBinding
        val footer = b.footerButtonContainer
        val single = b.singleButtonBinding

        // A visible footer takes priority over the sales category, and any category other than
        // DEFAULT falls to the single button.
        var inner_footer_single: Int // 0: default buttons, 1: footer buttons, 2: single button

        if (isFooterShown) {
            inner_footer_single = 1
        } else {
            when (category) {
                SalesCategory.DEFAULT -> {
                    inner_footer_single = 0
                }
                else -> {
                    inner_footer_single = 2
                }
            }
        }

        // Each mode shows exactly one of the three groups and hides the other two.
        when (inner_footer_single) {
            0 -> {
                ViewUtils.setVisible(footer, false)
                ViewUtils.setVisible(inner.root, true)
                ViewUtils.setVisible(single.root, false)

            }
            1 -> {
                ViewUtils.setVisible(footer, true)
                ViewUtils.setVisible(inner.root, false)
                ViewUtils.setVisible(single.root, false)
            }
            else -> {
                ViewUtils.setVisible(footer, false)
                ViewUtils.setVisible(inner.root, false)
                ViewUtils.setVisible(single.root, true)
            }
        }

        // The wish icon and count are refreshed on every bind, whichever group is shown.
        bindWishState(product)

        val isFooterShown2 = product.footer?.hidden == false

        if (isFooterShown2) {
            val container = footer
            // Clearing first keeps a repeated bind from stacking a second set of footer buttons.
            container.removeAllViews()

            // Each button is inflated without attaching and added after binding; the layout root
            // must be a GenericButtonView or the cast throws.
            product.footer?.buttons?.forEach { button ->
                val root = LayoutInflater.from(container.getContext()).inflate(
                    R.layout.product_detail_bttom_footer_button_view,
                    container,
                    false
                ) ?: throw NullPointerException("rootView")
                val view = root as GenericButtonView
                // requireNotNull throws IllegalArgumentException if onFooterButtonAction is unset,
                // but only when the footer has at least one button.
                view.bind(button, 10, requireNotNull(onFooterButtonAction))
                // Alpha follows the enabled state that bind just set on the button.
                ViewUtils.setEnabledAlpha(view, view.isEnabled)
                container.addView(view)
            }
        } else {
            when (e_2.w(product)) {
                SalesCategory.DEFAULT -> {
                    // A missing highest bid or lowest ask shows "-" in place of a price.
                    inner.highestBidPrice.text = PriceFormatter.formatOrDefault(
                        product.highestBid,
                        "-"
                    )
                    inner.lowestAskPrice.text = PriceFormatter.formatOrDefault(product.lowestAsk, "-")
                    val bBuy = inner.buyButton
                    bBuy.isEnabled = true
                    val bSell = inner.sellButton
                    bSell.isEnabled = true

                    // Setting the listeners on every bind replaces the previous ones, so they
                    // never pile up.
                    bBuy.setOnClickListener {
                        onBuyClick?.invoke()
                    }

                    bSell.setOnClickListener {
                        onSellClick?.invoke()
                    }
                }
                SalesCategory.EXCLUSIVE -> {
                    val b = single
                    val exclusive = product.extraExclusive

                    b.root.setOnClickListener {
                        onSubmitClick?.invoke()
                    }

                    val button = b.singleButton
                    button.setBackgroundResource(R.drawable.selector_bg_r10_solid_e76d56)
                    // A null extraExclusive or a null isAvailable leaves the button disabled.
                    button.isEnabled = exclusive?.isAvailable ?: false
                    b.singleText.text = exclusive?.label
                    ViewUtils.setEnabledAlpha(b.singleText, button.isEnabled)
                }
                SalesCategory.EVENT -> {
                    val b = single
                    val event = product.event

                    // With no event, the single button keeps whatever text, listener and state an
                    // earlier bind gave it.
                    if (event != null) {

                        b.root.setOnClickListener {
                            onSubmitClick?.invoke()
                        }

                        val canShowWinner = event.canShowWinner
                        val txt = b.singleText
                        val button = b.singleButton

                        // The order matters: a closed draw without winners waits, any case where
                        // winners can be shown enables the winner button, and only then does the
                        // open-event logic run; isDrawClosed true with canShowWinner true lands in
                        // the second branch.
                        if (event.isDrawClosed && !canShowWinner) {
                            button.setBackgroundResource(R.drawable.selector_bg_r10_solid_cob2)
                            button.isEnabled = false
                            txt.setText(R.string.waiting_draw)
                        } else if (canShowWinner) {
                            button.setBackgroundResource(R.drawable.selector_bg_r10_solid_cob2)
                            button.isEnabled = true
                            txt.setText(R.string.show_winner)
                        } else {
                            button.setBackgroundResource(R.drawable.selector_bg_r10_solid_e76d56)
                            val alreadyBid = event.alreadyBid
                            val open = event.open
                            // A null alreadyBid counts as not yet entered, so open = true with
                            // alreadyBid = null enables the button.
                            button.isEnabled = open && (alreadyBid != true)

                            // Text priority is already entered, then not open, then the bid price.
                            val displayText = if (alreadyBid == true) {
                                ViewUtils.getString(R.string.event_entered)
                            } else if (!open) {
                                ViewUtils.getString(R.string.event_expected)
                            } else {
                                val price = event.bidPrice

                                // A bidPrice of exactly 0.0 shows the generic label; otherwise,
                                // for example 150000.0, the text is the bid label, a space, the
                                // formatted number and "원".
                                if (price == 0.0) {
                                    ViewUtils.getString(R.string.event_bid_product)
                                } else {
                                    ViewUtils.getString(R.string.bid) + " " + PriceFormatter.formatNumber(price) + "원"
                                }
                            }

                            txt.setText(displayText)
                        }

                        ViewUtils.setEnabledAlpha(txt, button.isEnabled)
                    }
                }
                SalesCategory.BRAND -> {
                    val b = single
                    val saleInfo = product.saleInfo
                    // The option is looked up for the product's current size; a null saleInfo or
                    // no matching option leaves the button disabled with no text.
                    val option = saleInfo?.findOption(product.size)

                    b.root.setOnClickListener {
                        onSubmitClick?.invoke()
                    }

                    // Only an OnSale status enables the button, and a null status disables it.
                    b.singleButton.isEnabled = option?.status?.saleStatus == SaleStatus.OnSale
                    b.singleText.text = option?.status?.label
                    ViewUtils.setEnabledAlpha(b.singleText, b.singleButton.isEnabled)
                }
                else -> {
                }
            }
        }

        val wish = b.wishContainer
        // The debounced listener is set again on every bind, and it calls onSubmitClick.
        ViewUtils.setDebouncedClickListener(
            wish
        ) {
            onSubmitClick?.invoke()
        }
    }

    /**
     * Accepts a null product, which unselects the icon and shows "-".
     */
    fun bindWishState(product: Product?) {
        val b = binding

        val wishes = product?.me?.wishes
        // The icon is selected only when the user's wish list is non-null and non-empty.
        b.wishIcon.isSelected = !wishes.isNullOrEmpty()
        // Only a positive lastSalePrice is formatted, without a currency sign; null, zero or
        // negative shows "-".
        b.wishText.text = product?.lastSalePrice
            ?.takeIf { it > 0 }
            ?.let { PriceFormatter.formatPrice(it, noCurrency = true) }
            ?: "-"
    }

}

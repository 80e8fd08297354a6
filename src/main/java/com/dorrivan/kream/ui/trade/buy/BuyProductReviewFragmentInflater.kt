/*
 * Inflates the buy review layout and assembles BuyProductReviewFragmentBinding by looking up each
 * child ID in turn. At the first absent ID it throws a NullPointerException carrying that ID's
 * resource name. Plain widgets are cast straight to their expected class, while five included
 * layouts are wrapped with their own binding's bind. Six IDs are only checked for presence, and
 * their views are discarded. BuyProductReviewFragment hands this object to its base class, which
 * can call it with an inflater, an optional parent and an attach flag.
 */
package com.dorrivan.kream.ui.trade.buy

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.widget.AccountPaymentView
import com.dorrivan.kream.ui.widget.NormalPaymentMethodLayout
import com.dorrivan.kream.ui.widget.ProcessingFeeHelpView
import com.dorrivan.kream.ui.widget.ShippingAddressInfoView
import com.dorrivan.kream.ui.widget.SimplePaymentView
import com.dorrivan.kream.ui.widget.TransactionAgreementView
import com.google.android.material.appbar.MaterialToolbar
import databinding.BaseContainerLayout2Binding
import databinding.BuyPriceReviewBinding
import databinding.BuyProductReviewFragmentBinding
import databinding.DeliveryInfoBinding
import databinding.PointInfoContainerBinding
import databinding.TradeProductBinding
import androidx.viewbinding.ViewBindings

/**
 * A single stateless object implementing Function3, so it can be passed wherever a three-argument
 * function returning the binding is expected.
 */
internal object BuyProductReviewFragmentInflater : Function3<LayoutInflater, ViewGroup?, Boolean, BuyProductReviewFragmentBinding> {
  override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean,
  ): BuyProductReviewFragmentBinding {
    // Inflating with attachToParent false returns the layout root itself instead of the parent,
    // which is what the lookups and the binding need. Attaching is done by hand just below.
    val root = inflater.inflate(R.layout.buy_product_review_fragment, parent, false)
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; otherwise the !! throws
      // NullPointerException before any view is looked up.
      parent!!.addView(root)
    }
    // findChildViewById searches root's descendants for the ID. A null result goes to the run
    // block, while a found view of another class fails the cast with ClassCastException instead.
    // Every widget below follows this pattern, and the first missing ID stops inflation, so the
    // message names only that one.
    val accountPayment = ViewBindings.findChildViewById(root, R.id.accountPayment) as AccountPaymentView? ?: run {
      // getResourceName gives the full name in package:type/entry form, so the message identifies
      // the layout ID rather than a bare integer.
      val missingId = root.resources.getResourceName(R.id.accountPayment)
      throw  NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    val addressContainer = ViewBindings.findChildViewById(root, R.id.addressContainer) as ShippingAddressInfoView? ?: run {
      val missingId = root.resources.getResourceName(R.id.addressContainer)
      throw  NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    val agreementContainer = ViewBindings.findChildViewById(root, R.id.agreementContainer) as TransactionAgreementView? ?: run {
      val missingId = root.resources.getResourceName(R.id.agreementContainer)
      throw  NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    val authenticationFee = ViewBindings.findChildViewById(root, R.id.authenticationFee) as TextView? ?: run {
      val missingId = root.resources.getResourceName(R.id.authenticationFee)
      throw  NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    val bidPaymentDescription = ViewBindings.findChildViewById(root, R.id.bidPaymentDescription) as TextView? ?: run {
      val missingId = root.resources.getResourceName(R.id.bidPaymentDescription)
      throw  NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    val buyGuideButton = ViewBindings.findChildViewById(root, R.id.buyGuideButton) as TextView? ?: run {
      val missingId = root.resources.getResourceName(R.id.buyGuideButton)
      throw  NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    // For an included layout, the child is fetched as a plain View and wrapped by
    // BuyPriceReviewBinding.bind. The ?. skips bind when the view is missing, so the same message
    // is thrown; any exception from bind itself propagates unchanged.
    val buyPriceReview = (ViewBindings.findChildViewById(root, R.id.buyPriceReview) as View?)?.let { BuyPriceReviewBinding.bind(it) } ?: run {
      val missingId = root.resources.getResourceName(R.id.buyPriceReview)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    val dateLimitContainer = ViewBindings.findChildViewById(root, R.id.dateLimitContainer) as LinearLayout? ?: run {
      val missingId = root.resources.getResourceName(R.id.dateLimitContainer)
      throw  NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    val dateLimitText = ViewBindings.findChildViewById(root, R.id.dateLimitText) as TextView? ?: run {
      val missingId = root.resources.getResourceName(R.id.dateLimitText)
      throw  NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    // Same included-layout pattern, here with DeliveryInfoBinding; noticeView, pointInfoContainer
    // and tradeProduct below follow it as well.
    val deliveryInfoContainer = (ViewBindings.findChildViewById(root, R.id.deliveryInfoContainer) as View?)?.let { DeliveryInfoBinding.bind(it) } ?: run {
      val missingId = root.resources.getResourceName(R.id.deliveryInfoContainer)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    val detailItemsContainer = ViewBindings.findChildViewById(root, R.id.detailItemsContainer) as LinearLayout? ?: run {
      val missingId = root.resources.getResourceName(R.id.detailItemsContainer)
      throw  NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    val finalOrderInfo = ViewBindings.findChildViewById(root, R.id.finalOrderInfo) as TextView? ?: run {
      val missingId = root.resources.getResourceName(R.id.finalOrderInfo)
      throw  NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    val inventory95Badge = ViewBindings.findChildViewById(root, R.id.inventory95Badge) as TextView? ?: run {
      val missingId = root.resources.getResourceName(R.id.inventory95Badge)
      throw  NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    val noticeView = (ViewBindings.findChildViewById(root, R.id.noticeView) as View?)?.let { BaseContainerLayout2Binding.bind(it) } ?: run {
      val missingId = root.resources.getResourceName(R.id.noticeView)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    // Must be a Button; the fragment sets its text and click listener through this field.
    val pay = ViewBindings.findChildViewById(root, R.id.pay) as Button? ?: run {
      val missingId = root.resources.getResourceName(R.id.pay)
      throw  NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    val paymentMethodLayout = ViewBindings.findChildViewById(root, R.id.paymentMethodLayout) as NormalPaymentMethodLayout? ?: run {
      val missingId = root.resources.getResourceName(R.id.paymentMethodLayout)
      throw  NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    val paymentPrice = ViewBindings.findChildViewById(root, R.id.paymentPrice) as TextView? ?: run {
      val missingId = root.resources.getResourceName(R.id.paymentPrice)
      throw  NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    val paymentTitle = ViewBindings.findChildViewById(root, R.id.paymentTitle) as TextView? ?: run {
      val missingId = root.resources.getResourceName(R.id.paymentTitle)
      throw  NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    // The fragment reaches pointInfoView and pointInput through this nested binding, so those
    // views must be found by PointInfoContainerBinding.bind inside the included layout.
    val pointInfoContainer = (ViewBindings.findChildViewById(root, R.id.pointInfoContainer) as View?)?.let { PointInfoContainerBinding.bind(it) } ?: run {
      val missingId = root.resources.getResourceName(R.id.pointInfoContainer)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    val price = ViewBindings.findChildViewById(root, R.id.price) as TextView? ?: run {
      val missingId = root.resources.getResourceName(R.id.price)
      throw  NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    // Required to be present, but not kept in the binding
    ViewBindings.findChildViewById(root, R.id.priceDetailLayout) as LinearLayout? ?: run {
      val missingId = root.resources.getResourceName(R.id.priceDetailLayout)
      throw  NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    val priceLabel = ViewBindings.findChildViewById(root, R.id.priceLabel) as TextView? ?: run {
      val missingId = root.resources.getResourceName(R.id.priceLabel)
      throw  NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    val processingFee = ViewBindings.findChildViewById(root, R.id.processingFee) as TextView? ?: run {
      val missingId = root.resources.getResourceName(R.id.processingFee)
      throw  NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    // Like priceDetailLayout, this view and the four tv-prefixed labels below are required by ID
    // but never stored. Removing any of them from the layout makes every inflation throw.
    ViewBindings.findChildViewById(root, R.id.processingFeeHelp) as ProcessingFeeHelpView? ?: run {
      val missingId = root.resources.getResourceName(R.id.processingFeeHelp)
      throw  NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    val progressContainer = ViewBindings.findChildViewById(root, R.id.progressContainer) as FrameLayout? ?: run {
      val missingId = root.resources.getResourceName(R.id.progressContainer)
      throw  NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    // The fragment later sets a GenericDisplayAdapter on it, so the view must be a RecyclerView or
    // a subclass.
    val recyclerView = ViewBindings.findChildViewById(root, R.id.recyclerView) as RecyclerView? ?: run {
      val missingId = root.resources.getResourceName(R.id.recyclerView)
      throw  NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    val scrollView = ViewBindings.findChildViewById(root, R.id.scrollView) as NestedScrollView? ?: run {
      val missingId = root.resources.getResourceName(R.id.scrollView)
      throw  NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    val shippingFee = ViewBindings.findChildViewById(root, R.id.shippingFee) as TextView? ?: run {
      val missingId = root.resources.getResourceName(R.id.shippingFee)
      throw  NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    val simplePayment = ViewBindings.findChildViewById(root, R.id.simplePayment) as SimplePaymentView? ?: run {
      val missingId = root.resources.getResourceName(R.id.simplePayment)
      throw  NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    // Cast to MaterialToolbar, which extends the androidx Toolbar type that the fragment assigns
    // it to when setting the title and navigation listener.
    val toolbar = ViewBindings.findChildViewById(root, R.id.toolbar) as MaterialToolbar? ?: run {
      val missingId = root.resources.getResourceName(R.id.toolbar)
      throw  NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    val tradeProduct = (ViewBindings.findChildViewById(root, R.id.tradeProduct) as View?)?.let { TradeProductBinding.bind(it) } ?: run {
      val missingId = root.resources.getResourceName(R.id.tradeProduct)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    ViewBindings.findChildViewById(root, R.id.tvAuthenticationFee) as TextView? ?: run {
      val missingId = root.resources.getResourceName(R.id.tvAuthenticationFee)
      throw  NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    // This ID is spelled in snake case, unlike its neighbours, and the generated R.id name keeps
    // that exact spelling from the layout.
    ViewBindings.findChildViewById(root, R.id.tv_date_limit) as TextView? ?: run {
      val missingId = root.resources.getResourceName(R.id.tv_date_limit)
      throw  NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    ViewBindings.findChildViewById(root, R.id.tvProcessingFee) as TextView? ?: run {
      val missingId = root.resources.getResourceName(R.id.tvProcessingFee)
      throw  NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    ViewBindings.findChildViewById(root, R.id.tvShippingFee) as TextView? ?: run {
      val missingId = root.resources.getResourceName(R.id.tvShippingFee)
      throw  NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    // Last lookup: by this point 36 IDs have been checked, and 30 of them go into the binding.
    val usedPoint = ViewBindings.findChildViewById(root, R.id.usedPoint) as TextView? ?: run {
      val missingId = root.resources.getResourceName(R.id.usedPoint)
      throw  NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    // Arguments are positional, so adding or removing a view means editing this list to match the
    // constructor's parameter order. root is cast to FrameLayout only after every lookup has
    // passed, so a layout with a different root class fails here with ClassCastException.
    return BuyProductReviewFragmentBinding(root as FrameLayout, accountPayment, addressContainer, agreementContainer,
        authenticationFee, bidPaymentDescription, buyGuideButton, buyPriceReview, dateLimitContainer, dateLimitText,
        deliveryInfoContainer, detailItemsContainer, finalOrderInfo, inventory95Badge, noticeView, pay,
        paymentMethodLayout, paymentPrice, paymentTitle, pointInfoContainer, price, priceLabel, processingFee,
        progressContainer, recyclerView, scrollView, shippingFee, simplePayment, toolbar, tradeProduct, usedPoint)
  }
}

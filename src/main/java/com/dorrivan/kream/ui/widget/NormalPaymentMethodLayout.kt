/*
 * Builds a payment-method panel by inflating its layout into this view and collecting five payment
 * option views, a title, a description and an events container into one binding; a missing child
 * stops construction with a NullPointerException. The option views are paired with PaymentType
 * values in a single fixed list. Both updatePaymentMethods and setPaymentClickListener walk that
 * list, so each view's enabled state, checked state and click callback stay tied to the same type.
 * showPaymentEvents fills the events container only while it is still empty, then shows it.
 */
package com.dorrivan.kream.ui.widget

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrivan.kream.R
import com.dorrivan.kream.models.payment.PaymentType
import com.dorrivan.kream.models.product.PaymentEvent
import databinding.NormalPaymentMethodLayoutBinding
import listeners.ItemClickListener
import androidx.viewbinding.ViewBindings

class NormalPaymentMethodLayout(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {
    /**
     * Assembled by hand in init from views found after inflation, so it is ready before any public
     * method runs.
     */
    val binding: NormalPaymentMethodLayoutBinding

    init {
        // Passing this as the parent attaches the inflated children here, which is why the lookups
        // below can search this view.
        LayoutInflater.from(context).inflate(R.layout.normal_payment_method_layout, this)
        // Each lookup fails fast and names the resource if the layout lacks the ID, so a layout
        // change surfaces at construction.
        val iamport = ViewBindings.findChildViewById<NormalPaymentView>(this, R.id.iamport)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.iamport)}")
        val kakaopay = ViewBindings.findChildViewById<NormalPaymentView>(this, R.id.kakaopay)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.kakaopay)}")
        val normalPaymentTitle = ViewBindings.findChildViewById<TextView>(this, R.id.normalPaymentTitle)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.normalPaymentTitle)}")
        val npay = ViewBindings.findChildViewById<NormalPaymentView>(this, R.id.npay)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.npay)}")
        val oneOffPayment = ViewBindings.findChildViewById<TextView>(this, R.id.oneOffPayment)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.oneOffPayment)}")
        val payco = ViewBindings.findChildViewById<NormalPaymentView>(this, R.id.payco)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.payco)}")
        val paymentEvents = ViewBindings.findChildViewById<LinearLayout>(this, R.id.paymentEvents)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.paymentEvents)}")
        val paymentMethodDescription = ViewBindings.findChildViewById<TextView>(this, R.id.paymentMethodDescription)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.paymentMethodDescription)}")
        val tosspay = ViewBindings.findChildViewById<NormalPaymentView>(this, R.id.tosspay)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.tosspay)}")
        binding = NormalPaymentMethodLayoutBinding(
            this, iamport, kakaopay, normalPaymentTitle, npay, oneOffPayment,
            payco, paymentEvents, paymentMethodDescription, tosspay
        )
    }

    /**
     * A new list is built on every call, in a fixed order, with PaymentType.Default paired to the
     * iamport view. A payment view left out of this list gets no state updates and no click
     * handling.
     */
    private fun getPaymentViewTypePairs(): List<Pair<NormalPaymentView, PaymentType>> = binding.run {
        listOf(
            (iamportPaymentView as NormalPaymentView) to PaymentType.Default,
            (npayPaymentView as NormalPaymentView) to PaymentType.NaverPay,
            (kakaopayPaymentView as NormalPaymentView) to PaymentType.KakaoPay,
            (tosspayPaymentView as NormalPaymentView) to PaymentType.TossPay,
            (paycoPaymentView as NormalPaymentView) to PaymentType.Payco
        )
    }

    fun showPaymentEvents(paymentEvents: List<PaymentEvent>) = binding.run {
        // Rows are added only while the container has no children, so repeated calls cannot
        // duplicate them; a later call with a different list leaves the first rows in place.
        if (paymentEventsLayout.childCount != 0) return@run
        // An empty list adds no rows, but the container is still made visible below.
        paymentEvents.forEach { event ->
            val view = LayoutInflater.from(context).inflate(
                R.layout.payment_event_view,
                paymentEventsLayout, false
            )
            // These lookups search only the newly inflated row, not the whole panel.
            val description = ViewBindings.findChildViewById<TextView>(view, R.id.description)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.description)}")
            val more = ViewBindings.findChildViewById<TextView>(view, R.id.more)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.more)}")
            val title = ViewBindings.findChildViewById<TextView>(view, R.id.title)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.title)}")

            with(view as LinearLayout) {
                title.text = event.title
                description.text = event.description
                // The link is shown only when moreUrl is non-null and non-empty; null and "" both
                // hide it.
                more.visibility = if (
                    event.moreUrl?.isNotEmpty() == true
                ) View.VISIBLE else View.GONE
                // OR keeps the existing paint flags and adds the underline.
                more.paintFlags = more.paintFlags or Paint.UNDERLINE_TEXT_FLAG

                // Uses the same test as the visibility check, so a hidden link never gets a
                // listener.
                if (event.moreUrl?.isNotEmpty() == true)
                    more.setOnClickListener(ItemClickListener(this@NormalPaymentMethodLayout, 6, event))

                // The row was inflated with attachToRoot false, so it has to be added here.
                paymentEventsLayout.addView(this)
            }
        }
        paymentEventsLayout.visibility = View.VISIBLE
    }

    fun updatePaymentMethods(
        isUserBidRight: Boolean,
        selectedPaymentType: PaymentType?,
        paymentMethods: List<PaymentType>
    ) {
        // A view is enabled only when isUserBidRight is true and its type is in paymentMethods.
        // For example, true with [NaverPay] enables only the npay view, while false disables all
        // of them. The checked state does not depend on enabled, so a disabled view can still show
        // as checked. A null selectedPaymentType unchecks every view.
        getPaymentViewTypePairs().forEach { (view, type) ->
            val isEnabled = isUserBidRight && paymentMethods.any { it == type }
            view.isEnabled = isEnabled
            view.checked = selectedPaymentType == type
        }
    }

    /**
     * Each call replaces the previous listener on each view, and the callback receives the
     * PaymentType paired with the clicked view.
     */
    fun setPaymentClickListener(paymentTypeClick: (PaymentType) -> Unit) =
        getPaymentViewTypePairs().forEach { (view, type) ->
            view.setOnClickListener {
                paymentTypeClick(type)
            }
        }
}

/*
 * Renders a selectable payment card whose look depends on three inputs: whether it is enabled,
 * whether it is checked and whether a payment is set. Setting checked or calling setEnabled
 * redraws the background drawable and the text style together. setPayment only changes the texts
 * and the number's visibility. A caller that swaps the payment on a live card must therefore also
 * set checked or enabled to refresh the look. A click on the card goes to the change listener or
 * the select listener, depending on whether a payment is present.
 */
package com.dorrivan.kream.ui.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrivan.kream.R
import com.dorrivan.kream.models.user.UserPayment
import com.dorrivan.kream.util.ViewUtils

import bindings.SimplePaymentViewBinding

import androidx.viewbinding.ViewBindings

class SimplePaymentView(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    private val binding: SimplePaymentViewBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.simple_payment_view, this)
        val changePayment = ViewBindings.findChildViewById(this, R.id.changePayment) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.changePayment)
            )
        val oneOffPayment = ViewBindings.findChildViewById(this, R.id.oneOffPayment) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.oneOffPayment)
            )
        val paymentInfo = ViewBindings.findChildViewById(this, R.id.paymentInfo) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.paymentInfo)
            )
        val paymentLayout = ViewBindings.findChildViewById(this, R.id.paymentLayout) as ConstraintLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.paymentLayout)
            )
        val paymentNumber = ViewBindings.findChildViewById(this, R.id.paymentNumber) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.paymentNumber)
            )
        val simplePaymentTitle = ViewBindings.findChildViewById(this, R.id.simplePaymentTitle) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.simplePaymentTitle)
            )
        binding = SimplePaymentViewBinding(
            this,
            changePayment,
            oneOffPayment,
            paymentInfo,
            paymentLayout,
            paymentNumber,
            simplePaymentTitle,
            4
        )
    }

    /**
     * The initializer writes the backing field directly, so the setter and its redraw do not run
     * at construction. The first redraw happens on the first assignment or on the first setEnabled
     * call.
     */
    var checked = false
        set(value) {
            field = value
            updateBackground(value)
            updateTextStyle(value)
        }

    private var payment: UserPayment? = null

    fun setClickListeners(
        changeClickListener: View.OnClickListener,
        selectClickListener: View.OnClickListener,
    ) {
        binding.changePayment.setOnClickListener(changeClickListener)
        // The choice is made at click time from the current payment, so setPayment may be called
        // before or after this.
        binding.paymentLayout.setOnClickListener {
            if (payment == null) {
                changeClickListener.onClick(it)
            } else {
                selectClickListener.onClick(it)
            }
        }
    }

    /**
     * Null shows the register-payment label and hides the number. Otherwise the name and the
     * masked number are shown. The background and text style are not recomputed here.
     */
    fun setPayment(payment: UserPayment?) {
        this.payment = payment
        payment?.let {
            (binding.oneOffPayment as TextView).text = it.name
            (binding.paymentNumber as TextView).text = it.maskedNumber
            ViewUtils.setVisible(binding.paymentNumber, true)
        } ?: run {
            (binding.oneOffPayment as TextView).setText(R.string.register_payment)
            ViewUtils.setVisible(binding.paymentNumber, false)
        }
    }

    /**
     * Text is bold only when the view is enabled and checked. The name dims when the view is
     * disabled, or when it is unchecked with no payment. The number dims only when disabled. For
     * example, enabled, unchecked and no payment gives normal weight and the a50 colour on the
     * name.
     */
    fun updateTextStyle(checked: Boolean) {
        ViewUtils.setTextStyle(
            binding.oneOffPayment as TextView,
            if (isEnabled && checked) Typeface.BOLD else Typeface.NORMAL
        )
        ViewUtils.setTextStyle(
            binding.paymentNumber as TextView,
            if (isEnabled && checked) Typeface.BOLD else Typeface.NORMAL
        )
        (binding.oneOffPayment as TextView).setTextColor(
            ViewUtils.getColor(
                if (!isEnabled || (!checked && payment == null))
                    R.color.colorOnBackground_a50
                else
                    R.color.colorOnBackground
            )
        )
        (binding.paymentNumber as TextView).setTextColor(
            ViewUtils.getColor(
                if (!isEnabled)
                    R.color.colorOnBackground_a50
                else
                    R.color.colorOnBackground
            )
        )
    }

    /**
     * The children must be enabled before updateBackground runs, because it reads
     * paymentLayout.isEnabled rather than this view's own state.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.paymentLayout.isEnabled = enabled
        binding.changePayment.isEnabled = enabled
        updateBackground(checked)
        updateTextStyle(checked)
    }

    /**
     * Branches are tested in order, so a disabled card takes precedence over every other case.
     * Next come checked without payment, then checked, then unchecked without payment, and finally
     * unchecked with payment. For example, checked with a payment set picks bg_r10_stroke_w10_cob.
     */
    fun updateBackground(checked: Boolean) {
        binding.paymentLayout.setBackgroundResource(
            if (!binding.paymentLayout.isEnabled)
                R.drawable.bg_r10_stroke_w10_ebebeb_solid_fafafa
            else if (checked && payment == null)
                R.drawable.bg_r10_stroke_w10_cob_solid_fafafa
            else if (checked)
                R.drawable.bg_r10_stroke_w10_cob
            else if (payment == null)
                R.drawable.bg_r10_stroke_w10_d3d3d3_solid_fafafa
            else
                R.drawable.bg_r10_stroke_w10_d3d3d3
        )
    }
}

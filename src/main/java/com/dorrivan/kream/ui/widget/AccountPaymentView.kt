/*
 * Custom view for one account-payment option. It shows a title, an optional tag and a description
 * from a PaymentMethod, and either the user's registered payment or a register prompt. Its state
 * is payment, checked and the enabled flag. The checked setter and setEnabled both run
 * updateBackground and updateStyle, which derive the drawable, text style and colors from that
 * state. setPayment does not restyle the view, so callers must set checked or enabled afterwards
 * to refresh its look.
 */
package com.dorrivan.kream.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.AccountPaymentViewBinding
import com.dorrivan.kream.models.market.PaymentMethod
import com.dorrivan.kream.models.user.UserPayment
import com.dorrivan.kream.util.ViewUtils
import textdisplay.toStyledText

class AccountPaymentView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs, 0) {
    /**
     * Passing this as the parent attaches the inflated layout directly to this ConstraintLayout.
     */
    private val binding = AccountPaymentViewBinding.inflate(LayoutInflater.from(context), this)
    @JvmField
    var payment: UserPayment? = null
    var checked: Boolean = false
        set(value) {
            field = value
            // Both background and style are redrawn on every assignment, even when the value does
            // not change.
            updateBackground(value)
            updateStyle(checked)
        }

    fun setClickListeners(accountListener: View.OnClickListener, paymentListener: View.OnClickListener) {
        // The change button always goes to the account listener, whether or not a payment exists.
        binding.changePayment.setOnClickListener(accountListener)
        // Without a registered payment the layout acts like the change button
        binding.paymentLayout.setOnClickListener { view ->
            if (payment == null) {
                accountListener.onClick(view)
            } else {
                paymentListener.onClick(view)
            }
        }
    }

    fun setPayment(payment: UserPayment?) {
        this.payment = payment
        with(binding) {
            when (payment) {
                null -> {
                    paymentInfo.setText(R.string.register_account)
                    ViewUtils.setVisible(paymentNumber, false)
                }
                else -> {
                    paymentInfo.text = payment.name
                    paymentNumber.text = payment.number
                    ViewUtils.setVisible(paymentNumber, true)
                }
            }
        }
    }

    fun updateStyle(checked: Boolean) {
        with(binding) {
            // Style 1 applies only when the view is enabled and checked; otherwise style 0
            // applies.
            ViewUtils.setTextStyle(paymentInfo, if (isEnabled && checked) 1 else 0)
            ViewUtils.setTextStyle(paymentNumber, if (isEnabled && checked) 1 else 0)
            // The title keeps full color when enabled and either checked or holding a payment. For
            // example, enabled, unchecked and with no payment gives the a50 color. The number's
            // color depends only on enabled.
            paymentInfo.setTextColor(ViewUtils.getColor(if (isEnabled && (checked || payment != null)) R.color.colorOnBackground else R.color.colorOnBackground_a50))
            paymentNumber.setTextColor(ViewUtils.getColor(if (isEnabled) R.color.colorOnBackground else R.color.colorOnBackground_a50))
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        with(binding) {
            // updateBackground reads paymentLayout.isEnabled, so that flag must be set before the
            // calls below.
            paymentLayout.isEnabled = enabled
            changePayment.isEnabled = enabled
            updateBackground(checked)
            updateStyle(checked)
        }
    }

    fun updateBackground(checked: Boolean) {
        binding.apply {
            // The first match wins, so disabled overrides checked. Each checked or unchecked case
            // has a solid-fill variant for when no payment is registered; for example, checked
            // with a payment gives bg_r10_stroke_w10_cob.
            val resId = when {
                !paymentLayout.isEnabled -> R.drawable.bg_r10_stroke_w10_ebebeb_solid_fafafa
                checked && payment == null -> R.drawable.bg_r10_stroke_w10_cob_solid_fafafa
                checked -> R.drawable.bg_r10_stroke_w10_cob
                payment == null -> R.drawable.bg_r10_stroke_w10_d3d3d3_solid_fafafa
                else -> R.drawable.bg_r10_stroke_w10_d3d3d3
            }
            paymentLayout.setBackgroundResource(
                resId
            )
        }
    }

    fun bindPaymentMethod(paymentMethod: PaymentMethod?) {
        binding.apply {
            val sectionTitle = paymentMethod?.sectionTitle
            // A null method or a missing title falls back to the account_payment string.
            if (sectionTitle != null) {
                simplePaymentTitle.text = sectionTitle
            } else {
                simplePaymentTitle.setText(R.string.account_payment)
            }
            val sectionTag = paymentMethod?.sectionTag
            if (sectionTag != null) {
                ViewUtils.setVisible(simplePaymentTag, true)
                simplePaymentTag.bind(sectionTag, 2)
            } else {
                ViewUtils.setVisible(simplePaymentTag, false)
            }
            // A description whose text is null or empty counts as absent, so the description view
            // is hidden.
            val description = paymentMethod?.description?.takeIf { it.text.isNullOrEmpty().not() }
            if (description != null) {
                ViewUtils.setVisible(paymentDescription, true)
                paymentDescription.text = description.toStyledText(null)
                paymentDescription.setTextColor(ViewUtils.parseColor(description.textColor))
            } else {
                ViewUtils.setVisible(paymentDescription, false)
            }
        }
    }
}

/*
 * Shows a delivery address block in one of two states: an empty state with a register button, or
 * the receiver name, formatted address and phone number. The init block inflates the layout into
 * this view, verifies that every required child exists and wraps them in a binding. It also
 * resolves the title and empty-state texts from XML attributes, falling back to string resources.
 * onFinishInflate then writes those texts. Afterwards, callers push data through setAddressInfo
 * and setShippingMemo and hook up clicks through the two listener setters.
 */
package com.dorrivan.kream.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline

import com.dorrivan.kream.R
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.util.ViewUtils

import styleables.InputBoxStyleable

import formatters.ImageUrlUtils

import bindings.ShippingAddressInfoViewBinding

import androidx.viewbinding.ViewBindings

class ShippingAddressInfoView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    private val binding: ShippingAddressInfoViewBinding
    val title: String
    val emptyText: String

    init {
        // With a non-null root and no attach flag, the inflated children are attached directly to
        // this view, so the lookups below search this.
        LayoutInflater.from(context).inflate(R.layout.shipping_address_info_view, this)
        val addressText = ViewBindings.findChildViewById(this, R.id.address) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.address)
            )
        // changeShippingMemo, guideline and the tv_ labels are only checked for presence; they are
        // not passed into the binding.
        ViewBindings.findChildViewById(this, R.id.changeShippingMemo) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.changeShippingMemo)
            )
        val editAddressButton = ViewBindings.findChildViewById(this, R.id.editAddress) as Button?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.editAddress)
            )
        val emptyAddressGroup = ViewBindings.findChildViewById(this, R.id.emptyAddressGroup) as Group?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.emptyAddressGroup)
            )
        val emptyTextView = ViewBindings.findChildViewById(this, R.id.emptyText) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.emptyText)
            )
        val existAddressGroup = ViewBindings.findChildViewById(this, R.id.existAddressGroup) as Group?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.existAddressGroup)
            )
        ViewBindings.findChildViewById(this, R.id.guideline) as Guideline?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.guideline)
            )
        val phoneNumberText = ViewBindings.findChildViewById(this, R.id.phoneNumber) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.phoneNumber)
            )
        val receiverNameText = ViewBindings.findChildViewById(this, R.id.receiverName) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.receiverName)
            )
        val registerAddressButton = ViewBindings.findChildViewById(this, R.id.registerAddress) as Button?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.registerAddress)
            )
        val shippingMemoText = ViewBindings.findChildViewById(this, R.id.shippingMemo) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.shippingMemo)
            )
        val titleText = ViewBindings.findChildViewById(this, R.id.title) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.title)
            )
        ViewBindings.findChildViewById(this, R.id.tv_address) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.tv_address)
            )
        ViewBindings.findChildViewById(this, R.id.tv_phoneNumber) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.tv_phoneNumber)
            )
        ViewBindings.findChildViewById(this, R.id.tv_receiverName) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.tv_receiverName)
            )
        // Arguments are positional, so their order must match the binding constructor. The binding
        // holds this root plus the ten views that later methods reach through binding.
        binding = ShippingAddressInfoViewBinding(
            this,
            addressText,
            editAddressButton,
            emptyAddressGroup,
            emptyTextView,
            existAddressGroup,
            phoneNumberText,
            receiverNameText,
            registerAddressButton,
            shippingMemoText,
            titleText
        )

        val defaultTitle = ViewUtils.getString(R.string.delivery_address)
        val defaultEmptyText = ViewUtils.getString(R.string.empty_shipping_address_text)
        var title = defaultTitle
        var emptyText = defaultEmptyText
        // Without XML attributes, for example when the view is created in code, both texts keep
        // their defaults. An attribute that is present but unset makes getString return null,
        // which also falls back.
        if (attrs != null) {
            // Index 1 of this styleable holds the title and index 0 the empty text. TypedArray
            // indexes follow the styleable's attribute order, so reordering those attributes would
            // swap the two texts.
            val arr = context.obtainStyledAttributes(attrs, InputBoxStyleable.shippingAddressInfoView)
            title = arr.getString(1) ?: defaultTitle
            emptyText = arr.getString(0) ?: defaultEmptyText
            // The TypedArray is recycled right after both strings are read and must not be read
            // again.
            arr.recycle()
        }
        this.title = title
        this.emptyText = emptyText
    }

    /**
     * This callback runs when the view is inflated from XML. A view constructed in code never gets
     * it, so its title and empty text stay as the layout defines them.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.title.text = title
        binding.emptyText.text = emptyText
    }

    /**
     * Null shows only the empty group. Otherwise the filled group is shown and its three texts are
     * rewritten. The null path leaves earlier receiver, address and phone texts in place, just
     * hidden.
     */
    fun setAddressInfo(address: UserAddress?) {
        if (address == null) {
            ViewUtils.setVisible(binding.emptyAddressGroup, true)
            ViewUtils.setVisible(binding.existAddressGroup, false)
        } else {
            ViewUtils.setVisible(binding.emptyAddressGroup, false)
            ViewUtils.setVisible(binding.existAddressGroup, true)
            binding.receiverName.text = address.receiverName
            // Produces, for example, "[06000] 1 Main St Apt 2" from zip 06000, street 1 Main St
            // and detail Apt 2. %s prints a null part as the word null.
            binding.address.text =
                String.format(
                    "[%s] %s %s",
                    address.zipCode,
                    address.streetAddress,
                    address.detailAddress
                )
            binding.phoneNumber.text = ImageUrlUtils.formatPhoneNumber(address.phoneNumber)
        }
    }

    /**
     * The register button of the empty state and the edit button of the filled state share one
     * listener, so either state leads to the same handler.
     */
    fun setEditAddressClickListener(listener: View.OnClickListener) {
        binding.registerAddress.setOnClickListener(listener)
        binding.editAddress.setOnClickListener(listener)
    }

    /**
     * The memo text itself is the click target; the changeShippingMemo image gets no listener
     * here.
     */
    fun setEditShippingMemoClickListener(listener: View.OnClickListener) {
        binding.shippingMemo.setOnClickListener(listener)
    }

    fun setShippingMemo(memo: String) {
        binding.shippingMemo.text = memo
    }
}

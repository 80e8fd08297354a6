/*
 * Shows the actions for one saved address, reports the chosen action to a listener registered
 * under TAG, then closes. The address is read from the arguments in onCreate, so it is set before
 * onViewCreated binds the views. Each click posts a single-key bundle: "setDefault" or "delete"
 * with the address id, or "modify" with the whole address.
 */
package com.dorrivan.kream.ui.setting.address

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.dorrivan.kream.databinding.AddressListEditDialogBinding
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.util.setVisibleOrGone
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddressListEditDialog :
    Hilt_AddressListEditDialog<AddressListEditDialogBinding>(AddressListEditDialogBinding::inflate) {
    companion object {
        /**
         * Used both as the dialog tag and as the fragment-result request key.
         */
        const val TAG = "AddressListEditDialog"
    }

    lateinit var userAddress: UserAddress

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the caller omits "currentAddress".
        userAddress = requireArguments().getParcelable<UserAddress>("currentAddress")!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.extraText.text = userAddress.nameText
        // A default address cannot be made default again, so that option is hidden and disabled.
        binding.extraLayout.setVisibleOrGone(!userAddress.isDefault)
        binding.valueText.isEnabled = !userAddress.isDefault
        binding.valueText.setOnClickListener(::onSetDefaultClick)
        binding.subtitleText.setOnClickListener(::onModifyClick)
        binding.titleText.setOnClickListener(::onDeleteClick)
    }

    private fun onSetDefaultClick(view: View) {
        setFragmentResult(TAG, bundleOf("setDefault" to userAddress.idValue))
        dismiss()
    }

    private fun onModifyClick(view: View) {
        setFragmentResult(TAG, bundleOf("modify" to userAddress))
        dismiss()
    }

    private fun onDeleteClick(view: View) {
        setFragmentResult(TAG, bundleOf("delete" to userAddress.idValue))
        dismiss()
    }
}

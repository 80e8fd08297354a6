package com.dorrivan.kream.ui.setting.payment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.dorrivan.kream.databinding.PaymentListEditDialogBinding
import com.dorrivan.kream.usecase.user.DeletePaymentUseCase
import com.dorrivan.kream.util.setVisibleOrGone
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A card's action sheet, written from its callers: Hilt_PaymentListEditDialog, its Dagger
 * factory and members injector (the delete use case), the arguments PaymentViewModel.onClickPaymentItem
 * puts and the result PaymentFragment reads under TAG ("setDefault" or "delete" with the card's id),
 * as the address book's sheet (AddressListEditDialog) does. A default card can't be made default again.
 */
@AndroidEntryPoint
class PaymentListEditDialog :
    Hilt_PaymentListEditDialog<PaymentListEditDialogBinding>(PaymentListEditDialogBinding::inflate) {
    companion object {
        const val TAG = "PaymentListEditDialog"
    }

    @Inject
    lateinit var deletePaymentUseCase: DeletePaymentUseCase

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = requireArguments()
        val paymentId = arguments.getInt("payment_id_key")
        val isDefault = arguments.getBoolean("payment_default_key")
        binding.titleText.text = listOfNotNull(arguments.getString("payment_name_key"), arguments.getString("payment_number_key"))
            .joinToString(" ")
        binding.setDefaultText.setVisibleOrGone(!isDefault)
        binding.setDefaultText.setOnClickListener {
            setFragmentResult(TAG, bundleOf("setDefault" to paymentId))
            dismiss()
        }
        binding.deleteText.setOnClickListener {
            setFragmentResult(TAG, bundleOf("delete" to paymentId))
            dismiss()
        }
    }
}

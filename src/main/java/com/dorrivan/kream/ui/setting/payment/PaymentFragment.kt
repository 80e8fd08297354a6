/*
 * Displays a list of payment items and turns PaymentViewModel state and side effects into screen
 * updates, dialogs and navigation. Once the view exists, renderState sends the state's items to a
 * delegate adapter with three row types. showSideEffect opens dialogs, shows toasts, posts a
 * result under TAG, or navigates. Row clicks and fragment results from the new-payment screen and
 * the edit dialog all go back to the view model, so the list changes only through the state it
 * emits next.
 */
package com.dorrivan.kream.ui.setting.payment

import android.content.DialogInterface
import android.os.Binder
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dorrivan.kream.R
import com.dorrivan.kream.models.payment.PaymentType
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.ListAdapterDelegate
import com.dorrivan.kream.util.PartialDividerItemDecoration
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.navigateIfPossible
import com.dorrivan.kream.util.setVisibleOrGone
import com.dorrivan.kream.util.showToastResource
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.FragmentSearchBinding
import databinding.LinearListBinding
import app.ui.binding.RelativeLabelBinding
import app.ui.binding.RelativeTextBinding2
import org.orbitmvi.orbit.viewmodel.observe
import timber.log.Timber

@AndroidEntryPoint
class PaymentFragment :
    Hilt_PaymentFragment<LinearListBinding>(LinearListBinding::inflate) {
    companion object {
        /**
         * Used as the fragment result key when this screen posts "resultOk" before navigating
         * away.
         */
        const val TAG = "PaymentFragment"
    }

    private val viewModel by viewModels<PaymentViewModel>()

    private lateinit var adapter: ListAdapterDelegate<PaymentItem>

    override val pageName = "Payment"

    override val isUsingBinding: Boolean
        get() = true

    override fun onLoggedOut() {
        super.onLoggedOut()
        openMainActivity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The check runs only on first creation, not on recreation from saved state. This stops an
        // empty payment list from pushing the new-payment screen again after a configuration
        // change.
        if (savedInstanceState == null) {
            if (!viewModel.hadPayments) {
                viewModel.navigateNewPayment()
            }
        }

        // Registered on the same fragment manager that setFragmentResult uses. Any result under
        // this key makes the view model react, and the bundle contents are ignored.
        setFragmentResultListener("NewPaymentFragment") { requestKey, result ->
            viewModel.onNewPaymentAdded()
        }

        // Registered on childFragmentManager because the edit dialog is shown there. -1 marks a
        // missing id. One result can carry both keys, and then setDefault is applied before
        // delete.
        childFragmentManager.setFragmentResultListener("PaymentListEditDialog", this) { requestKey, result ->
            val newId = result.getInt("setDefault", -1)
                .takeUnless { it == -1 }

            if (newId != null) {
                viewModel.setDefaultPayment(newId)
            }

            val deleteId = result.getInt("delete", -1)
                .takeUnless { it == -1 }

            if (deleteId != null) {
                viewModel.deletePayment(deleteId)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbarBinding.toolbar.apply {
            setTitle(R.string.payment_title)
            setNavigationIcon(R.drawable.ic_arrow_back)
        }

        // Any exception from the flush is logged through Timber, and view setup still continues.
        try {
            Binder.flushPendingCommands()
        } catch (e: Exception) {
            Timber.e(e)
        }

        // The diff callback compares items with ==, so any change in an item's fields makes it
        // count as a different item.
        adapter = ListAdapterDelegate(
            ItemComparatorDiffCallback { old, new -> old == new },
            createNewDelegate(),
            createDefaultDelegate(),
            createNoticeDelegate()
        )
        binding.list.apply {
            itemAnimator = null
            // The predicate returns true for NewItem and DefaultItem and false for every other
            // item, including NoticeItem.
            addItemDecoration(PartialDividerItemDecoration<PaymentItem>({
                when (it) {
                    is PaymentItem.NewItem -> true
                    is PaymentItem.DefaultItem -> true
                    else -> false
                }
            }))

            adapter = this@PaymentFragment.adapter
        }

        // Observation is tied to viewLifecycleOwner, so it stops when the view is destroyed even
        // if the fragment lives on.
        viewModel.observe(viewLifecycleOwner, state = ::renderState, sideEffect = ::showSideEffect)
    }

    /**
     * 새로운 결제 수단 Delegate
     */
    private fun createNewDelegate() = adapterDelegateViewBinding<PaymentItem.NewItem, PaymentItem, RelativeLabelBinding>(
        inflater = { layoutInflater, root ->
            RelativeLabelBinding.inflate(
                layoutInflater,
                root,
                false
            )
        }
    ) {
        // Tapping the row asks the view model to navigate, and the move happens only when it emits
        // NavigateNewPayment.
        binding.root.setOnClickListener {
            viewModel.navigateNewPayment()
        }
    }

    /**
     * 결제 수단 Delegate
     */
    private fun createDefaultDelegate() =
        adapterDelegateViewBinding<PaymentItem.DefaultItem, PaymentItem, RelativeTextBinding2>(
            inflater = { layoutInflater, root ->
                RelativeTextBinding2.inflate(layoutInflater, root, false)
            }
        ) {
            binding.root.setOnClickListener {
                viewModel.onClickPaymentItem(item.userPayment)
            }

            onBind {
                // 이름은 앞 두 글자까지만 표시
                binding.titleText.text = if ((item.userPayment.name?.length ?: 0) > 2) {
                    item.userPayment.name?.subSequence(0, 2)
                } else {
                    item.userPayment.name
                }
                binding.subtitleText.text = item.userPayment.cardNumber
                binding.actionText.setVisibleOrGone(item.userPayment.isDefault)
                binding.iconImage.setVisibleOrGone(item.selectMode)

                // When selectMode is true, this replaces the visibility set just above. The
                // default payment gets VISIBLE, and any other gets INVISIBLE, which keeps its
                // space so rows stay aligned.
                if (item.selectMode) {
                    binding.iconImage.visibility =
                        if (!item.userPayment.isDefault) View.INVISIBLE else View.VISIBLE
                }
            }
        }

    /**
     * 결제 수단 안내 Delegate
     */
    private fun createNoticeDelegate() =
        adapterDelegateViewBinding<PaymentItem.NoticeItem, PaymentItem, FragmentSearchBinding>(
            inflater = { layoutInflater, root ->
                FragmentSearchBinding.inflateWithParent(layoutInflater, root, false)
            }
        ) {

        }

    /**
     * Called only from the ShowSetDefaultPaymentPopup branch, so the cast holds there. Passing any
     * other PaymentNavigation would throw ClassCastException.
     */
    private fun onSetDefaultConfirmed(sideEffect: PaymentNavigation, di: DialogInterface, i: Int) {
        viewModel.setDefaultPayment((sideEffect as PaymentNavigation.ShowSetDefaultPaymentPopup).paymentId)
    }

    private fun renderState(state: PaymentState) {
        adapter.submitList(state.items)
        // The title view follows showNotice, separate from the list contents.
        binding.title.setVisibleOrGone(state.showNotice)
    }

    private fun showSideEffect(sideEffect: PaymentNavigation) {
        when (sideEffect) {
            is PaymentNavigation.ShowSetDefaultPaymentPopup -> {
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.payment_set_default_title)
                    .setMessage(R.string.payment_set_default_message)
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.confirm) { dialogInterface, i ->
                        onSetDefaultConfirmed(sideEffect, dialogInterface, i)
                    }
                    .show()
            }
            is PaymentNavigation.ShowPaymentListEditDialog -> {
                val dialog = PaymentListEditDialog()
                // The side effect's bundle becomes the dialog's arguments. Its answer comes back
                // to the childFragmentManager listener registered in onCreate.
                dialog.arguments = sideEffect.bundle
                dialog.show(childFragmentManager, null)
            }
            is PaymentNavigation.Toast2 -> {
                showToastResource(sideEffect.messageId)
            }
            is PaymentNavigation.NavigateNewPayment -> {
                if (sideEffect.saveResult) {
                    // The result is posted before navigation, so a listener on TAG gets "resultOk"
                    // even though this screen is leaving.
                    setFragmentResult(TAG, bundleOf("resultOk" to "resultOk"))
                }

                // navigateIfPossible receives the controller and the action to the new-payment
                // screen, with PaymentType.Simple.method as the argument.
                navigateIfPossible(findNavController(), PaymentFragmentDirections.actionNew(PaymentType.Simple.method))
            }
            is PaymentNavigation.NavigateBack -> {
                if (sideEffect.saveResult) {
                    // As with NavigateNewPayment, the result is set before goBack when saveResult
                    // is true.
                    setFragmentResult(TAG, bundleOf("resultOk" to "resultOk"))
                }

                goBack()
            }
        }
    }
}

/*
 * Shows the user's saved addresses in a list driven by an Orbit view model. State updates are
 * submitted to a two-type list adapter. Side effects become toasts, navigation, a child edit
 * dialog, or a fragment result sent back to the caller before leaving. Row clicks and the "new"
 * row report to the view model, which decides which effect to emit. Results come in on two keys
 * registered in onCreate: edit-screen results refresh the list, and dialog results are unpacked
 * into set-default, modify or delete calls.
 */
package com.dorrivan.kream.ui.setting.address

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.AddressListFragmentBinding
import app.ui.binding.RelativeItemBinding
import app.ui.binding.RelativeTextBinding3
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.ListAdapterDelegate
import com.dorrivan.kream.util.PartialDividerItemDecoration
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.navigateIfPossible
import com.dorrivan.kream.util.setVisibleOrGone
import com.dorrivan.kream.util.showToast
import com.dorrivan.kream.util.toLocalPhoneNumber
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class AddressListFragment :
    Hilt_AddressListFragment<AddressListFragmentBinding>(AddressListFragmentBinding::inflate) {

    override val pageName: String get() = "Address"
    override val isUsingBinding: Boolean get() = true
    /**
     * After the base logout handling, the screen hands off to the main activity.
     */
    override fun onLoggedOut() {
        super.onLoggedOut()
        openMainActivity()
    }

    private val viewModel by viewModels<AddressListViewModel>()

    /**
     * Assigned in onViewCreated before observation starts; renderState would throw if state
     * arrived earlier.
     */
    private lateinit var adapter: ListAdapterDelegate<AddressListItem>

    // Result of AddressListEditDialog: -1 means the action was not chosen
    private fun handleDialogResult(requestKey: String, bundle: Bundle) {
        // The three keys are checked independently in this order, so a bundle carrying several
        // keys fires each matching view model call; requestKey is not used.
        val setDefault = bundle.getInt("setDefault", -1)
        if(setDefault != -1) viewModel.setDefault(setDefault)
        val modifyAddress = bundle.getParcelable<UserAddress>("modify")
        if(modifyAddress != null) viewModel.navigateEditAddress(modifyAddress)
        val deleteId = bundle.getInt("delete", -1)
        if(deleteId != -1) viewModel.deleteAddress(deleteId)
    }

    private fun handleSideEffect(sideEffect: AddressListEffect) {
        when (sideEffect) {
            is AddressListEffect.Toast -> showToast(sideEffect.message)
            is AddressListEffect.NavigateEditAddress -> {
                // With popUpToList the action takes only selectMode; otherwise the current address
                // is passed along too.
                val direction = if (sideEffect.popUpToList) {
                    AddressListFragmentDirections.actionToEditAddressFragment2(
                        sideEffect.selectMode
                    )
                } else {
                    AddressListFragmentDirections.actionToEditAddressFragment(
                        sideEffect.selectMode, sideEffect.current
                    )
                }
                findNavController().navigateIfPossible(
                    direction
                )
            }
            is AddressListEffect.ShowAddressListEditDialog -> {
                // The dialog lives on childFragmentManager, which is why its result listener in
                // onCreate is registered there rather than on the parent manager.
                AddressListEditDialog().apply {
                    arguments = bundleOf("currentAddress" to sideEffect.current)
                }.show(childFragmentManager, null)
            }
            is AddressListEffect.NavigateBack -> {
                // The result under TAG is sent only when an address is current; goBack runs either
                // way, so with null the caller receives nothing.
                if (sideEffect.current != null) {
                    setFragmentResult(
                        TAG, bundleOf(
                            "currentAddress" to sideEffect.current
                        )
                    )
                }
                goBack()
            }
        }
    }

    private fun defaultViewHolder() =
        adapterDelegateViewBinding<AddressListItem.DefaultItem, AddressListItem, RelativeItemBinding>(
            { layoutInflater, viewGroup ->
                RelativeItemBinding.inflate(
                    layoutInflater,
                    viewGroup,
                    false
                )
            }
        ) {
            binding.root.setOnClickListener {
                viewModel.onClickAddressItem(item.userAddress)
            }
            onBind {
                binding.badgeView.text = item.userAddress.nameText
                // For postal code 12345, address1 "Line1" and address2 "Line2" the title reads
                // "[12345] Line1 Line2".
                binding.titleView.text = "[%s] %s %s".format(
                    item.userAddress.postalCodeText,
                    item.userAddress.address1Text,
                    item.userAddress.address2Value
                )
                // A null phone leaves the view with null text instead of a formatted number.
                binding.priceView.text =
                    item.userAddress.phoneText?.toLocalPhoneNumber()
                binding.subtitleView.setVisibleOrGone(item.userAddress.isDefault)
                // In select mode the block below overrides this with VISIBLE or INVISIBLE, so
                // unselected rows keep the icon's space and their text stays aligned with the
                // selected row.
                binding.iconView.setVisibleOrGone(item.isSelectMode)
                if (item.isSelectMode) {
                    binding.iconView.visibility =
                        if (item.isSelected) View.VISIBLE else View.INVISIBLE
                }
            }
        }

    /**
     * The "new" row has no onBind because it shows no item data; it only forwards clicks.
     */
    fun newViewHolder() =
        adapterDelegateViewBinding<AddressListItem.NewItem, AddressListItem, RelativeTextBinding3>(
            { layoutInflater, viewGroup ->
                RelativeTextBinding3.inflate(
                    layoutInflater,
                    viewGroup,
                    false
                )
            }
        ) {
            binding.root.setOnClickListener {
                viewModel.navigateAddAddress()
            }
        }

    private fun renderState(state: AddressListState) {
        adapter.submitList(state.items)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any result under this key triggers a refresh and the bundle is ignored; registering in
        // onCreate keeps the listener across view recreation.
        setFragmentResultListener("EditAddressFragment") { _, _ ->
            viewModel.updateList()
        }
        childFragmentManager.setFragmentResultListener("AddressListEditDialog", this) { requestKey, bundle ->
            handleDialogResult(requestKey, bundle)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is built on each view creation, and items are compared with ==.
        adapter = ListAdapterDelegate(
            ItemComparatorDiffCallback({ a, b -> a == b }),
            newViewHolder(), defaultViewHolder()
        )
        val toolbar = toolbarBinding.toolbar
        toolbar.setNavigationIcon(R.drawable.ic_navigation_back)
        toolbar.setTitle(R.string.address_list_title)
        binding.secondRecyclerView.apply {
            // With no item animator, list updates such as a selection change redraw without change
            // animations.
            itemAnimator = null
            addItemDecoration(
                PartialDividerItemDecoration<AddressListItem>({
                    it is AddressListItem.DefaultItem
                }))
            adapter = this@AddressListFragment.adapter
        }
        // Observation is bound to the view lifecycle and starts only after the adapter is
        // attached.
        viewModel.observe(viewLifecycleOwner, state = ::renderState, sideEffect = ::handleSideEffect)
    }

    companion object {
        /**
         * Callers listen on this key to receive the chosen address under "currentAddress".
         */
        const val TAG = "AddressListFragment"
    }
}

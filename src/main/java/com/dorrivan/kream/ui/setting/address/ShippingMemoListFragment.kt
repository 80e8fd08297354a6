/*
 * Shows the shipping memo choices as a list of selectable rows plus one row where the user types
 * their own text, drawn from the view model's state. Each state goes to the adapter via
 * submitList, and the save button is enabled or disabled again once the list is applied. A tap on
 * a row only reports the memo to the view model, which answers with a CheckItemChanged effect.
 * That effect flips isChecked on the list items in place. Typed text is also stored on the item
 * object itself, and on save it is handed to the view model, whose NavigateBack effect returns the
 * result under TAG.
 */
package com.dorrivan.kream.ui.setting.address

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.SearchBarBinding
import app.ui.binding.SelectableItemBinding
import com.dorrivan.kream.databinding.ShippingMemoListFragmentBinding
import com.dorrivan.kream.util.AdapterDelegate
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.ListAdapterDelegate
import com.dorrivan.kream.util.adapterDelegateViewBinding
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

/**
 * 배송메모 화면
 */
@AndroidEntryPoint
class ShippingMemoListFragment : Hilt_ShippingMemoListFragment<ShippingMemoListFragmentBinding>(ShippingMemoListFragmentBinding::inflate) {

    override val pageName get() = "ShippingMemo"

    override val isUsingBinding: Boolean
        get() = true

    private val viewModel by viewModels<ShippingMemoListViewModel>()

    private lateinit var adapter: ListAdapterDelegate<ShippingMemoItem>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The comparator lambda looks only at shippingMemo, so checked state and typed text play
        // no part in it.
        adapter = ListAdapterDelegate(
            ItemComparatorDiffCallback<ShippingMemoItem> { oldItem, newItem ->
                oldItem.shippingMemo == newItem.shippingMemo
            },
            inputViewHolder(),
            defaultViewHolder()
        )

        toolbarBinding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_navigation_back)
            R.string.shipping_memo_title.let(::setTitle)
        }

        binding.list.adapter = adapter
        binding.button.setOnClickListener {
            onSubmitClicked()
        }

        viewModel.observe(
            lifecycleOwner = viewLifecycleOwner,
            state = ::render,
            sideEffect = ::handleSideEffect
        )
    }

    internal fun render(state: ShippingMemoListState) {
        // Recomputing in the commit callback means currentList already holds state.items; reading
        // it right after submitList could still see the previous list.
        adapter.submitList(state.items) {
            refreshSubmitState()
        }
    }

    private fun refreshSubmitState() {
        // At least one row must be checked, and a checked input row counts only with non-blank
        // text. For example, a checked input row holding three spaces leaves the button disabled.
        binding.button.isEnabled = adapter.currentList.any { item ->
            when (item) {
                is ShippingMemoItem.DefaultItem -> {
                    item.isChecked
                }
                is ShippingMemoItem.InputItem -> {
                    item.isChecked && !item.customText.isNullOrBlank()
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun inputViewHolder(): AdapterDelegate<List<ShippingMemoItem>> {
        return adapterDelegateViewBinding<ShippingMemoItem.InputItem, ShippingMemoItem, SearchBarBinding>(
            { layoutInflater, parent -> SearchBarBinding.inflate(layoutInflater, parent, false) }
        ) {

            binding.clearContainer.setOnClickListener {
                viewModel.onClickShippingMemoItem(item.shippingMemo)
            }

            // The text is written onto the item itself rather than sent to the view model, so a
            // rebind can restore it and onSubmitClicked can read it.
            binding.searchInput.doAfterTextChanged { text ->
                item.customText = text?.toString()
                refreshSubmitState()
            }

            // Keep the parent list from stealing touches while the input is being used
            binding.searchInput.setOnTouchListener { listView, event ->
                listView.parent.requestDisallowInterceptTouchEvent(true)
                when(event.actionMasked){
                    // Once the gesture ends or is cancelled, the parent may intercept touches
                    // again, so list scrolling works outside the input.
                    MotionEvent.ACTION_UP -> listView.parent.requestDisallowInterceptTouchEvent(false)
                    MotionEvent.ACTION_CANCEL -> listView.parent.requestDisallowInterceptTouchEvent(false)
                }
                // Returning false lets the EditText still handle the touch itself for focus and
                // cursor placement.
                return@setOnTouchListener false
            }

            onBind {
                // Setting the text fires the doAfterTextChanged listener above, which writes the
                // same value back and refreshes the button.
                binding.searchInput.text = item.customText
            }
        }
    }

    private fun defaultViewHolder(): AdapterDelegate<List<ShippingMemoItem>> {
        return adapterDelegateViewBinding<ShippingMemoItem.DefaultItem, ShippingMemoItem, SelectableItemBinding>(
            { layoutInflater, parent -> SelectableItemBinding.inflate(layoutInflater, parent, false) }
        ) {
            binding.root.setOnClickListener {
                viewModel.onClickShippingMemoItem(item.shippingMemo)
            }

            onBind {
                binding.root.text = item.displayText
                binding.root.isChecked = item.isChecked
            }
        }
    }

    private fun onSubmitClicked() {
        // Only a checked input row yields text; a checked default row or no checked row gives
        // null.
        val customText = adapter.currentList.firstOrNull { item ->
            item.isChecked && item is ShippingMemoItem.InputItem
        }?.let { item ->
            (item as ShippingMemoItem.InputItem).customText
        }

        viewModel.onClickSave(customText)
    }

    internal fun handleSideEffect(sideEffect: ShippingMemoEffect) {
        when (sideEffect) {
            is ShippingMemoEffect.NavigateBack -> {
                // A result is posted only when current is non-null, but the screen closes either
                // way.
                sideEffect.current?.let {
                    setFragmentResult(TAG, bundleOf("shippingMemo" to it))
                }
                goBack()
            }
            is ShippingMemoEffect.CheckItemChanged -> {
                // The check state is changed in place and each changed row is redrawn with
                // notifyItemChanged instead of a new submitList; a memo not found in the list is
                // simply skipped.
                adapter.currentList.withIndex().firstOrNull { (_, item) ->
                    item.shippingMemo == sideEffect.prevItem
                }?.let { (index, item) ->
                    item.setChecked(false)
                    adapter.notifyItemChanged(index)
                }

                adapter.currentList.withIndex().firstOrNull { (_, item) ->
                    item.shippingMemo == sideEffect.currentItem
                }?.let { (index, item) ->
                    item.setChecked(true)
                    adapter.notifyItemChanged(index)
                }

                refreshSubmitState()
            }
        }
    }

    override fun onLoggedOut() {
        super.onLoggedOut()
        openMainActivity()
    }

    companion object {
        /**
         * Also the request key under which the chosen memo is sent back as a fragment result.
         */
        const val TAG = "ShippingMemoListFragment"
    }
}

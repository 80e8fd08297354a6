/*
 * Runs the inventory retrieval screen, made of a RecyclerView fed by GenericDisplayAdapter, a
 * product header in the toolbar, and a Compose checkout bar whose button calls viewModel.retrieve.
 * User input goes one way: adapter button callbacks and fragment results from the address, payment
 * and shipping-memo screens are passed to RetrieveInventoryViewModel, which sends state and side
 * effects back. renderState redraws the header and list from each state, and handleSideEffect
 * turns each event into navigation. The adapter is built in onCreate, so it exists before
 * onViewCreated attaches it and before any state is rendered.
 */
package com.dorrivan.kream.ui.transaction.inventorysell.retrieve

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.RetrieveInventoryFragmentBinding
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.common.NamedActionValue
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserShippingMemo
import com.dorrivan.kream.ui.common.DisplayItem
import com.dorrivan.kream.ui.common.GenericDisplayAdapter
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.trade.view.TradeCheckoutBottomView
import com.dorrivan.kream.util.FullyDividerItemDecoration
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.formatWonOrDash
import com.dorrivan.kream.util.getColorInt
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.navigateIfPossible
import com.dorrivan.kream.util.navigateIfPossibleWithOptions
import com.dorrivan.kream.util.parseColorOrDefault
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.viewmodel.observe
import com.dorrivan.kream.ui.transaction.inventorysell.*

@AndroidEntryPoint
class RetrieveInventoryFragment : Hilt_RetrieveInventoryFragment<RetrieveInventoryFragmentBinding>(
    RetrieveInventoryFragmentBinding::inflate
) {

    override val pageName: String
        get() = "RetrieveInventory"

    // Assigned in onCreate; renderState calls submitList on it, so state must not be rendered
    // before onCreate has run, or the lateinit access throws.
    lateinit var adapter: GenericDisplayAdapter

    override val isUsingBinding: Boolean
        get() = true

    private val viewModel by viewModels<RetrieveInventoryViewModel>()

    // After the base logout handling, this screen is left by opening the main activity.
    override fun onLoggedOut() {
        super.onLoggedOut()
        openMainActivity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Image taps do nothing. Only NamedAction buttons carrying one of three values are
        // handled, and every other type or value falls into an empty branch. Handled values ask
        // the view model to navigate, so the actual navigation comes back later as a side effect.
        adapter = GenericDisplayAdapter(onImageClick = { _, _, _ ->

        }, onButtonAction = { type, value, parameters ->
            when (type) {
                ButtonActionType.NamedAction -> when (NamedActionValue.from(value)) {
                    NamedActionValue.ChangeAddress -> viewModel.navigateSettingAddress()
                    NamedActionValue.ChangePaymentMethod -> viewModel.navigateSettingPayment()
                    NamedActionValue.ChangeShippingMemo -> viewModel.navigateSettingShippingMemo()
                    else -> {}
                }
                else -> {}
            }
        })
        // The payment result bundle is ignored, and updatePayment is called whenever any result
        // arrives under this key.
        setFragmentResultListener("PaymentFragment") { _, _ ->
            viewModel.updatePayment()
        }
        // If the bundle has no "currentAddress" parcelable, the let block is skipped and the view
        // model keeps its current address.
        setFragmentResultListener("AddressListFragment") { _, bundle ->
            val userAddress = bundle.getParcelable<UserAddress>("currentAddress")
            userAddress?.let {
                viewModel.updateShippingAddressId(it.idValue)
            }
        }
        // A missing "shippingMemo" parcelable is silently ignored, in the same way as the address
        // result.
        setFragmentResultListener("ShippingMemoListFragment") { _, bundle ->
            val shippingMemo = bundle.getParcelable<UserShippingMemo>("shippingMemo")
            shippingMemo?.let {
                viewModel.updateShippingMemo(it)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarBinding.toolbar.apply {
            setTitle(R.string.retrieveInventoryTitle)
            Q(context, R.attr.toolbarTitleTextAppearance)
            O(context, R.attr.toolbarSubtitleTextAppearance)
            setNavigationIcon(R.drawable.toolbar_navigation_icon)
        }
        binding.recyclerView.run {
            // With the item animator cleared, lists passed to submitList are applied without item
            // animations.
            itemAnimator = null
            adapter = this@RetrieveInventoryFragment.adapter
            // The lambda returns true only for PaddingItem entries, and FullyDividerItemDecoration
            // decides what that result means for drawing.
            p(FullyDividerItemDecoration { item, _ ->
                item is DisplayItem.PaddingItem
            })
        }
        binding.composeView.setBackgroundColor(getColorInt(R.color.checkoutBarBackground))
        binding.composeView.setContent {
            // collectAsState recomposes the bar on every state change. The amount is read from the
            // first item's reviewAlias.totalAmount, and any null along that chain falls back to
            // formatWonOrDash's dash output. The button is enabled only while state.review is
            // non-null.
            val state by viewModel.collectAsState()
            val bulkAsk = state.review
            TradeCheckoutBottomView(
                title = stringResource(R.string.checkoutAmountTitle),
                titleColor = KreamColors.paletteColor3,
                content = bulkAsk?.itemList?.firstOrNull()?.reviewAlias?.totalAmount.formatWonOrDash(),
                contentColor = KreamColors.paletteColor3,
                transactionType = TransactionType.InventoryAsk,
                buttonText = stringResource(R.string.retrieveButtonText),
                buttonTextColor = KreamColors.paletteColor3,
                isEnableButton = bulkAsk != null,
                onPurchase = viewModel::retrieve,
            )
        }
        // Binds rendering and side-effect handling to the view lifecycle rather than the
        // fragment's, so events are only handled while a view exists.
        viewModel.observe(viewLifecycleOwner, state = ::renderState, sideEffect = ::handleSideEffect)
    }

    fun handleSideEffect(
        sideEffect: RetrieveInventoryEvent
    ) {
        when (sideEffect) {
            is RetrieveInventoryEvent.DoComplete -> {
                // An empty result is published under TAG before navigating, so the completion is
                // signalled only through the key itself.
                setFragmentResult(TAG, bundleOf())
                // popUpFlag picks both the destination and the inclusive flag. For example, true
                // pops up to and including popUpTargetInclusive, and false pops up to
                // popUpTargetExclusive and keeps it.
                navigateIfPossibleWithOptions(
                    controller = findNavController(),
                    directions = RetrieveInventoryFragmentDirections.toRetrieveCompleteDialog(
                        imageUrl = sideEffect.item.imageUrls.firstOrNull(),
                        imageBackgroundColor = sideEffect.item.backgroundColor,
                        productNameValue = sideEffect.item.name,
                        requestId = sideEffect.requestId
                    ),
                    navOptions = NavOptions.Builder().setPopUpTo(
                        if (sideEffect.popUpFlag) R.id.popUpTargetInclusive else R.id.popUpTargetExclusive,
                        sideEffect.popUpFlag
                    ).build()
                )
            }
            is RetrieveInventoryEvent.NavigateSettingAddress -> navigateIfPossible(
                controller = findNavController(),
                directions = RetrieveInventoryFragmentDirections.toSettingAddress(
                    popUp = true,
                    currentValue = sideEffect.address
                )
            )
            // NavigateSettingPayment is matched by equality without is, so it is a single object
            // that carries no data.
            RetrieveInventoryEvent.NavigateSettingPayment -> navigateIfPossible(
                controller = findNavController(),
                directions = RetrieveInventoryFragmentDirections.toSettingPayment(true)
            )
            is RetrieveInventoryEvent.NavigateSettingShippingMemo -> navigateIfPossible(
                controller = findNavController(),
                directions = RetrieveInventoryFragmentDirections.toSettingShippingMemo(
                    shippingMemo = sideEffect.shippingMemo
                )
            )
        }
    }

    // The header is updated only when state.ask is non-null, and otherwise keeps its earlier
    // values. The list is always submitted, even when ask is null.
    fun renderState(state: RetrieveInventoryState) = with(binding) {
        state.ask?.run {
            toolbarBinding.toolbar.subtitle = oIdValue
            toolbar.productImage.load(
                urlSource = productValue.imageUrls.firstOrNull(),
                placeHolder = R.drawable.product_image_placeholder,
                imageScale = ProductImageScale.Small
            )
            toolbar.productImage.setBackgroundColor(productValue.backgroundColor.parseColorOrDefault)
            // A null model number is shown as "-", but a null option sets the text to null, which
            // clears the option label.
            toolbar.productModelNumber.text = productValue.modelNumber ?: "-"
            toolbar.productName.text = productValue.name
            toolbar.productOption.text = productOptionValue?.displayName
        }
        adapter.submitList(state.items)
    }

    companion object {
        /**
         * Used as the fragment result key that DoComplete publishes to listeners.
         */
        const val TAG = "RetrieveInventoryFragment"
    }
}

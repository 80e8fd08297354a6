package com.dorrivan.kream.ui.product.inventory95

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.core.net.toUri
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.R
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.ui.account.LoginSignupActivity
import com.dorrivan.kream.ui.product.config
import com.dorrivan.kream.ui.product.coupon.ProductDetailCouponBottomSheet
import com.dorrivan.kream.ui.product.newIntent
import com.dorrivan.kream.ui.product.open
import com.dorrivan.kream.ui.product.shareUrl
import com.dorrivan.kream.ui.setting.web.InAppWebActivity
import com.dorrivan.kream.ui.trade.buy.BuyProductActivity
import com.dorrivan.kream.util.UriScheme
import com.dorrivan.kream.util.navigateIfPossible
import com.dorrivan.kream.util.showToastResource
import com.dorrivan.kream.util.startActivitySafely
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint

/**
 * One item of the 95 inventory (written from its Hilt base, arguments, view model and screen, as
 * ProductDetailFragment handles the same effects): its pictures, the item rows, the Buy bar; the
 * app bar's share, the rows' links, the related items and the coupon sheet.
 */
@AndroidEntryPoint
class Inventory95DetailFragment : Hilt_Inventory95DetailFragment() {

    override val screenName: String
        get() = "inventory_95_detail"

    private val viewModel by viewModels<Inventory95DetailViewModel>()

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        // The identification page's check key (IdentificationFragment), as the product detail reads it.
        setFragmentResultListener("IdentificationFragment") { _, bundle ->
            viewModel.checkIdentification(bundle.getString("checkKey", ""))
        }
    }

    @Composable
    override fun Content() {
        Inventory95DetailScreen(
            { viewModel },
            viewModel.inventoryId.toString(),
            onMenuItemClick = { item ->
                when (item) {
                    Inventory95ProductDetailMenuItem.Share -> viewModel.shareProduct()
                }
            },
            onBack = ::dispatchBackPress,
            onSideEffect = ::handleSideEffect,
        )
    }

    private fun handleSideEffect(sideEffect: Inventory95DetailSideEffect) {
        when (sideEffect) {
            is Inventory95Effect.ShowStringMessage -> showToastResource(sideEffect.messageRes)
            is Inventory95Effect.ShowReleaseWarning -> MaterialAlertDialogBuilder(requireContext())
                .setMessage(sideEffect.warning.toString())
                .setPositiveButton(R.string.confirm, null)
                .show()
            is Inventory95Effect.ShowIdentificationDialog -> MaterialAlertDialogBuilder(requireContext())
                .setMessage(R.string.inventory95_identification_message)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm) { _, _ -> viewModel.navigateIdentification() }
                .show()
            is Inventory95Effect.TransactionConfirmation -> viewModel.confirmIdentification(sideEffect.identification.toString())
            is Inventory95Effect.NavigateLoginSignUp -> startActivity(Intent(context, LoginSignupActivity::class.java))
            is Inventory95Effect.NavigateWeb -> {
                if (sideEffect.isWebScheme) UriScheme.open(requireContext(), sideEffect.url.toUri(), true)
                else startActivity(InAppWebActivity.newIntent(requireContext(), sideEffect.url))
            }
            is Inventory95Effect.NavigateImageViewer -> findNavController().navigateIfPossible(
                Inventory95DetailFragmentDirections.create(sideEffect.imageUrls.toTypedArray(), sideEffect.position, sideEffect.title)
            )
            is Inventory95Effect.NavigateInventory95Detail -> findNavController().navigate(
                R.id.inventory95DetailFragment, Inventory95DetailFragmentArgs(sideEffect.inventoryId).toBundle()
            )
            is Inventory95Effect.ShowCouponBottomSheet -> viewModel.container.stateFlow.value.inventory95Product?.productId?.let {
                ProductDetailCouponBottomSheet.newInstance(it, screenName).show(childFragmentManager, null)
            }
            is Inventory95Effect.ShareProduct -> viewModel.container.stateFlow.value.inventory95Product?.let { product ->
                // As the product detail shares: the name and the item's share address (or the config's).
                val sendIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, resources.getString(
                        R.string.product_sub_copy,
                        product.name,
                        product.subtitle.takeIf { !it.isNullOrEmpty() } ?: (KreamApp.instance.config.value?.shareUrl + product.id)))
                    type = "text/plain"
                }
                context?.startActivitySafely(Intent.createChooser(sendIntent, null))
            }
            // The bid preview came back: the purchase opens the buy screens as the product detail's
            // Buy does, as a 95 purchase of this item on its preview (the view model's names:
            // `imageUrl` is the option's key, `discountRate` the product id).
            is Inventory95Effect.TransactionStart -> startActivity(
                Intent(context, BuyProductActivity::class.java).putExtras(bundleOf(
                    "productIdKey" to sideEffect.discountRate,
                    "product_selected_option_key" to sideEffect.imageUrl,
                    "inventoryId" to viewModel.inventoryId,
                    "transactionType" to TransactionType.Buy95,
                    "previewBidKey" to sideEffect.previewBid,
                    "prevScreenNameKey" to screenName,
                ))
            )
            // Nothing names a page for NavigateIdentification: this activity's graph holds no
            // identification page (the login flow's graph does); the scroll is the list's (the
            // page has no list state of its own).
            else -> Unit
        }
    }
}

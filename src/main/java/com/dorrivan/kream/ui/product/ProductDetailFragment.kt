/*
 * Hosts a Compose product detail screen backed by an Orbit view model. ComposeLayout collects the
 * view model state and hands handleSideEffect to ProductDetailScreen, so each ProductEvent it
 * delivers becomes an activity launch, navigation action, dialog, bottom sheet or toast. onCreate
 * first initializes the view model and then registers fragment result listeners, which turn
 * results from the dialogs and sheets opened here back into view model calls. Buy and sell screens
 * are started through two activity-result launchers, so a finished trade calls
 * refreshPortfolioAfterTrade. screenName is passed to almost every tracking and navigation call.
 */
package com.dorrivan.kream.ui.product

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.core.net.toUri
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.R
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.tracker.util.clickShare
import com.dorrivan.kream.tracker.util.trackBuyClick
import com.dorrivan.kream.tracker.util.trackSellClick
import com.dorrivan.kream.ui.account.LoginSignupActivity
import com.dorrivan.kream.ui.brand.BrandActivity
import com.dorrivan.kream.ui.brand.BrandArgs
import com.dorrivan.kream.ui.common.CommonBottomSheetDialog
import com.dorrivan.kream.ui.portfolio.PortfolioActivity
import com.dorrivan.kream.ui.product.coupon.ProductDetailCouponBottomSheet
import com.dorrivan.kream.ui.product.video.ProductVideoActivity
import com.dorrivan.kream.ui.setting.web.InAppWebActivity
import com.dorrivan.kream.ui.social.SocialActivity
import com.dorrivan.kream.ui.social.post.PostActionable
import com.dorrivan.kream.ui.trade.buy.BuyProductActivity
import com.dorrivan.kream.ui.trade.inventory.RequestInventorySellActivity
import com.dorrivan.kream.ui.trade.sell.SellProductActivity
import com.dorrivan.kream.ui.widget.snackbar.showSnackBar
import com.dorrivan.kream.ui.wish.AddWishBottomSheetFragment
import com.dorrivan.kream.ui.wish.AddWishBottomSheetResultListener
import com.dorrivan.kream.util.UriScheme
import com.dorrivan.kream.util.dpIntToPx
import com.dorrivan.kream.util.formatFullDateKorean
import com.dorrivan.kream.util.navigateIfPossible
import com.dorrivan.kream.util.showToastMessage
import com.dorrivan.kream.util.showToastResource
import com.dorrivan.kream.util.startActivitySafely
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.compose.collectAsState
import java.util.Date

/**
 * Hilt supplies the view model. PostActionable provides onPostAction, which the post click in
 * ComposeLayout calls for logged-in users.
 */
@AndroidEntryPoint
class ProductDetailFragment : Hilt_ProductDetailFragment(), PostActionable {

    /**
     * Scoped to this fragment by viewModels(), so the same instance outlives configuration changes
     * and every listener and callback below shares its state.
     */
    private val viewModel: ProductDetailViewModel by viewModels()

    /**
     * Fixed screen name sent to trackers, the snackbar, the coupon sheet and the view model's
     * navigation calls.
     */
    override val screenName: String
        get() = "product_detail"

    /**
     * Launchers are built as property initializers because registerForActivityResult must run
     * before the fragment is created. && binds tighter than ||, so this refreshes on RESULT_OK, or
     * on RESULT_CANCELED only when the result carries data. A plain back-out with no data does not
     * refresh.
     */
    private val buyProductLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK || it.resultCode == Activity.RESULT_CANCELED && it.data != null) {
                viewModel.refreshPortfolioAfterTrade()
            }
        }

    /**
     * Unlike the buy launcher, a cancelled sell never refreshes, even when it returns data.
     */
    private val sellProductLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                viewModel.refreshPortfolioAfterTrade()
            }
        }

    /**
     * Expression-bodied when. Branches yield different types and the result is ignored, so each
     * branch only causes one UI action for its event.
     */
    private fun handleSideEffect(sideEffect: ProductEvent) = when (sideEffect) {
        is ProductEvent.NavigateToDestination -> {
            // Records the buy click, then launches through buyProductLauncher so the result
            // reaches its refresh check.
            trackBuyClick(viewModel, sideEffect.destId, screenName)
            Intent(context, BuyProductActivity::class.java)
                .putExtras(sideEffect.args)
                .let { buyProductLauncher.launch(it) }
        }

        is ProductEvent.NavigateWithArgs -> {
            // Records the sell click, then launches through sellProductLauncher, which refreshes
            // only on RESULT_OK.
            trackSellClick(viewModel, sideEffect.destinationId, screenName)
            Intent(context, SellProductActivity::class.java)
                .putExtras(sideEffect.args)
                .let { sellProductLauncher.launch(it) }
        }

        is ProductEvent.ItemUpdated -> {
            // takeIf gives null when isEnabled is false, so navigation keeps this screen. When
            // isEnabled is true, popUpTo with inclusive removes productDetailFragment, and back
            // from the inventory list skips this screen.
            findNavController().navigateIfPossible(
                ProductFragmentDirections.actionToInventoryList(
                    sideEffect.label,
                    sideEffect.itemId
                ), sideEffect.isEnabled.takeIf { it }
                    ?.let { navOptions { popUpTo(R.id.productDetailFragment) { inclusive = true } } }
            )
        }
        is ProductEvent.SelectionChanged -> {
            // Same back-stack rule as above, driven by isSelected.
            findNavController().navigateIfPossible(
                ProductFragmentDirections.actionToInventoryDetail(
                    sideEffect.productId
                ), sideEffect.isSelected.takeIf { it }
                    ?.let { navOptions { popUpTo(R.id.productDetailFragment) { inclusive = true } } }
            )
        }

        is ProductEvent.ShowTitle -> {
            // When isVisible is true, the title is parsed as a URI and opened through UriScheme.
            // Otherwise it goes to InAppWebActivity as a plain string.
            if (sideEffect.isVisible)
                UriScheme.open(requireContext(), sideEffect.title.toUri(), true)
            else InAppWebActivity.newIntent(requireContext(), sideEffect.title).let {
                startActivity(it)
            }
        }

        is ProductEvent.OpenReviewScreen -> {
            Intent(context, ProductDetailActivity::class.java).putExtras(sideEffect.bundle)
                .let { startActivity(it) }
        }

        ProductEvent.NavigateLoginSignup -> {
            startActivity(Intent(context, LoginSignupActivity::class.java))
        }

        is ProductEvent.OpenSocial -> {
            startActivity(SocialActivity.newIntent(requireContext(), sideEffect.args))
        }

        is ProductEvent.OpenBundleScreen -> {
            Intent(context, PortfolioActivity::class.java)
                .putExtras(sideEffect.bundle)
                .let { startActivity(it) }
        }
        is ProductEvent.PlayVideo -> {
            Intent(context, ProductVideoActivity::class.java)
                .putExtra("productVideoItem", sideEffect.video)
                .let { startActivity(it) }
        }
        is ProductEvent.ShowMediaDetail -> {
            // A null profileImage is sent as -1 in the navigation arguments.
            val nextDestination = ProductFragmentDirections.actionToSalesInfo(
                sideEffect.title, sideEffect.rank, sideEffect.totalCount, sideEffect.profileImage ?: -1
            )
            findNavController().navigateIfPossible(nextDestination)
        }
        is ProductEvent.OpenUrl -> {
            startActivity(
                BrandActivity.newIntent(
                    requireContext(),
                    BrandArgs.FeedArgs(brandName = sideEffect.url)
                )
            )
        }
        is ProductEvent.OpenDetailScreen -> {
            // Arguments are set before show so the dialog has them when it is created. It is shown
            // on childFragmentManager, the same manager the size listeners in onCreate are
            // registered on, which is how its results come back.
            SizeSelectDialog().apply {
                arguments = sideEffect.bundle
            }.show(childFragmentManager, null)
        }
        is ProductEvent.OpenSaleDetail -> {
            // Also shown on childFragmentManager, so its result reaches the "wish_submit_key"
            // listener in onCreate.
            AddWishBottomSheetFragment().apply {
                arguments = sideEffect.bundle
            }.show(childFragmentManager, null)
        }
        is ProductEvent.ShowSnackBar -> {
            // Inset is the bottom background height plus 16dp. For example, a 150 px dimension at
            // density 3 gives 150 + 48 = 198 px above the bottom.
            val bottomInset = resources.getDimensionPixelSize(R.dimen.dimen_background_bottom_height).plus(16.dpIntToPx)
            showSnackBar(sideEffect.snackBarItem, rootView, bottomInset, viewModel, viewModel.state.productIdValue, screenName)
        }
        is ProductEvent.ShowConfirmDialog -> {
            // The positive button passes the event's message to confirmIdentification, and the
            // negative button logs out.
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.update_wish_private_title)
                .setMessage(getString(R.string.update_wish_private_message, sideEffect.title))
                .setPositiveButton(R.string.f_m1_1_bottom_sheet_wish_change_button) { _, _ ->
                    viewModel.confirmIdentification(sideEffect.message)
                }
                .setNegativeButton(R.string.user_private_cancel) { _, _ -> viewModel.logout() }
                .show()
        }
        is ProductEvent.ShowMessageText -> {
            // Logs out before navigating to login, so the login screen starts signed out.
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.user_re_authentication_title)
                .setMessage(getString(R.string.user_re_authentication_message, sideEffect.message))
                .setPositiveButton(R.string.reauthentication) { _, _ ->
                    viewModel.logout(); viewModel.navigateLoginSignUp()
                }
                .setNegativeButton(R.string.cancel, null)
                .show()
        }
        // Not cancelable, so the only way out is the button, which logs out.
        ProductEvent.ShowSuspendedUserDialog -> {
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.user_suspended_title)
                .setMessage(getString(R.string.user_suspended_message))
                .setPositiveButton(R.string.user_private_cancel) { _, _ -> viewModel.logout() }
                .setCancelable(false)
                .show()
        }
        is ProductEvent.ToggleVisibility -> {
            // isVisible picks both the message and the title. When it is true, the title is empty.
            val message =
                if (sideEffect.isVisible) R.string.f_sell_completed_bottom_sheet_completed_sales_private_message else R.string.f_sell_completed_bottom_sheet_completed_sales_visible_message
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(if (sideEffect.isVisible) "" else getString(R.string.f_sell_completed_bottom_sheet_completed_sales_private_title))
                .setMessage(message)
                .setCancelable(false)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.f_m1_3_toast_delivery_position_call_service_center) { _, _ ->
                    viewModel.navigateIdentification()
                }
                .show()
        }
        is ProductEvent.ScrollToPosition -> {
            // The sheet's result, whatever it contains, triggers the portfolio refresh registered
            // under "ProductDetailCouponBottomSheet".
            ProductDetailCouponBottomSheet.newInstance(
                sideEffect.position,
                screenName
            ).show(childFragmentManager, null)
        }
        ProductEvent.NavigateIdentification -> {
            findNavController().navigateIfPossible(ProductFragmentDirections.actionToNavigateUp())
        }
        is ProductEvent.ShowBottomSheet -> {
            CommonBottomSheetDialog.newInstance(sideEffect.sheetType)
                .show(childFragmentManager, null)
        }
        ProductEvent.ShowAdultVerificationCompletedDialog -> {
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.f_buy_adult_purchase_confirm_title)
                .setMessage(getString(R.string.f_buy_adult_purchase_confirm_message, Date().formatFullDateKorean()))
                .setCancelable(false)
                .setPositiveButton(R.string.f_m1_1_dialog_buy_adult_complete_button, null)
                .show()
        }
        is ProductEvent.ShareProduct -> {
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(sideEffect.title)
                .setMessage(sideEffect.message)
                .setPositiveButton(sideEffect.action, null)
                .show()
        }
        is ProductEvent.ShowMessage -> {
            findNavController().navigateIfPossible(
                ProductFragmentDirections.actionToNotificationSettings(
                    sideEffect.message,
                    sideEffect.snackBarResult
                )
            )
        }
        // Shows the error toast before leaving, because the screen cannot continue without product
        // data.
        ProductEvent.RequestProductError -> {
            showToastResource(R.string.product_data_error)
            dispatchBackPress()
        }

        is ProductEvent.OpenWebPage -> {
            showToastMessage(sideEffect.url)
        }
        is ProductEvent.ShowProductDetail -> {
            // productId is used here as a string resource id.
            showToastMessage(getString(sideEffect.productId))
        }
        // The other events (loading done, the recommend rows' refresh) are the screen's own.
        else -> Unit
    }

    /**
     * Listeners are registered here, before any view exists, so results delivered after recreation
     * are not lost.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The argument is true only on first creation and false when the fragment is recreated
        // from saved state.
        viewModel.initialize(savedInstanceState == null)
        // This form listens on the parent fragment manager. A missing "checkKey" is passed on as
        // the given default.
        setFragmentResultListener("IdentificationFragment") { _, bundle ->
            viewModel.checkIdentification(bundle.getString("checkKey", ""))
        }
        // Acts only when a product is loaded. It marks the host activity's result OK and writes
        // the count straight onto the state's product object. getInt gives 0 if "modify" is
        // absent.
        setFragmentResultListener("AddPriceNotificationFragment") { _, bundle ->
            viewModel.state.product?.let {
                activity?.setResult(Activity.RESULT_OK)
                it.priceNotificationCount = bundle.getInt("modify")
            }
        }
        // Registered with this as lifecycle owner, so results arrive only while the fragment is at
        // least started.
        childFragmentManager.setFragmentResultListener("SelectSizeKey", this) { _, result ->
            val newSize = result.getString("newSize").orEmpty()
            viewModel.updateSize(newSize)

            // Requires the result to carry a SizeSelectDialog.Type under "dialog_type_key". The !!
            // throws when it is absent or of another type.
            val type = (result.getSerializable("dialog_type_key") as? SizeSelectDialog.Type)!!
            viewModel.navigateWithDialogType(type, newSize, result.getString("newSizeName"), screenName)
        }

        childFragmentManager.setFragmentResultListener("SelectImmediateDeliverySizeKey", this) { _, result ->
            val newSize = result.getString("newSize").orEmpty()
            viewModel.updateSize(newSize)
            // An immediate-delivery size choice skips the type step and goes straight to buying
            // with TransactionType.Buy100.
            viewModel.navigateBuyProduct(TransactionType.Buy100, newSize, screenName)
        }

        childFragmentManager.setFragmentResultListener("SelectInventory95SizeKey", this) { _, result ->
            val newSize = result.getString("newSize").orEmpty()
            viewModel.updateSize(newSize)
            // This size choice only updates state and starts no navigation.
            viewModel.updateSizeState(size = newSize)
        }

        childFragmentManager.setFragmentResultListener("RequestInventorySellKey", this) { _, result ->
            Intent(context, RequestInventorySellActivity::class.java).apply {
                // getInt gives 0 when "productId" is absent.
                putExtra("productIdKey", result.getInt("productId"))
                putExtra("prevScreenNameKey", screenName)
            }.also { startActivity(it) }
        }

        // AddWishBottomSheetResultListener sends the wish sheet's result to either the failure or
        // the success callback.
        childFragmentManager.setFragmentResultListener("wish_submit_key", this, AddWishBottomSheetResultListener(
                callbackFail = { viewModel.showAddWishSnackBar(it) },
                callbackSuccess = { productId, options -> viewModel.onWishUpdated(productId, options) }
            ))

        childFragmentManager.setFragmentResultListener("CommonBottomSheetDialog", this) { _, result ->
            val action = result.getSerializable("ButtonActionType") as? ButtonActionType
            viewModel.handleButtonAction(
                action,
                result.getString("ButtonActionValue"),
                null,
                screenName
            )
        }

        // The result's contents are ignored. Any result from the coupon sheet refreshes the
        // portfolio.
        childFragmentManager.setFragmentResultListener("ProductDetailCouponBottomSheet", this) { _, _ ->
            viewModel.refreshPortfolioAfterTrade()
        }
    }

    /**
     * The compose entry point only delegates to ComposeLayout.
     */
    @Composable
    override fun Content() = ComposeLayout()

    @Composable
    fun ComposeLayout() {
        // Orbit's collectAsState recomposes this function on every state change.
        val uiState by viewModel.collectAsState()
        // The trace attributes are set again on each recomposition while a product is loaded.
        uiState.product?.let { product ->
            trace.putAttribute("product_id", product.id.toString())
            trace.putAttribute("product_name", product.name)
        }
        // The view model goes in as a lambda. handleSideEffect and dispatchBackPress are passed as
        // function references, so events and back presses raised by the screen run here.
        ProductDetailScreen(
            { viewModel }, screenName,
            onPostClick = {
                if (!authPreference.isLoggedIn()) viewModel.navigateLoginSignUp()
                else onPostAction(this, productId = viewModel.state.productIdValue, screenName = screenName, buttonText = "text_button")
            },
            onAddItem = { item ->
                when (item) {
                    // Adds the product to the portfolio.
                    ProductDetailMenuItem.Have -> {
                        viewModel.addPortfolio()
                    }
                    ProductDetailMenuItem.Notification -> {
                        // Opens price notification. Its result comes back through the
                        // "AddPriceNotificationFragment" listener.
                        viewModel.navigateAddPriceNotification()
                    }
                    ProductDetailMenuItem.Share -> {
                        // Sharing does nothing until the product is loaded.
                        viewModel.state.product?.let { product ->
                            val sendIntent = Intent().apply {
                                action = Intent.ACTION_SEND
                                // Uses the subtitle when it is non-empty, otherwise the configured
                                // share URL with the product id appended. For example, an empty
                                // subtitle and id 123 give the share URL followed by 123.
                                putExtra(Intent.EXTRA_TEXT, resources.getString(
                                    R.string.product_sub_copy,
                                    product.name,
                                    product.subtitle.takeIf { !it.isNullOrEmpty() }
                                        ?: (KreamApp.instance.config.value?.shareUrl + product.id)))
                                type = "text/plain"
                            }
                            // The chooser has no title. startActivitySafely is called on a
                            // nullable context, so nothing starts once the fragment is detached.
                            val shareIntent = Intent.createChooser(sendIntent, null)
                            context?.startActivitySafely(shareIntent)

                            // Logs the standard analytics share event with the product's id, name
                            // and brand.
                            viewModel.logAnalyticsEvent(FirebaseAnalytics.Event.SHARE, Bundle().apply {
                                putString(FirebaseAnalytics.Param.CONTENT_TYPE, "product")
                                putInt(FirebaseAnalytics.Param.ITEM_ID, product.id)
                                putString(FirebaseAnalytics.Param.ITEM_NAME, product.name)
                                putString(FirebaseAnalytics.Param.ITEM_BRAND, product.brandName)
                            })

                            // Also records the share through the app's own tracker, using the
                            // current product id.
                            viewModel.clickShare(screenName, viewModel.state.productIdValue)
                        }
                    }
                    else -> {}
                }
            }, this::handleSideEffect, this::dispatchBackPress
        )
    }
}

package com.dorrivan.kream.ui.trade.buy.entry

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.BaseComposeFragmentBinding
import com.dorrivan.kream.ui.setting.web.InAppWebActivity
import com.dorrivan.kream.ui.trade.DateLimit
import com.dorrivan.kream.util.navigateIfPossible
import com.dorrivan.kream.util.HelpGuideManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.orbitmvi.orbit.viewmodel.observe

/**
 * Written from its Hilt base, its injector and its view model (this package's): the buy screen's
 * start, which shows nothing of its own. Its view model reads the arguments the activity gives it
 * and names the screen to open (the bid or buy-now screen, an existing bid's, or a review of its
 * own kind: a 95 or 100 purchase the buy review on its preview), which replaces this one on the
 * back stack.
 */
@AndroidEntryPoint
class BuyProductEntryFragment : Hilt_BuyProductEntryFragment<BaseComposeFragmentBinding>(BaseComposeFragmentBinding::inflate) {

    @Inject
    lateinit var helpGuideManager: HelpGuideManager

    private val viewModel: BuyProductEntryViewModel by viewModels()

    override val pageName: String
        get() = "BuyProduct_Entry"

    private val args by lazy { BuyProductEntryFragmentArgs.fromBundle(requireArguments()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.observe(this, sideEffect = ::navigate)
        if (savedInstanceState == null) viewModel.navigate()
    }

    private fun navigate(navigation: BuyEntryNavigation) {
        val replace = NavOptions.Builder().setPopUpTo(R.id.buyProductEntryFragment, true).build()
        val prevScreenName = args.prevScreenName
        when (navigation) {
            is BuyEntryNavigation.NavigateBuyProduct -> findNavController().navigateIfPossible(
                ActionBuyProductEntryFragmentDirections.newToBuyProduct(
                    viewModel.transactionType, prevScreenName, productId = navigation.productId,
                    baseProductId = navigation.baseProductId, option = navigation.option,
                ), replace
            )
            is BuyEntryNavigation.NavigateBuyProduct2 -> findNavController().navigateIfPossible(
                ActionBuyProductEntryFragmentDirections.newToBuyProduct2(viewModel.transactionType, prevScreenName, bidId = navigation.bidId),
                replace
            )
            // A 95 or 100 purchase (its item or the size's stock, previewed where it was chosen) goes
            // straight to the buy review on that preview, bought now, the item's id with it.
            is BuyEntryNavigation.NavigateBuyInventoryReview -> viewModel.previewBid?.let { previewBid ->
                findNavController().navigateIfPossible(
                    ActionBuyProductEntryFragmentDirections.newToBuyProductReview(
                        "${KreamApp.instance.user?.id}_${System.currentTimeMillis()}", navigation.option, prevScreenName,
                        previewBid, viewModel.transactionType, DateLimit.OneDay, productId = navigation.productId,
                        baseProductId = navigation.baseProductId, inventoryId = viewModel.productId,
                    ), replace
                )
            } ?: activity?.finish()
            is BuyEntryNavigation.NavigateBuyBrandReview,
            is BuyEntryNavigation.NavigateBuyExclusiveReview,
            is BuyEntryNavigation.NavigateBuyEventReview -> viewModel.previewBid?.let { previewBid ->
                val option = args.getOptionValue() ?: "-"
                findNavController().navigateIfPossible(
                    when (navigation) {
                        is BuyEntryNavigation.NavigateBuyBrandReview -> ActionBuyProductEntryFragmentDirections.newToBuyBrandProductReview(
                            option, prevScreenName, previewBid, navigation.productId, navigation.baseProductId)
                        is BuyEntryNavigation.NavigateBuyExclusiveReview -> ActionBuyProductEntryFragmentDirections.newToBuyExclusiveProductReview(
                            option, prevScreenName, previewBid, navigation.productId, navigation.baseProductId)
                        else -> ActionBuyProductEntryFragmentDirections.newToBuyEventProductReview(
                            option, prevScreenName, previewBid, args.getProductIdValue(), args.getBaseProductIdValue())
                    }, replace
                )
            } ?: activity?.finish()
            is BuyEntryNavigation.NavigateInAppWeb ->
                startActivity(InAppWebActivity.createIntentWithUrl(requireContext(), navigation.settingWebType, navigation.url))
        }
    }
}

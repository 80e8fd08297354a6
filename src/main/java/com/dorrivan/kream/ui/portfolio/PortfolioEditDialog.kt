/*
 * Shows one portfolio holding read from navigation arguments and offers three actions on it.
 * onCreate turns the argument sentinels into nullable fields before onViewCreated reads them, so
 * the view code can treat "no value" as null. onViewCreated fills the texts, picks colors from the
 * profit fields and wires the clicks. phoneText runs the use case by portfolio id, addressText
 * navigates to the add-portfolio screen with the current values, and statsLayout opens the product
 * detail activity.
 */
package com.dorrivan.kream.ui.portfolio

import android.content.Intent
import android.os.Bundle
import android.view.View
import analytics.EventTracker
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.PortfolioEditDialogBinding
import com.dorrivan.kream.tracker.util.trackClickProduct
import com.dorrivan.kream.ui.product.ProductDetailActivity
import com.dorrivan.kream.ui.product.ProductDetailArgs
import com.dorrivan.kream.usecase.user.ProductHaveUseCase
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.formatAmount
import com.dorrivan.kream.util.formatPercentDelta
import com.dorrivan.kream.util.formatThousands
import com.dorrivan.kream.util.formatWon
import com.dorrivan.kream.util.getColorInt
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.navigateIfPossible
import com.dorrivan.kream.util.parseColorOrDefault
import com.dorrivan.kream.util.setCountTextColor
import com.dorrivan.kream.util.setVisibleOrGone
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PortfolioEditDialog @Inject constructor() :
    Hilt_PortfolioEditDialog<PortfolioEditDialogBinding>(
        PortfolioEditDialogBinding::inflate,
    ) {

    private val args: PortfolioEditDialogArgs by navArgs()

    @Inject
    lateinit var appScope: CoroutineScope

    @Inject
    lateinit var deleteHaveUseCase: ProductHaveUseCase

    @Inject
    lateinit var eventTracker: EventTracker

    private var averagePrice: Double? = null
    private var totalAmount: Double? = null
    private var profitRate: Float? = null
    private var profitLoss: Double? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A buy price or latest sale price of 0 means "no value" and becomes null, which later
        // shows as a missing amount or "-".
        averagePrice = args.productBuyPrice.takeIf { it != 0L }?.toDouble()
        totalAmount = args.productLatestSalePrice.takeIf { it != 0L }?.toDouble()
        // The rate uses -1F and the profit uses -1L as "no value" markers; every other number,
        // including 0, is kept.
        profitRate = args.productProfitRate.takeIf { it != -1F }
        profitLoss = args.productProfit.takeIf { it != -1L }?.toDouble()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.nameText.text = args.productBrandName
        binding.avatarImage.setBackgroundColor(args.productColor.parseColorOrDefault())
        binding.avatarImage.load(args.productImage, R.drawable.placeholder_product, scale = ProductImageScale.Small)

        binding.followingText.text = args.productName
        binding.joinedText.text = args.productOption.displayName
        binding.emailText.text = averagePrice?.formatAmount()
        binding.bioText.text = totalAmount.formatWon(placeholder = "-")
        binding.followersText.text =
            profitRate?.formatPercentDelta(false) ?: ""
        // A profit of exactly zero gets the neutral color; any other value, including null, is
        // colored by profitRate, with a null rate treated as 0.
        if (profitLoss == 0.0) {
            binding.followersText.setTextColor(getColorInt(R.color.neutral_text))
        } else {
            binding.followersText.setCountTextColor(profitRate ?: 0)
        }
        (profitLoss)?.let {
            // The badge shows the absolute profit after an arrow: -1500.0 gives a down arrow with
            // 1500 formatted, and zero hides the badge.
            when {
                it == 0.0 -> {
                    binding.badgeText.setVisibleOrGone(false)
                }
                it > 0.0 -> {
                    binding.badgeText.setVisibleOrGone(true)
                    binding.badgeText.text =
                        "(▲ ${abs(it).formatThousands()})"
                }
                else -> {
                    binding.badgeText.setVisibleOrGone(true)
                    binding.badgeText.text =
                        "(▼ ${abs(it).formatThousands()})"
                }
            }
        } ?: kotlin.run {
            // With no profit value the badge stays visible and shows "-" instead of being hidden.
            binding.badgeText.setVisibleOrGone(true)
            binding.badgeText.text = "-"
        }

        // The badge color comes from profitRate, with null treated as 0, and is applied after the
        // branches above set its text and visibility.
        binding.badgeText.setCountTextColor(profitRate ?: 0)

        binding.phoneText.setOnClickListener {
            // The work runs on the injected app scope, so it can still be running after this
            // dialog has gone away; isAdded keeps dismissal from running on a detached fragment.
            appScope.launch {
                deleteHaveUseCase.execute(args.portfolioId).collect {
                    it.onSuccess {
                        if (isAdded) dismissAllowingStateLoss()
                    }
                }
            }
        }

        // averagePrice?.toLong() ?: 0 turns a null average back into the 0 sentinel, so the target
        // screen gets the same value the dialog received.
        binding.addressText.setOnClickListener {
            //edit
            findNavController().navigateIfPossible(
                ActionPortfolioEditDialogDirections.actionPortfolioEditDialogToAddPortfolioFragment(
                    productId = args.productId,
                    productSelectedOption = args.productOption.keyOrNull,
                    productBuyPrice = averagePrice?.toLong() ?: 0,
                    args.portfolioId
                )
            )
            dismiss()
        }

        binding.statsLayout.setOnClickListener {
            // The click is tracked before the activity starts, with "portfolio" as the screen
            // name.
            eventTracker.trackClickProduct(productId = args.productId, screenName = "portfolio")
            val intent = Intent(context, ProductDetailActivity::class.java)
            // The detail args carry the product id, the option key (which may be null) and
            // "portfolio" as the activity name.
            intent.putExtra(
                "product_detail_args_key",
                ProductDetailArgs.DefaultArgs(productId = args.productId, sizeKey = args.productOption.keyOrNull, activityName = "portfolio")
            )
            startActivity(intent)
            dismiss()
        }
    }
}

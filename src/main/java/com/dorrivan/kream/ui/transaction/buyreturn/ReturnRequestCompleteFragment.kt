/*
 * Shows the completion screen after a refund or exchange request, built from the bid detail and
 * return type passed as navigation arguments. onCreate stores the return type and sets the host
 * activity's result. onViewCreated fills the product image and texts and builds one button per
 * entry of the transaction result. Each button tap goes through executeAction, which opens a URL
 * or navigates to the return info screen.
 */
package com.dorrivan.kream.ui.transaction.buyreturn

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.net.toUri
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorrivan.kream.R
import app.ui.binding.GenericButtonBinding3
import com.dorrivan.kream.databinding.ReturnRequestCompleteFragmentBinding
import com.dorrivan.kream.models.common.ButtonActionParameter
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.common.NamedActionValue
import com.dorrivan.kream.models.market.BidDetail
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.UriScheme
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.navigateIfPossible
import com.dorrivan.kream.util.parseColorOrDefault
import com.dorrivan.kream.util.setVisibleOrGone
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.collections.immutable.ImmutableList

@AndroidEntryPoint
class ReturnRequestCompleteFragment :
    Hilt_ReturnRequestCompleteFragment<ReturnRequestCompleteFragmentBinding>(ReturnRequestCompleteFragmentBinding::inflate) {
    /**
     * Reads the lateinit returnType, so it is only valid once onCreate has assigned it; earlier
     * access would throw.
     */
    override val pageName: String
        get() = when (returnType) {
            ReturnInfoType.Refund -> "RefundComplete"
            ReturnInfoType.Exchange -> "ExchangeComplete"
        }
    override val isUsingBinding: Boolean
        get() = true

    private lateinit var returnType: ReturnInfoType
    private val args by navArgs<ReturnRequestCompleteFragmentArgs>()

    /**
     * After the base logout handling, the user is sent to the main activity rather than left on
     * this screen.
     */
    override fun onLoggedOut() {
        super.onLoggedOut()

        openMainActivity()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        returnType = args.returnInfoType

        // The caller receives RESULT_OK as soon as this screen is created, whichever button the
        // user later taps.
        activity?.setResult(Activity.RESULT_OK)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = args

        toolbarBinding.toolbar.setNavigationIcon(R.drawable.ic_toolbar_navigation)

        val item: BidDetail = args.bidDetail
        binding.profileImage.load(
            item.resolveProduct().imageUrls.firstOrNull(),
            default = R.drawable.img_product_placeholder,
            scale = ProductImageScale.Medium
        )
        binding.profileImage.setBackgroundColor(item.resolveProduct().backgroundColor.parseColorOrDefault())

        binding.imageView.setVisibleOrGone(item.resolveProduct().isIconVisible)
        // Each text view is shown only when its value is non-blank; a null transactionResult hides
        // both and sets their text to null.
        binding.subtitleText.visibility =
            if (!item.transactionResult?.titleValue.isNullOrBlank()) View.VISIBLE else View.GONE
        binding.subtitleText.text = item.transactionResult?.titleValue
        binding.titleText.visibility =
            if (!item.transactionResult?.descriptionValue.isNullOrBlank()) View.VISIBLE else View.GONE
        binding.titleText.text = item.transactionResult?.descriptionValue

        val root = binding.linearLayout
        // Clears any children the container already holds, so it ends up holding only the buttons
        // added below.
        root.removeAllViews()

        // Buttons are added in list order; a null result or null list adds none. Inflating with
        // attachToRoot false and then calling addView attaches each button exactly once.
        args.bidDetail.transactionResult?.buttonsValue?.forEach { button ->
            val genericButtonBinding =
                GenericButtonBinding3.inflate(LayoutInflater.from(root.context), root, false)
            genericButtonBinding.button.bind(button, 10, this::executeAction)

            root.addView(genericButtonBinding.root)
        }
    }

    /**
     * Handles taps from the generated buttons; a null or unlisted action type does nothing.
     */
    private fun executeAction(
        actionType: ButtonActionType?,
        actionValue: String?,
        actionParams: ImmutableList<ButtonActionParameter>?,
    ) {
        when (actionType) {
            // A Url action with a null value is ignored.
            ButtonActionType.Url -> actionValue?.let {
                UriScheme.open(requireContext(), actionValue.toUri())
            }

            ButtonActionType.NamedAction -> {
                val namedAction = NamedActionValue.from(actionValue)

                when (namedAction) {
                    // Both detail actions lead to the same destination, and the stored returnType
                    // tells it whether to show refund or exchange information.
                    NamedActionValue.RefundDetail, NamedActionValue.ExchangeDetail -> {
                        findNavController().navigateIfPossible(
                            ReturnRequestDirections.actionToReturnInfo(
                                args.bidDetail,
                                returnType
                            )
                        )
                    }

                    else -> {}
                }
            }

            else -> {}
        }
    }
}

/*
 * A bottom sheet that reads a CommonBottomSheetType from its arguments and fills one shared layout
 * from it. For AgeVerify and Sheet it collects a use-case flow, renders each successful result,
 * and on failure handles the error and dismisses. For PostStyle it renders the type's own fields
 * at once and logs an impression event. renderDisplayItems is the only path into the views. It
 * hides badgeContainer, which onViewCreated shows before any loading starts. Pressing the generic
 * button posts a fragment result under TAG and then dismisses.
 */
package com.dorrivan.kream.ui.common

import analytics.EventTracker
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import com.dorrivan.kream.R
import app.ui.binding.ProductCardBinding
import com.dorrivan.kream.models.common.GenericButton
import com.dorrivan.kream.models.common.TextDisplayItem
import com.dorrivan.kream.usecase.auth.GetAgeVerifyReviewUseCase
import com.dorrivan.kream.usecase.my.GetMySheetUseCase
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.getColorInt
import com.dorrivan.kream.util.handleError
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.parseColorOrDefault
import com.dorrivan.kream.util.setVisibleOrGone
import com.dorrivan.kream.util.toCharSequence
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CommonBottomSheetDialog : Hilt_CommonBottomSheetDialog<ProductCardBinding>(ProductCardBinding::inflate) {
    @Inject
    lateinit var getAgeVerifyReviewUseCase: GetAgeVerifyReviewUseCase
    
    @Inject
    lateinit var getMySheetUseCase: GetMySheetUseCase

    @Inject
    lateinit var eventTracker: EventTracker


    companion object {
        const val TAG = "CommonBottomSheetDialog"

        /**
         * The type is stored under "dialog_type_key", the same key onViewCreated reads back, so
         * the sheet must be created here.
         */
        fun newInstance(type: CommonBottomSheetType) = CommonBottomSheetDialog().apply {
            arguments = bundleOf(Pair("dialog_type_key", type))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws IllegalStateException when the argument is missing, for example when the dialog
        // is built with its constructor instead of newInstance.
        val type = checkNotNull(
            requireArguments().getParcelable<CommonBottomSheetType>("dialog_type_key")
        )

        // Stays visible until renderDisplayItems sets it to false. On a failed load the sheet is
        // dismissed while it is still shown.
        binding.badgeContainer.isVisible = true
        lifecycleScope.launch {
            when (type) {
                CommonBottomSheetType.AgeVerify -> {
                    // Each emitted Result is handled on its own, so a flow that emits twice
                    // renders twice.
                    getAgeVerifyReviewUseCase.execute(Unit).collect {
                        it.onSuccess { model ->
                            renderDisplayItems(
                                imageUrl = null,
                                imageBackgroundColor = null,
                                title = model.title,
                                description = model.description,
                                button = model.button,
                                cancelTitle = getString(R.string.ageVerifyCancelTitle),
                                productId = null
                            )
                        }

                        // Runs only for a failed Result, so it and onSuccess never both act on one
                        // emission.
                        it.exceptionOrNull()?.let {
                            it.fromThrowable().handleError()
                            // dismissAllowingStateLoss avoids the exception dismiss() throws when
                            // the result arrives after the fragment's state has been saved.
                            dismissAllowingStateLoss()
                        }
                    }
                }
                is CommonBottomSheetType.Sheet -> {
                    // Unlike AgeVerify, the cancel title here comes from the response instead of a
                    // string resource.
                    getMySheetUseCase.execute(type.sheetType).collect {
                        it.onSuccess {
                            renderDisplayItems(
                                imageUrl = null,
                                imageBackgroundColor = null,
                                title = it.title,
                                description = it.description,
                                button = it.button,
                                cancelTitle = it.cancelTitle,
                                productId = null
                            )
                        }
                        it.exceptionOrNull()?.let {
                            it.fromThrowable().handleError()
                            dismissAllowingStateLoss()
                        }
                    }
                }
                is CommonBottomSheetType.PostStyle -> {
                    // Needs no loading, so the views are filled right away from the parcelled
                    // type.
                    renderDisplayItems(
                        imageUrl = type.imageUrl,
                        imageBackgroundColor = type.imageBackgroundColor,
                        title = type.title,
                        description = type.description,
                        button = type.button,
                        cancelTitle = type.cancelTitle,
                        productId = type.productId
                    )

                    // A missing title is logged as an empty string rather than null.
                    eventTracker.logAmplitudeEvent(
                        "impression_bottom_sheet",
                        mapOf(
                            "screen_name" to type.ampScreenName,
                            "bottom_sheet_type" to type.ampType.toString(),
                            "bottom_sheet_title" to (type.title?.text ?: "")
                        )
                    )
                }
            }

        }
        // This only closes the sheet and sets no fragment result, so callers see nothing from it.
        binding.submitButton.setOnClickListener { dismiss() }
        // OR-ing keeps the existing paint flags and only adds the underline.
        binding.titleText.paintFlags = binding.titleText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.titleText.setOnClickListener { dismiss() }
    }
    /**
     * Every argument may be null. A null leads to a hidden view or a default colour rather than an
     * error.
     */
    private fun renderDisplayItems(
        imageUrl: String?,
        imageBackgroundColor: String?,
        title: TextDisplayItem?,
        description: TextDisplayItem?,
        button: GenericButton?,
        cancelTitle: String?,
        productId: Int?
    ) = with(binding) {
        // A null background colour falls back to "#f4f4f4".
        productImage.setBackgroundColor((imageBackgroundColor ?: "#f4f4f4").parseColorOrDefault())
        productImage.load(
            model = imageUrl,
            drawableRes = R.drawable.product_image_placeholder,
            scale = ProductImageScale.Small,
        )
        // AgeVerify and Sheet always pass a null URL, so the image is gone for them even though
        // load is still called.
        productImage.setVisibleOrGone(imageUrl.isNullOrEmpty().not())
        badgeText.text= title?.toCharSequence()
        // Uses the item's own colour when it has one, otherwise the colour resource.
        badgeText.setTextColor(title?.color?.parseColorOrDefault() ?: getColorInt(R.color.bottomSheetTitleColor))
        subtitleText.text =description?.toCharSequence()
        subtitleText.setTextColor(description?.color?.parseColorOrDefault() ?: getColorInt(R.color.bottomSheetDescriptionColor))
        // The listener is attached only when a button exists. The if expression also decides the
        // view's visibility.
        actionButtonView.isVisible = if (button != null) {
            actionButtonView.loadGenericButton(button, 10) { actionType, actionValue, _ ->
                setFragmentResult(
                    TAG,
                    bundleOf(
                        "ButtonActionType" to actionType,
                        "ButtonActionValue" to actionValue,
                        "productId" to productId
                    )
                )
                // The result is set before dismissing so the listener registered under TAG
                // receives the action type, value and productId.
                dismiss()
            }
            true
        } else {
            false
        }
        titleText.text = cancelTitle
        // The cancel row is hidden when cancelTitle is null or empty, e.g. a Sheet response
        // without one.
        titleText.setVisibleOrGone(cancelTitle.isNullOrEmpty().not())
        badgeContainer.isVisible = false
    }
}

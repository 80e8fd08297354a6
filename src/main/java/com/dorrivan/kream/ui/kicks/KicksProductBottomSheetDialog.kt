/*
 * Shows a list of tagged products in a Material bottom sheet dialog, drawn with Compose from the
 * Orbit view model's `productTags` state. The companion factory puts the tags into the fragment
 * arguments. Row and bookmark taps first send a tracking call with a 1-based position, then hand
 * off to the view model. The view model answers with side effects that `handleSideEffect` turns
 * into navigation, a wish sheet or a snackbar. Wish sheet results come back through a fragment
 * result listener. The sheet starts at a fixed peek height and is then resized to 70% of the
 * screen height after layout and on each configuration change.
 */
package com.dorrivan.kream.ui.kicks

import android.app.Dialog
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.BaseComposeBottomsheetBinding
import com.dorrivan.kream.models.social.ProductTag
import com.dorrivan.kream.tracker.util.trackClickProduct
import com.dorrivan.kream.tracker.util.trackClickWish
import com.dorrivan.kream.ui.account.LoginSignupActivity
import com.dorrivan.kream.ui.product.ProductDetailActivity
import com.dorrivan.kream.ui.theme.KreamBottomSheetTheme
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.productNameTextStyle
import com.dorrivan.kream.ui.theme.priceStyle
import com.dorrivan.kream.ui.widget.compose.KreamAsyncImage
import com.dorrivan.kream.ui.widget.compose.viewUtil.toComposeColor
import com.dorrivan.kream.ui.widget.snackbar.showSnackBar
import com.dorrivan.kream.ui.wish.AddWishBottomSheetFragment
import com.dorrivan.kream.ui.wish.AddWishBottomSheetResultListener
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.formatWon
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.viewmodel.observe

/**
 * Hilt-injected bottom sheet whose layout is a single compose view from
 * `BaseComposeBottomsheetBinding`; all list content is drawn inside it.
 */
@AndroidEntryPoint
class KicksProductBottomSheetDialog :
    Hilt_KicksProductBottomSheetDialog<BaseComposeBottomsheetBinding>(BaseComposeBottomsheetBinding::inflate) {

    /**
     * Scoped to this dialog fragment, so the list state and pending side effects live as long as
     * the dialog does.
     */
    private val viewModel: KicksProductViewModel by viewModels()
    /**
     * Sent as `screenName` with every product and wish tracking call from this sheet.
     */
    private val sourceName = "style_video_post_product_tag_bottom_sheet"

    companion object {
        const val ARGS_KEY = "kicks_product_bottom_sheet_dialog_args"
        /**
         * Stores the given tags under `ARGS_KEY` as the only argument of a new dialog instance.
         */
        fun create(productTags: List<ProductTag>): KicksProductBottomSheetDialog =
            KicksProductBottomSheetDialog().apply {
                arguments = bundleOf(ARGS_KEY to productTags)
            }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The Material bottom sheet view can only be looked up once the dialog is shown, so
        // styling and sizing run in the show listener.
        dialog.setOnShowListener {
            // The `!!` throws if the dialog layout has no `design_bottom_sheet` view.
            val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!
            bottomSheet.setBackgroundResource(R.drawable.bg_bottom_sheet)
            // Fixed peek height until the sheet height is recomputed from the screen size
            BottomSheetBehavior.from(bottomSheet).peekHeight = 661
            // Posting defers the resize until after the sheet's first layout pass, replacing the
            // fixed 661 px peek height set just above.
            bottomSheet.post { updateSheetHeight() }
        }
        return dialog
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Screen height changes on rotation, so the 70% height is recomputed for the new
        // `displayMetrics`.
        updateSheetHeight()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is registered on `childFragmentManager` because
        // `AddWishBottomSheetFragment` is shown there in `handleSideEffect`. It is bound to this
        // dialog's lifecycle, so results arrive only while the dialog is at least started.
        childFragmentManager.setFragmentResultListener(
            "wish_submit_key",
            this@KicksProductBottomSheetDialog,
            AddWishBottomSheetResultListener(viewModel::showAddWishSnackBar, viewModel::updateItemWish)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.composeView.setContent {
            KreamBottomSheetTheme {
                val state by viewModel.collectAsState()
                val productTags = state.productTags
                Column {
                    KicksProductSheetHeader(onClose = { dismiss() })
                    LazyColumn {
                        // A null tag list renders zero rows rather than failing.
                        items(productTags?.size ?: 0) { index ->
                            productTags?.get(index)?.let { productTag ->
                                KicksProductItemView(
                                    productTag = productTag,
                                    onItemClick = { clickedTag ->
                                        viewModel.trackClickProduct(
                                            productId = clickedTag.productId,
                                            screenName = sourceName,
                                            index = index + 1
                                        )
                                        viewModel.navigateProduct(clickedTag)
                                    },
                                    onBookmarkClick = { clickedTag ->
                                        val wishCode = viewModel.trackClickWish(
                                            screenName = sourceName,
                                            productId = clickedTag.productId,
                                            index = index + 1
                                        )
                                        viewModel.onClickWish(clickedTag, wishCode as MutableMap<String, Any>)
                                    },
                                    index = index
                                )
                            }
                        }
                    }
                }
            }
            // Routes Orbit side effects to `handleSideEffect`, scoped to the view lifecycle.
            viewModel.observe(viewLifecycleOwner, sideEffect = { this.handleSideEffect(it) })
        }
    }

    /**
     * Maps each view model side effect to a UI action; any `KicksNavigation` case not listed here
     * is ignored.
     */
    private fun handleSideEffect(sideEffect: KicksNavigation) {
        when (sideEffect) {
            is KicksNavigation.ShowAddWishSnackBar -> {
                // The snackbar is anchored to the dialog window's decor view so it appears over
                // the sheet; if the dialog or its window is gone, nothing is shown.
                dialog?.window?.decorView?.let { view ->
                    val bottomMargin = resources.getDimensionPixelSize(R.dimen.snackbar_bottom_margin)
                    sideEffect.snackBarItem.showSnackBar(
                        view,
                        bottomMargin,
                        viewModel,
                        trackingId = ""
                    )
                }
            }

            is KicksNavigation.ShowAddWishBottomSheet -> {
                // The wish sheet receives the bundle prepared by the view model as its arguments
                // unchanged.
                val bottomSheetFragment = AddWishBottomSheetFragment().apply {
                    arguments = sideEffect.bundle
                }
                // Showing through `childFragmentManager` lets the `wish_submit_key` listener
                // registered in `onCreate` receive the sheet's result.
                bottomSheetFragment.show(childFragmentManager, null)
            }

            // Opens login as a separate activity and leaves this sheet open.
            KicksNavigation.NavigateLoginSignup -> startActivity(
                Intent(
                    context,
                    LoginSignupActivity::class.java
                )
            )
            is KicksNavigation.WishUpdated -> viewModel.updateItemWish(sideEffect.productId, sideEffect.options)
            is KicksNavigation.NavigateProduct -> {
                // Product detail reads its arguments from the `product_detail_args_key` extra.
                val intent = Intent(context, ProductDetailActivity::class.java).apply {
                    putExtra("product_detail_args_key", sideEffect.productDetailArgs)
                }
                startActivity(intent)
                // The sheet is dismissed right after launching detail, so it is gone when the user
                // returns.
                dismiss()
            }
            else -> Unit
        }
    }

    /**
     * Sets both `maxHeight` and `peekHeight` to 70% of the screen height, so the collapsed sheet
     * is already at its full size. For example, a 2400 px tall screen gives 1680 px. With
     * `isFitToContents` true, a shorter list lets the sheet wrap its content instead. Unlike
     * `onCreateDialog`, a missing dialog or sheet view makes this a no-op.
     */
    private fun updateSheetHeight() {
        dialog?.let { dialog ->
            dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                ?.let { bottomSheet ->
                    // 70% of the screen height
                    val dialogPeekHeight = (resources.displayMetrics.heightPixels * 0.7f).roundToInt()
                    BottomSheetBehavior.from(bottomSheet).apply {
                        maxHeight = dialogPeekHeight
                        peekHeight = dialogPeekHeight
                        isFitToContents = true
                    }
                }
        }
    }
}

/**
 * Draws one product row: a 70 dp image, the name and price, and a bookmark icon. Row and icon taps
 * pass the same `ProductTag` back to the caller.
 */
@Composable
fun KicksProductItemView(productTag: ProductTag, onItemClick: (ProductTag) -> Unit, onBookmarkClick: (ProductTag) -> Unit, index: Int) {
    // The whole row is the click target for opening the product.
    Row(modifier = Modifier
        .fillMaxWidth()
        .clickable {
            onItemClick(productTag)
        }
        .padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        // Uses the first release image URL; if the product, release or list is missing, the URL is
        // null and the placeholder drawable is shown.
        KreamAsyncImage(
            productTag.product?.release?.imageUrls?.firstOrNull(),
            modifier = Modifier
                .size(70.dp)
                // Falls back to a fully transparent color when the product has no color
                .clip(RoundedCornerShape(10.dp)).background((productTag.product?.backgroundColor ?: "#00000000").toComposeColor()),
            scale = ProductImageScale.Small,
            placeholder = R.drawable.img_product_placeholder,
        )
        // Takes all width left after the image, so the text column and bookmark share what
        // remains.
        Row(modifier = Modifier
            .weight(1f)
            .padding(start = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier
                .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
                // Shows an empty string when the product or release name is missing; long names
                // stop at two lines with an ellipsis.
                Text(text = productTag.product?.release?.name ?: "",
                    style = productNameTextStyle().copy(color = KreamColors.paletteColor3),
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis)
                Spacer(modifier = Modifier.height(6.dp))
                // A missing product or price shows "-", the same placeholder that is passed to
                // `formatWon`.
                Text(text = productTag.product?.categoryPrice?.formatWon("-") ?: "-",
                    style = priceStyle.copy(color = KreamColors.paletteColor3),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis)
            }
            Spacer(modifier = Modifier.width(12.dp))
            // The filled bookmark shows only when `hasMeOptions()` returns true; a null product
            // shows the empty bookmark.
            KreamAsyncImage(
                if (productTag.product?.hasMeOptions() == true) R.drawable.ic_bookmark_on else R.drawable.ic_bookmark_off,
                modifier = Modifier.width(22.dp).height(20.dp).clickable {
                    onBookmarkClick(productTag)
                })

        }
    }
}

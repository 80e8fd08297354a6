/*
 * Drives a list adapter that shows a mixed list of DisplayItem subtypes, with one view-binding
 * delegate for each subtype and any extra delegates from the caller appended after the built-in
 * ones. The two constructor callbacks are captured by the delegates that need them: image taps go
 * only to the image-collection row, and button actions go to the rows that take them. An object
 * that extends DiffUtil.ItemCallback compares old and new items when a list is submitted. Both
 * submitList overloads run the optional onBeforeSubmit hook first and only then hand the list to
 * the base class.
 */
package com.dorrivan.kream.ui.common

import androidx.recyclerview.widget.DiffUtil
import com.dorrivan.kream.models.common.ButtonActionParameter
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.ui.widget.compose.generic.GenericDisplayImageCollectionView
import com.dorrivan.kream.ui.widget.compose.generic.GenericDisplayImageItem
import com.dorrivan.kream.ui.widget.compose.viewUtil.parseColor
import com.dorrivan.kream.util.AdapterDelegate
import com.dorrivan.kream.util.ListAdapterDelegate
import com.dorrivan.kream.util.adapterDelegateViewBinding
import app.ui.binding.ComposeViewBinding
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * The deprecation message tells Compose screens to use GenericDisplayItem and GenericDisplayItems
 * instead, and says any new type must be added both here and in GenericDisplayItem. The vararg
 * delegates are spread into the delegate array after the built-in entries. onBeforeSubmit is
 * optional and defaults to null, so no hook runs unless one is given.
 */
@Deprecated("Compose로 작업 할 때는 GenericDisplayItem, GenericDisplayItems 를 사용해 주세요. 타입을 추가 한다면 GenericDisplayAdapter와 GenericDisplayItem 양쪽에 추가 해야 합니다.")
class GenericDisplayAdapter(
    onImageClick: (List<String>, Int, String?) -> Unit,
    onButtonAction: (ButtonActionType, String, ImmutableList<ButtonActionParameter>) -> Unit,
    vararg delegates: AdapterDelegate<List<DisplayItem>>,
    private val onBeforeSubmit: (() -> Unit)? = null,
) : ListAdapterDelegate<List<DisplayItem>, DisplayItem>(
    object : DiffUtil.ItemCallback<DisplayItem>() {
        // Legacy items are never treated as equal, everything else compares by equality
        override fun a(
            oldItem: DisplayItem,
            newItem: DisplayItem,
        ): Boolean = when {
            // Each branch needs both items to be the same legacy subtype. Two LegacyDiscount items
            // with identical fields still give false. A LegacyDiscount paired with a
            // LegacyPaymentMethod falls through to the equality check in the else branch.
            oldItem is DisplayItem.LegacyPaymentMethod && newItem is DisplayItem.LegacyPaymentMethod -> false
            oldItem is DisplayItem.LegacyDiscount && newItem is DisplayItem.LegacyDiscount -> false
            oldItem is DisplayItem.LegacyShippingAddress && newItem is DisplayItem.LegacyShippingAddress -> false
            else -> oldItem == newItem
        }

        /**
         * Unlike a, this method has no legacy exceptions. Two LegacyDiscount items with equal
         * fields return true here, even though a returns false for the same pair.
         */
        override fun b(
            oldItem: DisplayItem,
            newItem: DisplayItem,
        ): Boolean =
            oldItem == newItem
    },

    arrayOf(
        adapterDelegateViewBinding<DisplayItem.Banner, DisplayItem, ItemDisplayBannerBinding>(
            { layoutInflater, parent -> ItemDisplayBannerBinding.inflate(layoutInflater, parent, false) }
        ) {
            // Of the built-in delegates, only Banner, TextAndInput, KeyValueStringTextVariant and
            // Price receive onButtonAction; the other rows get no callbacks here.
            bindBanner(onButtonAction)
        },
        adapterDelegateViewBinding<DisplayItem.BossOrder, DisplayItem, ItemDisplayBossOrderBinding>(
            { layoutInflater, parent -> ItemDisplayBossOrderBinding.inflate(layoutInflater, parent, false) }
        ) {
            bindBossOrder()
        },
        adapterDelegateViewBinding<DisplayItem.Event, DisplayItem, ItemDisplayEventBinding>(
            { layoutInflater, parent -> ItemDisplayEventBinding.inflate(layoutInflater, parent, false) }
        ) {
            bindEvent()
        },
        adapterDelegateViewBinding<DisplayItem.Notice, DisplayItem, ItemDisplayNoticeBinding>(
            { layoutInflater, parent -> ItemDisplayNoticeBinding.inflate(layoutInflater, parent, false) }
        ) {
            bindNotice()
        },
        adapterDelegateViewBinding<DisplayItem.ImageCollection, DisplayItem, ComposeViewBinding>(
            { layoutInflater, parent -> ComposeViewBinding.inflate(layoutInflater, parent, false) }
        ) {
            // onBind runs each time a row is bound, including when a recycled view gets a new
            // model. Because of that, the Compose content is rebuilt from the current model every
            // time instead of being kept from an earlier bind.
            onBind {
                binding.composeView.setContent {
                    val images =
                        model.item.imageUrls?.run {
                            // Inside run, the receiver is the URL list, so every image item
                            // carries its own URL, the whole URL list and the section title. For
                            // example, the URLs [u1, u2] give two items, each holding [u1, u2].
                            map {
                                GenericDisplayImageItem(
                                    it,
                                    toImmutableList(),
                                    model.section.title
                                )
                            }
                        } ?: listOf()
                    // When the section has no color, backgroundColor stays null and parseColor is
                    // not called.
                    val backgroundColor = model.section.color?.run { parseColor(this) }

                    // onImageClick is passed through unchanged, so this row is the only built-in
                    // one that can raise image taps.
                    GenericDisplayImageCollectionView(
                        images.toImmutableList(),
                        backgroundColor,
                        onImageClick
                    )
                }
            }
        },
        adapterDelegateViewBinding<DisplayItem.GenericCompose, DisplayItem, ComposeViewBinding>(
            { layoutInflater, parent -> ComposeViewBinding.inflate(layoutInflater, parent, false) }
        ) {
            // This row inflates the same ComposeViewBinding layout as ImageCollection. Its own
            // delegate is still picked by the DisplayItem.GenericCompose type parameter.
            bindGenericCompose()
        },
        adapterDelegateViewBinding<DisplayItem.TextAndInput, DisplayItem, ItemDisplayTextAndInputBinding>(
            { layoutInflater, parent -> ItemDisplayTextAndInputBinding.inflate(layoutInflater, parent, false) }
        ) {
            bindTextAndInput(onButtonAction)
        },
        adapterDelegateViewBinding<DisplayItem.Text, DisplayItem, ItemDisplayTextBinding>(
            { layoutInflater, parent -> ItemDisplayTextBinding.inflate(layoutInflater, parent, false) }
        ) {
            bindText()
        },
        adapterDelegateViewBinding<DisplayItem.HorizontalImage, DisplayItem, ItemDisplayHorizontalImageBinding>(
            { layoutInflater, parent -> ItemDisplayHorizontalImageBinding.inflate(layoutInflater, parent, false) }
        ) {
            bindHorizontalImage()
        },
        adapterDelegateViewBinding<DisplayItem.Space, DisplayItem, ItemDisplaySpaceBinding>(
            { layoutInflater, parent -> ItemDisplaySpaceBinding.inflate(layoutInflater, parent, false) }
        ) {
            bindSpace()
        },
        adapterDelegateViewBinding<DisplayItem.KeyValueStringText, DisplayItem, ItemDisplayKeyValueStringTextBinding>(
            { layoutInflater, parent -> ItemDisplayKeyValueStringTextBinding.inflate(layoutInflater, parent, false) }
        ) {
            bindKeyValueStringText()
        },
        adapterDelegateViewBinding<DisplayItem.KeyValueStringTextDescription, DisplayItem, ItemDisplayKeyValueStringTextDescriptionBinding>(
            { layoutInflater, parent -> ItemDisplayKeyValueStringTextDescriptionBinding.inflate(layoutInflater, parent, false) }
        ) {
            bindKeyValueStringTextDescription()
        },
        adapterDelegateViewBinding<DisplayItem.KeyValueStringTextVariant, DisplayItem, ItemDisplayKeyValueStringTextVariantBinding>(
            { layoutInflater, parent -> ItemDisplayKeyValueStringTextVariantBinding.inflate(layoutInflater, parent, false) }
        ) {
            bindKeyValueStringTextVariant(onButtonAction)
        },
        adapterDelegateViewBinding<DisplayItem.KeyValueStringWithLoadingAndButton, DisplayItem, ItemDisplayKeyValueStringWithLoadingAndButtonBinding>(
            { layoutInflater, parent -> ItemDisplayKeyValueStringWithLoadingAndButtonBinding.inflate(layoutInflater, parent, false) }
        ) {
            bindKeyValueStringWithLoadingAndButton()
        },
        adapterDelegateViewBinding<DisplayItem.OrderProduct, DisplayItem, ItemDisplayOrderProductBinding>(
            { layoutInflater, parent -> ItemDisplayOrderProductBinding.inflate(layoutInflater, parent, false) }
        ) {
            bindOrderProduct()
        },
        adapterDelegateViewBinding<DisplayItem.OrderSummary, DisplayItem, ItemDisplayOrderSummaryBinding>(
            { layoutInflater, parent -> ItemDisplayOrderSummaryBinding.inflate(layoutInflater, parent, false) }
        ) {
            bindOrderSummary()
        },
        adapterDelegateViewBinding<DisplayItem.PriceAndInput, DisplayItem, ItemDisplayPriceAndInputBinding>(
            { layoutInflater, parent -> ItemDisplayPriceAndInputBinding.inflate(layoutInflater, parent, false) }
        ) {
            bindPriceAndInput()
        },
        adapterDelegateViewBinding<DisplayItem.Price, DisplayItem, ItemDisplayPriceBinding>(
            { layoutInflater, parent -> ItemDisplayPriceBinding.inflate(layoutInflater, parent, false) }
        ) {
            bindPrice(onButtonAction)
        },
        adapterDelegateViewBinding<DisplayItem.QuicklookVideo, DisplayItem, ItemDisplayQuicklookVideoBinding>(
            { layoutInflater, parent -> ItemDisplayQuicklookVideoBinding.inflate(layoutInflater, parent, false) }
        ) {
            bindQuicklookVideo()
        },
        adapterDelegateViewBinding<DisplayItem.Quote, DisplayItem, ItemDisplayQuoteBinding>(
            { layoutInflater, parent -> ItemDisplayQuoteBinding.inflate(layoutInflater, parent, false) }
        ) {
            bindQuote()
        },
        adapterDelegateViewBinding<DisplayItem.RichText, DisplayItem, ItemDisplayRichTextBinding>(
            { layoutInflater, parent -> ItemDisplayRichTextBinding.inflate(layoutInflater, parent, false) }
        ) {
            bindRichText()
        },
        adapterDelegateViewBinding<DisplayItem.TitleStringText, DisplayItem, ItemDisplayTitleStringTextBinding>(
            { layoutInflater, parent -> ItemDisplayTitleStringTextBinding.inflate(layoutInflater, parent, false) }
        ) {
            // This is the last built-in delegate. The caller's delegates follow it in the array,
            // so they come after every entry above.
            bindTitleStringText()
        },
        *delegates
    )
) {
    override fun submitList(list: List<DisplayItem>?) {
        // The hook runs before the base submitList starts any diff. It also runs when the list is
        // null.
        onBeforeSubmit?.invoke()
        super.submitList(list)
    }

    // This overload repeats the hook call, so onBeforeSubmit fires whichever overload callers use.
    // The runnable is passed to the base class unchanged.
    override fun submitList(list: List<DisplayItem>?, runnable: Runnable?) {
        onBeforeSubmit?.invoke()
        super.submitList(list, runnable)
    }
}

/*
 * Builds the list adapter for server-driven DisplayItem rows, each drawn into a ComposeView whose
 * content is set again on every bind. The constructor hands ListAdapterDelegate an equality-based
 * diff callback, then the built-in delegates from rowDelegates, then any extra delegates the
 * caller passes, so screens can add row types without changing this list. The image-click and
 * button-action callbacks are captured only by the delegates that need them. Two top-level
 * composable lambdas hold the shimmer loading view and the Inventory 95 header, neither taking
 * item data.
 */
package com.dorrivan.kream.ui.common

import androidx.compose.runtime.Composable
import app.ui.binding.ComposeViewBinding
import com.dorrivan.kream.models.common.ButtonActionParameter
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.ui.widget.compose.generic.GenericDisplayImageCollectionView
import com.dorrivan.kream.ui.widget.compose.generic.GenericDisplayImageItem
import com.dorrivan.kream.ui.widget.compose.generic.GenericDisplayInfoBulletTitleView
import com.dorrivan.kream.ui.widget.compose.generic.GenericDisplayItemsShimmerView
import com.dorrivan.kream.ui.widget.compose.generic.GenericDisplayRightJustifiedTitleDescriptionView
import com.dorrivan.kream.ui.widget.compose.generic.GenericDisplayTightTitleDescriptionView
import com.dorrivan.kream.ui.widget.compose.generic.GenericSectionThickSeparator
import com.dorrivan.kream.ui.widget.compose.generic.Inventory95DetailHeaderItemView
import com.dorrivan.kream.ui.widget.compose.generic.renderWeakTitleOnly
import com.dorrivan.kream.ui.widget.compose.viewUtil.parseColor
import com.dorrivan.kream.util.AdapterDelegate
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.ListAdapterDelegate
import com.dorrivan.kream.util.adapterDelegateViewBinding
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Held as a single value, so every user shares the same lambda instance instead of creating a new
 * one on each use.
 */
internal val shimmerViewLambda: @Composable () -> Unit = {
    GenericDisplayItemsShimmerView()
}

internal val inventoryDetailHeaderLambda = @Composable {
    // The @Composable annotation on the lambda expression gives this value a composable function
    // type without a declared type, unlike shimmerViewLambda.
    Inventory95DetailHeaderItemView()
}

/**
 * The list of a screen's server-driven display rows ([DisplayItem]: the sections of an order's
 * detail, a review or a return, built by the screens from GenericDisplaySection), each row a
 * ComposeView. Written from its callers (the image and button actions they hand in, and the
 * screens' own [delegates] for the rows only they draw) and the row pieces beside it, which it
 * assembles in their order: SectionRowBinder/ComposeRowInflater the section header, ...
 * LoadingRowBinder/StaticContentRowInflater the loading row, Inventory95HeaderRowBinder Inventory
 * 95's header. The rows whose pieces are not in the tree or are written for
 * another form of the adapter (SectionSeparatorItemDelegate, SectionThickSeparatorItemDelegate and
 * InfoBulletTitleItemDelegate: the separators and the information bullet; the tight, weak,
 * right-justified and image rows) draw their generic views the same way.
 */
class GenericDisplayAdapter(
    onImageClick: (List<String>, Int, String?) -> Unit,
    onButtonAction: (ButtonActionType, String?, ImmutableList<ButtonActionParameter>) -> Unit,
    delegates: Array<AdapterDelegate<List<DisplayItem>>>? = null,
) : ListAdapterDelegate<DisplayItem>(
    ItemComparatorDiffCallback { oldItem, newItem -> oldItem == newItem },
    *rowDelegates(onImageClick, onButtonAction),
    *delegates.orEmpty(),
) {
    companion object {
        /**
         * Returns one delegate per row type. Each adapterDelegateViewBinding call is keyed by its
         * first type argument, the item subtype it draws, and takes an inflater plus either a
         * shared binder object or an inline bind block. onButtonAction reaches only the section,
         * button and title-description-action binders, and onImageClick only the image collection
         * row. A caller's null delegates array becomes empty through orEmpty(), leaving just these
         * rows.
         */
        private fun rowDelegates(
            onImageClick: (List<String>, Int, String?) -> Unit,
            onButtonAction: (ButtonActionType, String?, ImmutableList<ButtonActionParameter>) -> Unit,
        ): Array<AdapterDelegate<List<DisplayItem>>> = arrayOf(
            adapterDelegateViewBinding<DisplayItem.SectionItem, DisplayItem, ComposeViewBinding>(ComposeRowInflater, initializer = SectionRowBinder(onButtonAction)),
            adapterDelegateViewBinding<DisplayItem.SectionSeparatorItem, DisplayItem, ComposeViewBinding>(ComposeRowInflater) {
                // Passes the whole delegate scope, with its item and binding, to
                // GenericDisplayAdapterSeparatorContent rather than single fields.
                bind { binding.composeView.setContent { GenericDisplayAdapterSeparatorContent(this).renderSeparator() } }
            },
            adapterDelegateViewBinding<DisplayItem.SectionThickSeparatorItem, DisplayItem, ComposeViewBinding>(ComposeRowInflater) {
                // A null separatorColor skips parseColor and passes null, so only a color actually
                // sent is parsed.
                bind { binding.composeView.setContent { GenericSectionThickSeparator(item.separatorColor?.let { parseColor(it) }) } }
            },
            adapterDelegateViewBinding<DisplayItem.InfoBulletTitleItem, DisplayItem, ComposeViewBinding>(ComposeRowInflater) {
                // The section-level rows here and below take their tint from section.colorCode the
                // same way, null when the section has none. Their text comes from the item's
                // display.
                bind { binding.composeView.setContent { GenericDisplayInfoBulletTitleView(item.display.title, item.section.colorCode?.let { parseColor(it) }) } }
            },
            adapterDelegateViewBinding<AdapterItem.LeftAlignedItem, DisplayItem, ComposeViewBinding>(LeftAlignedRowInflater, initializer = LeftAlignedRowBinder),
            adapterDelegateViewBinding<AdapterItem.AccessoryItem, DisplayItem, ComposeViewBinding>(AccessoryRowInflater, initializer = AccessoryRowBinder),
            adapterDelegateViewBinding<DisplayItem.SeparatorItem, DisplayItem, ComposeViewBinding>(SeparatorRowInflater, initializer = SeparatorRowBinder),
            adapterDelegateViewBinding<AdapterItem.ButtonItem, DisplayItem, ComposeViewBinding>(ButtonRowInflater, initializer = ButtonRowBinder(onButtonAction)),
            adapterDelegateViewBinding<AdapterItem.StrongTitleItem, DisplayItem, ComposeViewBinding>(StrongTitleRowInflater) {
                // Like the separator row, hands the whole scope to StrongTitleRowContent.
                bind { binding.composeView.setContent { StrongTitleRowContent(this).RenderContent() } }
            },
            adapterDelegateViewBinding<DisplayItem.BulletTitleItem, DisplayItem, ComposeViewBinding>(BulletTitleRowInflater, initializer = BulletTitleRowBinder),
            adapterDelegateViewBinding<DisplayItem.TitleDescriptionAccessorySubtitleItem, DisplayItem, ComposeViewBinding>(TitleDescriptionAccessorySubtitleRowInflater, initializer = TitleDescriptionAccessorySubtitleRowBinder),
            adapterDelegateViewBinding<DisplayItem.TitleDescriptionAccessoryItem, DisplayItem, ComposeViewBinding>(TitleDescriptionAccessoryRowInflater, initializer = TitleDescriptionAccessoryRowBinder),
            adapterDelegateViewBinding<DisplayItem.TitleDescriptionActionItem, DisplayItem, ComposeViewBinding>(TitleDescriptionActionRowInflater, initializer = TitleDescriptionActionRowBinder(onButtonAction)),
            adapterDelegateViewBinding<DisplayItem.HeavyTextItem, DisplayItem, ComposeViewBinding>(HeavyTextRowInflater, initializer = HeavyTextRowBinder),
            adapterDelegateViewBinding<DisplayItem.PaddingItem, DisplayItem, ComposeViewBinding>(PaddingRowInflater, initializer = PaddingRowBinder),
            adapterDelegateViewBinding<DisplayItem.LoadingDisplayItems, DisplayItem, ComposeViewBinding>(StaticContentRowInflater, initializer = LoadingRowBinder),
            adapterDelegateViewBinding<DisplayItem.Inventory95HeaderItem, DisplayItem, ComposeViewBinding>(StaticContentRowInflater, initializer = Inventory95HeaderRowBinder),
            adapterDelegateViewBinding<DisplayItem.TightTitleDescriptionItem, DisplayItem, ComposeViewBinding>(ComposeRowInflater) {
                bind { binding.composeView.setContent { GenericDisplayTightTitleDescriptionView(item.display.title, item.display.description, item.section.colorCode?.let { parseColor(it) }) } }
            },
            adapterDelegateViewBinding<DisplayItem.WeakTitleOnlyItem, DisplayItem, ComposeViewBinding>(ComposeRowInflater) {
                // Only the title is drawn here, and any description on the display is not passed.
                bind { binding.composeView.setContent { renderWeakTitleOnly(item.display.title, item.section.colorCode?.let { parseColor(it) }) } }
            },
            adapterDelegateViewBinding<DisplayItem.RightJustifiedTitleDescriptionItem, DisplayItem, ComposeViewBinding>(ComposeRowInflater) {
                bind { binding.composeView.setContent { GenericDisplayRightJustifiedTitleDescriptionView(item.display.title, item.display.description, item.section.colorCode?.let { parseColor(it) }) } }
            },
            adapterDelegateViewBinding<DisplayItem.ImageCollectionItem, DisplayItem, ComposeViewBinding>(ComposeRowInflater) {
                bind {
                    // Null imageUrls become an empty list, which yields no image items rather than
                    // a failure.
                    val urls = item.display.imageUrls.orEmpty().toImmutableList()
                    // Each image item carries its own URL plus the full list and the section
                    // title. With three URLs, three items are built, each holding all three URLs.
                    val images = urls.map { GenericDisplayImageItem(it, urls, item.section.title) }.toImmutableList()
                    // setContent runs on every bind, so a recycled view's earlier composition is
                    // replaced with this item's images.
                    binding.composeView.setContent {
                        // onImageClick is handed to the view unchanged, and the adapter never
                        // calls it itself.
                        GenericDisplayImageCollectionView(images, item.section.colorCode?.let { parseColor(it) }, onImageClick)
                    }
                }
            },
        )
    }
}

/*
 * Routes each section of the home "today" feed to a view-holder delegate and turns taps on those
 * views into one of the constructor callbacks. Each tappable delegate passes on the position, a
 * payload, an id, a fixed section tag such as "banner" or "card", and an optional extra string.
 * Items are diffed by plain equality. B reaches into a holder's nested list to resubmit its cards.
 */
package com.dorrivan.kream.ui.home.today

import adapter.BindingViewHolder
import adapter.DelegateAdapter
import adapter.ItemListAdapter
import adapter.toLinkUrl
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductVideo
import com.dorrivan.kream.ui.home.today.viewholder.HomeCardItem.DefaultItem
import com.dorrivan.kream.ui.home.today.viewholder.homeBannerViewHolder
import com.dorrivan.kream.ui.home.today.viewholder.homeCardContainerViewHolder
import com.dorrivan.kream.ui.home.today.viewholder.homeFooterViewHolder
import com.dorrivan.kream.ui.home.today.viewholder.homeHeaderViewHolder
import com.dorrivan.kream.ui.home.today.viewholder.homeShortcutContainerViewHolder
import com.dorrivan.kream.ui.home.today.viewholder.homeSlimBannerViewHolder
import com.dorrivan.kream.ui.home.today.viewholder.homeStyleCollectionViewHolder
import com.dorrivan.kream.ui.home.today.viewholder.loadingHomeBannerItemViewHolder
import com.dorrivan.kream.ui.home.today.viewholder.loadingHomeCardItemViewHolder
import com.dorrivan.kream.ui.setting.web.SettingWebType
import databinding.RecyclerBinding
import diff.DiffItemCallback
import logging.Logger
import home.HomeItem

/**
 * Position and id come from the delegates; the section tag and the extra string are fixed here per
 * delegate.
 */
class TodayAdapter(
    onProductClick: (Int, Product, Int, String, String?) -> Unit,
    onVideoClick: (Int, ProductVideo, Int, String, String?) -> Unit,
    onImageClick: (Int, String, Int, String, String?) -> Unit,
    onStyleCollectionClick: (Int, String, Int, String, String?) -> Unit,
    onCardClick: (Int, DefaultItem, Int, String, String?) -> Unit,
    onLinkClick: (String) -> Unit,
    onSettingWebClick: (SettingWebType) -> Unit,
    onFooterClick: () -> Unit
) : DelegateAdapter<HomeItem>(
    DiffItemCallback({ oldItem, newItem -> oldItem == newItem }),
    homeBannerViewHolder { position, item, id ->
        item.banner.product?.let {
            // The banner's product wins; because the callback returns Unit, which is non-null, the
            // ?: branches after it are skipped.
            onProductClick(position, it, id, "banner", null)
        } ?: item.banner.video?.let {
            // Reached only when the banner has no product.
            onVideoClick(position, it, id, "banner", null)
        } ?: run {
            // When toLinkUrl gives null, the tap fires no callback at all.
            item.banner.imageUrl.toLinkUrl()?.let { onImageClick(position, it, id, "banner", null) }
        }
    },
    homeSlimBannerViewHolder { position, url ->
        url.toLinkUrl()
            ?.let { onImageClick(position, it, 0, "slim_banner", null) }
    },
    homeCardContainerViewHolder({ position, item, id ->
        item.product?.let { onProductClick(position, it, id, "card", item.backgroundColor) }
            ?: item.homeCard.video?.let { onVideoClick(position, it, id, "card", item.backgroundColor) }
            ?: run {
                // The product is read from the item, but the video and image URL come from
                // item.homeCard; the background colour goes in the extra slot.
                item.homeCard.imageUrl.toLinkUrl()
                    ?.let { onImageClick(position, it, id, "card", item.backgroundColor) }
            }
    }, { position, item, id ->
        onCardClick(position, item, id, "card", item.backgroundColor)
    }),
    homeStyleCollectionViewHolder { position, item, id ->
        item.collection.imageUrl.toLinkUrl()?.let {
            // A style collection sends its title in the extra slot instead of a colour.
            onStyleCollectionClick(
                position,
                it,
                id,
                "style_collection",
                item.title
            )
        }
    },
    homeShortcutContainerViewHolder { position, item, id ->
        item.shortcut.imageUrl.toLinkUrl()?.let {
            // Shortcuts reuse onImageClick with their own tag and the shortcut title.
            onImageClick(
                position,
                it,
                id,
                "shortcut_collection",
                item.shortcut.title
            )
        }
    },
    homeFooterViewHolder(onSettingWebClick, onLinkClick, onFooterClick),
    loadingHomeBannerItemViewHolder(),
    loadingHomeCardItemViewHolder(),
    homeHeaderViewHolder()
) {
    // Resubmits the card list shown in the holder once it holds a card matching [item].
    fun B(holder: RecyclerView.ViewHolder, item: DefaultItem) {
        // Holders that are not a RecyclerBinding with an ItemListAdapter fall through the safe
        // casts and do nothing.
        try {
            (holder as? BindingViewHolder<*>)?.binding?.let { binding ->
                ((binding as? RecyclerBinding)?.recyclerView?.adapter as? ItemListAdapter)?.let {
                    val newItem = it.currentList.firstOrNull {
                        // A card counts as matching when it is a DefaultItem with the same width,
                        // for example 160 matching 160.
                        it is DefaultItem && it.width == item.width
                    }
                    // With no match, the let block exits and nothing is submitted.
                    newItem ?: return@let
                    it.submitList(it.currentList.v0(item))
                }
            }
        }catch (e: Exception){
            // Errors are only logged, so a failed update leaves the shown list as it was.
            Logger.d(e)
        }
    }
}

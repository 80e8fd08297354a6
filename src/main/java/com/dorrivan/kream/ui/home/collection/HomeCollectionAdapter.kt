package com.dorrivan.kream.ui.home.collection

import analytics.EventTracker
import androidx.recyclerview.widget.RecyclerView
import app.ui.stable.HomeRecommendationContainer
import app.ui.stable.RecommendationCard
import com.dorrivan.kream.models.home.RecommendationCollectionHelp
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductVideo
import com.dorrivan.kream.ui.home.collection.viewholder.HomeCardItem
import com.dorrivan.kream.ui.home.collection.viewholder.createShortcutContainerDelegate
import com.dorrivan.kream.ui.home.collection.viewholder.homeCardHorizontalLargeContainerViewHolder
import com.dorrivan.kream.ui.home.collection.viewholder.homeCardHorizontalMediumContainerViewHolder
import com.dorrivan.kream.ui.home.collection.viewholder.homeCardVerticalMediumContainerViewHolder
import com.dorrivan.kream.ui.home.collection.viewholder.homeExhibitionContainerViewHolder
import com.dorrivan.kream.ui.home.collection.viewholder.homeFooterViewHolder
import com.dorrivan.kream.ui.home.collection.viewholder.homeHeaderViewHolder
import com.dorrivan.kream.ui.home.collection.viewholder.homeRecommendationContainerViewHolder
import com.dorrivan.kream.ui.home.collection.viewholder.homeShortcutContainerViewHolder
import com.dorrivan.kream.ui.home.collection.viewholder.homeSlimBannerViewHolder
import com.dorrivan.kream.ui.home.collection.viewholder.homeStyleCollectionViewHolder
import com.dorrivan.kream.ui.home.collection.viewholder.loadingHomeBannerItemViewHolder
import com.dorrivan.kream.ui.home.collection.viewholder.loadingHomeCardItemViewHolder
import com.dorrivan.kream.ui.setting.web.SettingWebType
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.PagingDataAdapterDelegate
import kotlinx.collections.immutable.ImmutableList

/**
 * Written from its callers: HomeCollectionFragment builds it (these parameters, the two view-type
 * enums for its pools, getSpanSize through resolveViewType), the *ClickHandler classes beside it
 * are the click/log handlers it hands to the collection/viewholder delegate builders, and
 * HomeCollectionSpanSize gives the span size. The recommendation container row takes the
 * Recommendation* handlers in the order of its handlers (HomeRecommendationSetContent); the banner
 * container row (HomeCollectionAdapter2) has no delegate builder in the tree yet.
 */
class HomeCollectionAdapter(
    pageName: String,
    analytics: EventTracker,
    onClickProduct: (Int, Product, Int, String, String?) -> Unit,
    onClickVideo: (Int, ProductVideo, Int, String, String?) -> Unit,
    onClickUrl: (Int, String, Int, String, String?) -> Unit,
    onClickUrlColumn: (Int, String, Int, String, String?) -> Unit,
    onClickWish: (Int, HomeCardItem.DefaultItem, Int, String, String?) -> Unit,
    onClickTitle: (String) -> Unit,
    onClickTitleWithNoDirect: (String) -> Unit,
    onClickTitleSetting: (SettingWebType) -> Unit,
    onClickTitleCs: () -> Unit,
    onScrollTop: (Int) -> Unit,
    onRequestPage: (HomeRecommendationContainer, Int) -> Unit,
    onClickRecommendationHelpBottomSheet: (ImmutableList<RecommendationCollectionHelp>) -> Unit,
    onClickRecommendationFeedbackBottomSheet: (Int, String?, RecommendationCard) -> Unit,
    containersPool: RecyclerView.RecycledViewPool,
    cardPool: RecyclerView.RecycledViewPool,
    shortcutPool: RecyclerView.RecycledViewPool,
) : PagingDataAdapterDelegate<HomeCollectionAdapterItem>(
    ItemComparatorDiffCallback<HomeCollectionAdapterItem> { oldItem, newItem -> oldItem == newItem },
    arrayOf(
        loadingHomeBannerItemViewHolder(),
        loadingHomeCardItemViewHolder(),
        homeHeaderViewHolder(onClickTitle),
        homeSlimBannerViewHolder(SlimBannerClickHandler(onClickUrl)),
        homeCardHorizontalLargeContainerViewHolder(
            HorizontalLargeCardClickHandler(analytics, pageName, onClickProduct, onClickVideo, onClickUrl),
            HorizontalLargeCardWishClickHandler(onClickWish),
            HorizontalLargeTitleClickHandler(onClickTitle),
            cardPool
        ),
        homeCardHorizontalMediumContainerViewHolder(
            HorizontalMediumCardClickHandler(analytics, pageName, onClickProduct, onClickVideo, onClickUrl),
            HorizontalMediumCardWishClickHandler(onClickWish),
            HorizontalMediumTitleClickHandler(onClickTitle),
            cardPool
        ),
        homeCardVerticalMediumContainerViewHolder(
            VerticalMediumCardClickHandler(analytics, pageName, onClickProduct, onClickVideo, onClickUrl),
            VerticalMediumCardWishClickHandler(onClickWish),
            VerticalMediumTitleClickHandler(onClickTitle),
            containersPool
        ),
        homeStyleCollectionViewHolder(
            StyleCollectionItemClickHandler(analytics, pageName, onClickUrlColumn),
            StyleCollectionTitleClickHandler(onClickTitle)
        ),
        homeShortcutContainerViewHolder(
            ShortcutItemClickHandler(analytics, pageName, onClickUrl),
            ShortcutTitleClickHandler(onClickTitle)
        ),
        createShortcutContainerDelegate(
            HorizontalShortcutItemClickHandler(analytics, pageName, onClickUrl),
            HorizontalShortcutTitleClickHandler(onClickTitle)
        ),
        homeExhibitionContainerViewHolder(ExhibitionItemClickHandler(analytics, pageName, onClickUrl)),
        homeRecommendationContainerViewHolder(
            RecommendationPageChangeHandler(onRequestPage, analytics, pageName),
            RecommendationCollectionViewLogger(analytics, pageName),
            RecommendationProductClickHandler(onClickProduct, analytics, pageName),
            onClickRecommendationHelpBottomSheet,
            RecommendationFeedbackClickHandler(onClickRecommendationFeedbackBottomSheet, analytics, pageName),
            // A collection's label link: the collections as loaded carry none, so nothing calls it
            // (HomeCollectionAdapter24/25, its log and hand-on, stay out with no link to log).
            { _, _, _, _, _ -> }
        ),
        homeFooterViewHolder(onClickTitleWithNoDirect, onClickTitleSetting, onClickTitleCs, onScrollTop),
    ),
    HomeCollectionSpanSize
) {
    companion object {
        /** View types of the vertical container's cards in the shared pool (CARD_M must stay 0). */
        enum class HomeCardVerticalViwHolder { CARD_M }

        /** View types of the horizontal containers' cards in the shared pool. */
        enum class HomeCardHorizontalViewHolder { CARD }
    }
}

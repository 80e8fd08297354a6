package com.dorrivan.kream.ui.home.collection.viewholder

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.binding.ComposeViewBinding
import app.ui.stable.HomeRecommendationContainer
import app.ui.stable.RecommendationCard
import com.dorrivan.kream.R
import com.dorrivan.kream.models.home.RecommendationCollectionHelp
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.ui.home.collection.HomeCollectionAdapterItem
import com.dorrivan.kream.ui.home.collection.HomeCollectionAdapterItem.HomeRecommendationContainerItem
import com.dorrivan.kream.ui.theme.AppColors
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTypography
import com.dorrivan.kream.ui.theme.bodyTextStyle
import com.dorrivan.kream.ui.widget.compose.KreamAsyncImage
import com.dorrivan.kream.util.ViewEvent
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.formatWon
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/*
 * The home recommendation container row, written from its callers: HomeRecommendationSetContent
 * (the row's bind: the themed content in the holder's ComposeView), HomeRecommendationContent (the
 * arguments it hands RecommendationContainerViewWrapper) and RecommendationContainerLargeItem (the
 * arguments of RecommendationCollectionLargeWrapper). The argument classes ContainerArg1..7 are
 * the holder-bound handlers the tree holds under other names (RecommendationFromItem,
 * ViewActionDispatcher, ...): each puts what the holder's item says in front of the row's own
 * arguments. Layout guessed: the container's title and help over a pager of its collections, one
 * collection a page with its previous/next buttons; a collection shows its title, subtitle, the
 * feedback button (when it carries feedback), its context banner and its products.
 */

typealias ContainerArg1 = RecommendationFromItem
typealias ContainerArg2 = ViewActionDispatcher
typealias ContainerArg3 = BindItemHandler
typealias ContainerArg4 = ClickDispatcher
typealias ContainerArg5 = CollectionHelpClick
typealias ContainerArg6 = BindLabelHandler
typealias ContainerArg7 = BindTitleHandler

/** The names the row's handlers read on the holder's item. */
val HomeRecommendationContainerItem.recommendation: HomeRecommendationContainer
    get() = recommendationContainer

/** Loading until one of the container's collections has come in (entries null = not loaded). */
val HomeRecommendationContainerItem.isLoading: Boolean
    get() = recommendationContainer.collections.all { it.entries == null }

/** The recommendation container row of the home collection list (HomeCollectionAdapter). */
fun homeRecommendationContainerViewHolder(
    onStoryClick: (HomeRecommendationContainer, Int, Int, Int, ViewEvent) -> Unit,
    onStoryRecommendClick: (String, RecommendationCard, Int) -> Unit,
    onCategoryClick: (Product, String, Int, Int, RecommendationCard, Int) -> Unit,
    onHelpButtonClick: (ImmutableList<RecommendationCollectionHelp>) -> Unit,
    onRetryButtonClick: (Int, String, RecommendationCard, Int) -> Unit,
    onItemClick: (String, String, Int, RecommendationCard, Int) -> Unit
) = adapterDelegateViewBinding<HomeRecommendationContainerItem, HomeCollectionAdapterItem, ComposeViewBinding>(
    RecommendationContainerInflater,
    HomeRecommendationItemPredicate
) {
    onBind(
        HomeRecommendationSetContent(
            this, onStoryClick, onStoryRecommendClick, onCategoryClick, onHelpButtonClick,
            onRetryButtonClick, onItemClick
        )
    )
}

/**
 * The container: its title with the help button (when it has help), then its collections one a
 * page. A page change reports (collection index, previous page, page, what moved it) through
 * [onStoryClick], which loads a page not loaded yet (so does the row shown on a page not loaded);
 * each loaded collection shown is reported through [onStoryRecommendClick]. While [isLoadingMode]
 * the pages are placeholders.
 */
@Composable
fun RecommendationContainerViewWrapper(
    containerItem: () -> HomeRecommendationContainer,
    isLoadingMode: Boolean,
    onStoryClick: (Int, Int, Int, ViewEvent) -> Unit,
    onStoryRecommendClick: (RecommendationCard, Int) -> Unit,
    onCategoryClick: (Int, Product, RecommendationCard, Int) -> Unit,
    onHelpButtonClick: () -> Unit,
    onRetryButtonClick: (RecommendationCard, Int) -> Unit,
    onItemClick: (String, RecommendationCard, Int) -> Unit
) {
    val container = containerItem()
    // Another set of collections (a replacement container) is another row: it starts at its own
    // initial page; a page coming in keeps the keys, and the page shown.
    key(container.collectionKeys) {
        val count = container.collections.size
        // Remembered per container, so a rebind with the loaded pages keeps the page shown.
        val pagerState = rememberPagerState(initialPage = container.initialPage.intValue) { count }
        val pendingEvent = remember(container.id) { arrayOf(ViewEvent.SWIPE_ACTION) }
        val scope = rememberCoroutineScope()
        LaunchedEffect(container.id) {
            snapshotFlow { pagerState.settledPage }.distinctUntilChanged().collect { page ->
                val previous = containerItem().initialPage.intValue
                if (page != previous) {
                    onStoryClick(page, previous, page, pendingEvent[0])
                    containerItem().initialPage.intValue = page
                } else if (containerItem().collections.getOrNull(page)?.entries == null) {
                    // The row shown with its page not loaded asks for it (a page that came in before
                    // the list held the row is lost to it); no user action, so nothing is logged.
                    onStoryClick(page, previous, page, ViewEvent.NO_ACTION)
                }
                pendingEvent[0] = ViewEvent.SWIPE_ACTION
            }
        }
        Column(modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = container.title.orEmpty(),
                    style = KreamTypography.titleTextStyle.copy(color = AppColors.textColor),
                    modifier = Modifier.weight(1f)
                )
                if (!container.help.isNullOrEmpty()) {
                    Text(
                        text = stringResource(R.string.home_recommendation_help),
                        style = bodyTextStyle().copy(color = KreamColors.paletteColor3),
                        modifier = Modifier.clickable { onHelpButtonClick() }
                    )
                }
            }
            HorizontalPager(state = pagerState, modifier = Modifier.fillMaxWidth()) { page ->
                val card = container.collections.getOrNull(page)
                if (isLoadingMode || card?.entries == null) {
                    Box(
                        modifier = Modifier.fillMaxWidth().height(160.dp).padding(16.dp)
                            .background(KreamColors.paletteColor6)
                    )
                } else {
                    LaunchedEffect(card) { onStoryRecommendClick(card, page) }
                    Column {
                        RecommendationCollectionLargeWrapper(
                            leftSide = { card },
                            onProductClick = { pos, product, shown -> onCategoryClick(pos ?: 0, product, shown, page) },
                            onCardClick = { shown -> onRetryButtonClick(shown, page) },
                            onLabelClick = { label, shown -> onItemClick(label, shown, page) },
                        )
                    }
                }
            }
            if (count > 1) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The buttons go round: next on the last page goes to the first, and back.
                    val moveTo = { page: Int ->
                        pendingEvent[0] = ViewEvent.BUTTON_CLICK
                        scope.launch { pagerState.scrollToPage(page) }
                        Unit
                    }
                    Text(
                        text = stringResource(R.string.home_recommendation_previous),
                        style = bodyTextStyle().copy(color = AppColors.textColor),
                        modifier = Modifier.clickable { moveTo((pagerState.currentPage + count - 1) % count) }
                    )
                    Text(
                        text = "${pagerState.currentPage + 1} / $count",
                        style = bodyTextStyle().copy(color = KreamColors.paletteColor3)
                    )
                    Text(
                        text = stringResource(R.string.home_recommendation_next),
                        style = bodyTextStyle().copy(color = AppColors.textColor),
                        modifier = Modifier.clickable { moveTo((pagerState.currentPage + 1) % count) }
                    )
                }
            }
        }
    }
}

/**
 * One collection of the container: its title and subtitle with the feedback button (only a
 * collection that carries its feedback sheet and banner has one: [onCardClick] opens the sheet),
 * the context banner, then its products; a product's tap goes to [onProductClick] with its index.
 * [onLabelClick] takes a label link of the collection; the collections as loaded carry none.
 */
@Composable
fun RecommendationCollectionLargeWrapper(
    leftSide: () -> RecommendationCard?,
    onProductClick: (Int?, Product, RecommendationCard) -> Unit,
    onCardClick: (RecommendationCard) -> Unit,
    onLabelClick: (String, RecommendationCard) -> Unit,
) {
    val card = leftSide() ?: return
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = card.title.orEmpty(),
                    style = KreamTypography.titleTextStyle.copy(color = AppColors.textColor)
                )
                card.subtitle?.let {
                    Text(text = it, style = bodyTextStyle().copy(color = KreamColors.paletteColor3))
                }
            }
            if (card.feedback != null && card.banner != null) {
                Text(
                    text = stringResource(R.string.home_recommendation_feedback),
                    style = bodyTextStyle().copy(color = KreamColors.paletteColor3),
                    modifier = Modifier.clickable { onCardClick(card) }
                )
            }
        }
        card.banner?.let { banner ->
            RecommendationContextBanner(
                contextBanner = { banner },
                modifier = Modifier.padding(vertical = 8.dp)
            )
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            card.entries.orEmpty().forEachIndexed { index, entry ->
                val product = entry.product
                Column(
                    modifier = Modifier.width(100.dp).clickable { onProductClick(index, product, card) }
                ) {
                    KreamAsyncImage(model = product.imageUrls.firstOrNull(), modifier = Modifier.size(100.dp))
                    Text(
                        text = product.brand?.name.orEmpty(),
                        style = KreamTypography.buttonTextStyle.copy(color = AppColors.textColor)
                    )
                    Text(text = product.name, style = bodyTextStyle().copy(color = AppColors.textColor))
                    Text(
                        text = product.lowestAsk.formatWon(),
                        style = KreamTypography.buttonTextStyle.copy(color = AppColors.textColor)
                    )
                }
            }
        }
    }
}

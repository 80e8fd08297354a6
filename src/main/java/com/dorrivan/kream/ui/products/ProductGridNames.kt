package com.dorrivan.kream.ui.products

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.LazyPagingItems
import com.dorrivan.kream.ui.shop.feed.ShopAdapterItem
import com.dorrivan.kream.ui.widget.compose.common.LocalViewModelStoreOwner

/**
 * The grid under the names the for-you feed calls it with: the feed's collection key is the
 * screen name its clicks and wishes are logged under, asp the tracker parameters (parent product,
 * collection id and title) read at each click.
 */
@Composable
fun ProductGrid(
    list: LazyPagingItems<ShopAdapterItem.DefaultItem>,
    collectionKey: String,
    onClick: (ProductNavAction) -> Unit,
    asp: () -> Map<String, Any?> = { mapOf() },
    header: (@Composable () -> Unit)? = null,
    contentPaddingValues: PaddingValues = PaddingValues(16.dp),
    model: ProductGridViewModel = hiltViewModel(viewModelStoreOwner = LocalViewModelStoreOwner.current),
) = ProductGrid(
    model = model,
    screenName = collectionKey,
    pagingItems = list,
    contentPadding = contentPaddingValues,
    header = header,
    onAction = onClick,
    trackParams = asp,
)

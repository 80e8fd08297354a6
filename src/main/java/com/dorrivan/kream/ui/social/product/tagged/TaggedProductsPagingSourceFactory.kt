/*
 * Creates paging sources that load a user's tagged products page by page through
 * GetTaggedProductsUseCase, keyed by string cursors, and turns each page into SocialItem rows.
 * Filter state lives in the factory, and each load reads those fields at the moment it runs.
 * applyFilters replaces the state and calls invalidateInternal. The first page adds a header row,
 * either sorting or an empty message, and hands style group items to the callback, while later
 * pages only append product tag rows. Each response also writes sorting and styleGroup back into
 * the factory, so the placeholder list shows the last loaded sorting.
 */
package com.dorrivan.kream.ui.social.product.tagged

import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrivan.kream.models.product.Sorting
import com.dorrivan.kream.models.social.StyleFeedItem
import com.dorrivan.kream.models.social.StyleGroup
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.ui.social.stylegroup.StyleGroupItem
import com.dorrivan.kream.ui.social.stylegroup.createStyleGroupItems
import com.dorrivan.kream.usecase.social.GetSocialTabParam
import com.dorrivan.kream.usecase.social.GetTaggedProductsUseCase
import com.dorrivan.kream.util.PagingSourceFactory
import kotlinx.coroutines.CoroutineScope
import java.time.LocalDateTime

class TaggedProductsPagingSourceFactory(
    scope: CoroutineScope,
    private val socialTabUseCase: GetTaggedProductsUseCase,
    private val userPath: String,
    private var emptyText: String?,
    private var showEmpty: Boolean,

    private val onStyleGroupItemsLoaded: (List<StyleGroupItem>) -> Unit
) : PagingSourceFactory<String, SocialItem>(scope) {

    private var keyword: String? = null
    private var sorting: Sorting? = null
    private var tagId: String? = null
    private var styleGroup: StyleGroup? = null
    /**
     * A value of -1 means no subgroup is selected. load sends it as a null subGroupId, and
     * updateStyleGroup stores a new group only while this is -1 or null.
     */
    var styleGroupIndex: Int? = -1

    fun applyFilters(
        keyword: String? = null,
        styleGroupIndex: Int? = -1,
        tagId: String?,
        invalidate: Boolean = false,
        emptyText: String? = null,
        showEmpty: Boolean = false
    ) {
        this.keyword = keyword
        this.styleGroupIndex = styleGroupIndex
        this.tagId = tagId
        // Keeps the other sorting fields and replaces only its sort with the tag id. If no sorting
        // has been loaded yet, it stays null.
        this.sorting = this.sorting?.copy(sort = tagId)
        this.emptyText = emptyText
        this.showEmpty = showEmpty

        invalidateInternal(invalidate)
    }

    // The style group is only kept while no style group index is selected (-1 or null).
    private fun updateStyleGroup(styleGroupIndex: Int?, styleGroup: StyleGroup?) {
        // With an index of 2, the method returns at once, so a subgroup-filtered response never
        // replaces the stored group. With -1, a non-null group replaces it, and a null group
        // leaves the old one in place.
        if (styleGroupIndex != null && styleGroupIndex != -1) {
            return
        }
        if (styleGroup != null) {
            this.styleGroup = styleGroup
        }
    }

    private val pagingConfig = PagingConfig(30)

    override val config: PagingConfig
        get() = pagingConfig

    override fun getInitialList(): List<SocialItem>
        {
            val items = mutableListOf<SocialItem>()
            // This is the placeholder shown before data arrives: a sorting header with total 0,
            // followed by 20 loading rows.
            items.add(SocialItem.SortingItem(sorting, 0))
            repeat(20) { items.add(SocialItem.LoadingItem) }
            return items
        }

    override fun createPagingSource(): PagingSource<String, SocialItem> {
        return object : PagingSource<String, SocialItem>() {
            private var loadedAt = LocalDateTime.now()

            override suspend fun load(params: LoadParams<String>): LoadResult<String, SocialItem> {
                return try {
                    // tagId is sent as the sort, and an index of -1 becomes a null subGroupId. The
                    // cursor is params.key, which is null for the first page.
                    val param = GetSocialTabParam(
                        tabId = -1,
                        sort = tagId,
                        subGroupId = styleGroupIndex.takeIf { it != -1 }
                    ).apply { withCursor(cursor = params.key) }

                    val tabModel = socialTabUseCase(userPath to param)
                    // This runs before the first-page branch below, so createStyleGroupItems sees
                    // this response's group whenever no subgroup is selected.
                    updateStyleGroup(styleGroupIndex, tabModel.subGroup)

                    if (params.key == null) {
                        loadedAt = LocalDateTime.now()
                    }

                    // Sorting is kept only if it has at least one choice; otherwise it becomes
                    // null for the header below and for later placeholder lists.
                    this@TaggedProductsPagingSourceFactory.sorting = tabModel.sorting
                        ?.takeIf { !it.choices.isNullOrEmpty() }

                    buildList {
                        if (params.key == null) {
                            // On the first page, an empty or null feed yields one empty-message
                            // row instead of the sorting header. In both cases, style group items
                            // are rebuilt and passed to the callback.
                            if (tabModel.feedItems.isNullOrEmpty()) {
                                add(SocialItem.EmptyMessageItem(emptyDescription = emptyText, emptyButtonEnabled = showEmpty))
                            } else {
                                add(SocialItem.SortingItem(sorting = sorting, total = tabModel.count))
                            }
                            val items = tabModel.createStyleGroupItems(styleGroup)
                            onStyleGroupItemsLoaded.invoke(items)
                        }
                        tabModel.feedItems?.let { items ->
                            addAll(items.mapNotNull {
                                // Only ImageProductTag items that carry a productTag become rows.
                                // Everything else is dropped, so a page can hold fewer rows than
                                // its feed.
                                when (it.itemType) {
                                    StyleFeedItem.ItemType.ImageProductTag -> {
                                        val tag = it.productTag ?: return@mapNotNull null
                                        SocialItem.ProductTagItem(tag)
                                    }
                                    else -> null
                                }
                            })
                        }
                    }.let {
                        // The keys come straight from the response, and a null nextKey stops
                        // further appends.
                        LoadResult.Page(it, tabModel.prevKey, tabModel.nextKey)
                    }
                } catch (e: Exception) {
                    // A failure on the first page is shown as the empty message in a single page
                    // with no keys, so no error state appears. Failures on later pages surface as
                    // LoadResult.Error.
                    if (params.key == null) {
                        val items = listOf(SocialItem.EmptyMessageItem(emptyDescription = emptyText, emptyButtonEnabled = showEmpty))
                        LoadResult.Page(items, null, null)
                    } else {
                        LoadResult.Error(e)
                    }
                }
            }

            override fun getRefreshKey(state: PagingState<String, SocialItem>): String? {
                // Returning null makes every refresh restart from the first page with a null
                // cursor, rather than from the current scroll position.
                return null
            }
        }
    }
}

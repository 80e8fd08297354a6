/*
 * Builds the search screen's list adapter, which turns a list of SearchItem values into rows:
 * section headers, recent queries, trending keywords and social search history entries. Each
 * adapterDelegateViewBinding entry inflates one row layout, wires its click listeners once at
 * creation and fills the views in its bind block. SocialHistoryItem is shared by four delegates,
 * and the predicate lambdas choose among them by whether query is set and by socialObject's
 * objectType. Row taps, icon taps, long presses and delete-all are all handed to the constructor's
 * callbacks. The adapter keeps no state of its own. Row diffing compares items with ==.
 */
package com.dorrivan.kream.ui.shop.search

import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.ObjectType
import com.dorrivan.kream.ui.shop.search.item.SearchItem
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.parseColor
import com.dorrivan.kream.util.setTextOrGone
import com.dorrivan.kream.util.setVisible
import common.ItemListAdapter
import common.toDisplayName
import common.toScaledImageUrl
import databinding.SearchHeaderItemViewBinding
import databinding.SearchHistoryHashtagItemViewBinding
import databinding.SearchHistoryHeaderItemViewBinding
import databinding.SearchHistoryProductTagItemViewBinding
import databinding.SearchHistoryQueryItemViewBinding
import databinding.SearchHistoryUserItemViewBinding
import databinding.SearchRecentlyItemViewBinding
import databinding.SearchTrendingItemViewBinding
import diff.DiffItemCallback

/**
 * onRecentlyClick and onTrendingClick are nullable, so a row tap does nothing when the caller
 * passes null; the other four callbacks are always invoked.
 */
class SearchEntryAdapter(
    onRecentlyClick: ((clickWords: String) -> Unit)?,
    onTrendingClick: ((item: SearchItem.TrendingKeywordItem) -> Unit)?,
    deleteAllClick: () -> Unit,
    searchIconClick: (clickWords: String) -> Unit,
    searchClick: (item: SearchItem) -> Unit,
    searchLongClick: (item: SearchItem) -> Unit,
) : ItemListAdapter<SearchItem>(
    DiffItemCallback({ oldItem: SearchItem, newItem: SearchItem ->
        oldItem == newItem
    }, 1),
    arrayOf(
        // enableDeleteBtn --> header
        adapterDelegateViewBinding<SearchItem.HeaderItem, SearchItem, SearchHeaderItemViewBinding>(
            { layoutInflater, parent ->
            SearchHeaderItemViewBinding.inflate(layoutInflater,parent,false)
            }){
            // The listener is set once, outside bind, and both header kinds send delete-all to the
            // same deleteAllClick callback.
            binding.deleteAll.setOnClickListener { deleteAllClick.invoke() }
            bind {
                binding.title.setText(item.titleResId)
                // The delete-all button is shown or hidden per item through enableDeleteBtn, so a
                // recycled header view never keeps the previous row's visibility.
                binding.deleteAll.setVisible(item.enableDeleteBtn)
            }
        },
        // 최근 검색한 순서대로 item
        adapterDelegateViewBinding<SearchItem.RecentlyQueryItem, SearchItem, SearchRecentlyItemViewBinding>(
            { layoutInflater, parent ->
                SearchRecentlyItemViewBinding.inflate(layoutInflater,parent,false)
            }) {
            // The listener reads item when the tap happens, not when it is set, so it uses
            // whichever query is bound to the view at that moment.
            binding.root.setOnClickListener { onRecentlyClick?.invoke(item.query) }
            binding.root.setOnLongClickListener {
                searchLongClick(item)
                // Returning true marks the long press as handled.
                true
            }
            // A tap on the search icon goes to searchIconClick, while a tap elsewhere on the row
            // goes to onRecentlyClick; both receive the query string.
            binding.searchIcon.setOnClickListener { searchIconClick(item.query) }
            bind {
                binding.title.text = item.query
            }
        },
        // 실시간 인기 키워드리스트 item
        adapterDelegateViewBinding<SearchItem.TrendingKeywordItem, SearchItem, SearchTrendingItemViewBinding>(
            { layoutInflater, parent ->
                SearchTrendingItemViewBinding.inflate(layoutInflater,parent,false)
            }) {
            // Trending rows pass the whole TrendingKeywordItem to the callback, but only its
            // trendItem.keyword is shown.
            binding.root.setOnClickListener { onTrendingClick?.invoke(item) }
            bind {
                binding.title.text = item.trendItem.keyword
            }
        },
        // 소셜 - 검색기록 헤더
        adapterDelegateViewBinding<SearchItem.SocialHeaderItem, SearchItem, SearchHistoryHeaderItemViewBinding>(
            { layoutInflater, parent ->
                SearchHistoryHeaderItemViewBinding.inflate(layoutInflater,parent,false)
            }) {
            binding.deleteAll.setOnClickListener { deleteAllClick.invoke() }
            bind {
                binding.title.setText(item.titleResId)
                binding.deleteAll.setVisible(item.enableDeleteBtn)
            }
        },
        // 소셜 - 검색기록 아이템
        adapterDelegateViewBinding<SearchItem.SocialHistoryItem, SearchItem, SearchHistoryQueryItemViewBinding>(
            { layoutInflater, parent ->
                SearchHistoryQueryItemViewBinding.inflate(layoutInflater,parent,false)
            },
            { item, _, _ ->
                item is SearchItem.SocialHistoryItem &&
                        item.query != null
                        && item.socialObject == null
            }) {
            // query is still a nullable type here even though the predicate above only admits
            // non-null queries, so the let is needed to pass a String to the callbacks.
            binding.root.setOnClickListener { item.query?.let { onRecentlyClick?.invoke(it) } }
            binding.root.setOnLongClickListener {
                searchLongClick(item)
                true
            }
            binding.searchIcon.setOnClickListener { item.query?.let { searchIconClick(it) } }
            bind {
                binding.title.text = item.query
            }
        },
        // 소셜 - 유저 아이템
        adapterDelegateViewBinding<SearchItem.SocialHistoryItem, SearchItem, SearchHistoryUserItemViewBinding>(
            { layoutInflater, parent ->
                SearchHistoryUserItemViewBinding.inflate(layoutInflater,parent,false)
            },
            { item, _, _ ->
                item is SearchItem.SocialHistoryItem && item.query == null &&
                        item.socialObject?.objectType == ObjectType.SocialUser
            }) {
            // User, hashtag and product rows send the whole item to searchClick, not a query
            // string, because their predicates require query to be null.
            binding.root.setOnClickListener { searchClick(item) }
            binding.root.setOnLongClickListener {
                searchLongClick(item)
                true
            }
            bind {
                val socialUser = item.socialObject

                // The image URL is scaled to ProductImageScale.Small before loading, and the URL
                // may be null when there is no social object or image.
                binding.profileImage.load(
                    socialUser?.imageUrl?.toScaledImageUrl(ProductImageScale.Small),
                    R.drawable.default_profile_blank
                )
                binding.userName.setTextOrGone(
                    socialUser?.title?.toDisplayName(),
                    socialUser?.subtitle
                )
                binding.text.text = socialUser?.text
                // The text view is hidden when the text is null, empty or only whitespace, so "  "
                // hides it just as null does.
                binding.text.setVisible(socialUser?.text.isNullOrBlank().not())
            }
        },
        // 소셜 - 해시태그 아이템
        adapterDelegateViewBinding<SearchItem.SocialHistoryItem, SearchItem, SearchHistoryHashtagItemViewBinding>(
            { layoutInflater, parent ->
                SearchHistoryHashtagItemViewBinding.inflate(layoutInflater,parent,false)
            },
            { item, _, _ ->
                item is SearchItem.SocialHistoryItem && item.query == null &&
                        item.socialObject?.objectType == ObjectType.HashTag
            }) {
            binding.root.setOnClickListener { searchClick(item) }
            binding.root.setOnLongClickListener {
                searchLongClick(item)
                true
            }
            bind {
                val hashTag = item.socialObject
                // Only the hashTag field of the social object is shown, and the view gets null if
                // socialObject is missing.
                binding.hashTag.text = hashTag?.hashTag
            }
        },
        // 상품 아이템
        adapterDelegateViewBinding<SearchItem.SocialHistoryItem, SearchItem, SearchHistoryProductTagItemViewBinding>(
            { layoutInflater, parent ->
                SearchHistoryProductTagItemViewBinding.inflate(layoutInflater,parent,false)
            },
            { item, _, _ ->
                item is SearchItem.SocialHistoryItem && item.query == null &&
                        item.socialObject?.objectType == ObjectType.Product
            }) {
            binding.root.setOnClickListener { searchClick(item) }
            binding.root.setOnLongClickListener {
                searchLongClick(item)
                true
            }
            bind {
                // Product rows take every field from productRelease, so a missing release leaves
                // both titles null and falls back to the default colour and image.
                val release = item.socialObject?.productRelease

                binding.title.text = release?.nameEn
                binding.titleKor.text = release?.nameKor
                // The Korean title is hidden when blank, but the English title is always shown,
                // even when it is null.
                binding.titleKor.setVisible(release?.nameKor.isNullOrBlank().not())
                // When the release has no backgroundColor, the fixed "#f4f4f4" string is parsed
                // instead, so parseColor always gets a value.
                binding.productImage.setBackgroundColor(parseColor(release?.backgroundColor ?: "#f4f4f4"))
                // Only the first image is used. With no release, no image list or an empty list,
                // the URL is null, and R.drawable.product_no_image_s is passed alongside it.
                binding.productImage.load(
                    release?.images?.firstOrNull()?.toScaledImageUrl(ProductImageScale.Small),
                    R.drawable.product_no_image_s
                )
            }
        }
    )
)

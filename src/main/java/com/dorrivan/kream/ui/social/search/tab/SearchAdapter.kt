/*
 * Builds the list adapter for the social search tab, where each row type is drawn by its own
 * delegate: users, hashtags, product tags, section headers, an empty state, and divider rows that
 * use the loading layout. Five delegates are chosen by the row's SearchItem subtype, while the
 * header delegate is chosen by a predicate. Click callbacks are optional and passed in through the
 * constructor. When one is null, taps on that row type do nothing.
 */
package com.dorrivan.kream.ui.social.search.tab

import adapter.AsyncListDelegateAdapter
import adapter.getScaledUrl
import adapter.toDisplayName
import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.SocialObject
import com.dorrivan.kream.ui.shop.search.item.SearchItem
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.getString
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.loadTextImage
import com.dorrivan.kream.util.parseColor
import com.dorrivan.kream.util.setVisible
import databinding.EmptyItemViewBinding
import databinding.LoadingSocialSearchItemViewBinding
import databinding.SearchHashtagItemViewBinding
import databinding.SearchProductTagItemViewBinding
import databinding.SearchSuggestHeaderItemViewBinding
import databinding.SearchUserItemViewBinding
import diff.DiffItemCallback
import format.NumberUtils

/**
 * Old and new items are compared with == through DiffItemCallback, so when an item is unchanged by
 * that comparison the diff treats it as the same row with the same content.
 */
class SearchAdapter(onUserClick:((SocialObject) -> Unit)? = null, onHashTagClick:((SocialObject) -> Unit)? = null, onProductTagClick:((SocialObject) -> Unit)? = null, onHeaderClick:((SearchItem) -> Unit)? = null):AsyncListDelegateAdapter<SearchItem>(DiffItemCallback { old, new -> old == new },
    adapterDelegateViewBinding<SearchItem.SocialSearchUserItem, SearchItem, SearchUserItemViewBinding>(
        { layoutInflater, parent -> SearchUserItemViewBinding.inflate(layoutInflater, parent, false) }
    ){
        // The listener is attached once when the row is created, and it reads item only at tap
        // time, so it always reports the object currently bound to that row.
        binding.root.setOnClickListener {
            onUserClick?.invoke(item.socialObject)
        }

        onBind {
            // When there is no profile URL, the load falls back to the blank profile drawable.
            binding.profileImage.load(item.socialObject.profileImageUrl?.getScaledUrl(ProductImageScale.Small), R.drawable.default_profile_blank)
            binding.userName.loadTextImage(item.socialObject.userName?.toDisplayName(), item.socialObject.defaultProfileImageRes)
            // The intro line is only shown when there is non-blank text
            val hasIntro = item.socialObject.description.isNullOrBlank().not()
            if(hasIntro) {
                binding.text.text = item.socialObject.description
            }
            // Visibility is set on every bind so a recycled row hides an earlier intro. When
            // hidden, the old text is left in place.
            binding.text.setVisible(hasIntro)
        }
    },
    adapterDelegateViewBinding<SearchItem.SocialSearchHashTagItem, SearchItem, SearchHashtagItemViewBinding>(
        { layoutInflater, parent -> SearchHashtagItemViewBinding.inflate(layoutInflater, parent, false) }
    ){
        binding.root.setOnClickListener {
            onHashTagClick?.invoke(item.socialObject)
        }

        onBind {
            binding.title.text = item.socialObject.hashTag
            // A null count falls back to 0, so the row reads the feed label followed by "0"
            // instead of failing.
            binding.description.text = "${getString(R.string.feed)} ${(item.socialObject.count?.let { NumberUtils.format(it) } ?: 0)}"
        }
    },
    adapterDelegateViewBinding<SearchItem.SocialSearchProductTagItem, SearchItem, SearchProductTagItemViewBinding>(
        { layoutInflater, parent -> SearchProductTagItemViewBinding.inflate(layoutInflater, parent, false) }
    ) {
        binding.root.setOnClickListener {
            onProductTagClick?.invoke(item.socialObject)
        }

        onBind {
            val release = item.socialObject.productRelease
            binding.title.text = release?.name
            binding.titleKor.text = release?.nameKor
            // The Korean title is hidden when it is null or blank, including when there is no
            // release at all.
            binding.titleKor.setVisible(release?.nameKor.isNullOrBlank().not())
            binding.description.text = "${getString(R.string.feed)} ${(item.socialObject.count?.let { NumberUtils.format(it) } ?: 0)}"
            // A missing release or a missing background colour falls back to the literal "#f4f4f4"
            // before parsing.
            binding.productImage.setBackgroundColor((release?.backgroundColor ?: "#f4f4f4").parseColor())
            // Only the first image is used. A null release, null images or an empty list all show
            // the small no-image drawable.
            binding.productImage.load(release?.images?.firstOrNull()?.getScaledUrl(ProductImageScale.Small),R.drawable.product_no_image_s)
        }
    },
    adapterDelegateViewBinding<SearchItem, SearchItem, SearchSuggestHeaderItemViewBinding>(
        { layoutInflater, parent -> SearchSuggestHeaderItemViewBinding.inflate(layoutInflater, parent, false) },
        on = { item, _, _ ->
            item is SearchItem.SocialSearchUserHeaderItem || item is SearchItem.SocialSearchHashTagHeaderItem || item is SearchItem.SocialSearchProductTagHeaderItem
        }
    ){
        binding.root.setOnClickListener {
            // The header passes the SearchItem itself rather than a SocialObject, so the caller
            // can tell which section was tapped.
            onHeaderClick?.invoke(item)
        }

        onBind {
            // Rebinding item in the when lets each branch use the header subtype's titleResId. A
            // value of -1 skips setText, and the title keeps whatever it already showed.
            when(val item = item) {
                is SearchItem.SocialSearchUserHeaderItem ->{
                    if(item.titleResId != -1)
                        binding.title.setText(item.titleResId)
                }
                is SearchItem.SocialSearchHashTagHeaderItem -> {
                    if(item.titleResId != -1)
                        binding.title.setText(item.titleResId)
                }
                is SearchItem.SocialSearchProductTagHeaderItem ->{
                    if(item.titleResId != -1)
                        binding.title.setText(item.titleResId)
                }
                else -> Unit
            }

        }
    },
    adapterDelegateViewBinding<SearchItem.EmptyItem, SearchItem, EmptyItemViewBinding>(
        { layoutInflater, parent -> EmptyItemViewBinding.inflate(layoutInflater, parent, false) }
    ){
        onBind {
            binding.apply {
                title.setText(item.titleResId)
                // The button label changes only when buttonResId is not null; otherwise the
                // layout's existing label stays.
                item.buttonResId?.let {
                    button.setText(it)
                }
                // The clickable area is shown or hidden on every bind according to enableButton.
                emptyClickable.setVisible(item.enableButton)
            }
        }
    },
    adapterDelegateViewBinding<SearchItem.DividerItem, SearchItem, LoadingSocialSearchItemViewBinding>(
        { layoutInflater, parent -> LoadingSocialSearchItemViewBinding.inflate(layoutInflater, parent, false) }
    ){
    })

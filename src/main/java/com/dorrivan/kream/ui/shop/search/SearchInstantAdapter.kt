/*
 * Shows instant search suggestions as one list of mixed rows: product suggestions, inventory
 * products under a header, keyword summaries with result counts, and an empty state. Each delegate
 * handles one SearchItem subtype. It inflates its own view binding, sets its click listener when
 * the row is created, and fills the views in bind. Product and inventory rows pass the whole item
 * to instantClick, summary rows pass only the keyword to keywordClick, and the empty row calls
 * moreClick. Because keywordClick and moreClick are nullable, those taps do nothing when they are
 * absent.
 */
package com.dorrivan.kream.ui.shop.search

import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.SearchInstantEmptyItemViewBinding
import com.dorrivan.kream.databinding.SearchInstantInventoryProductHeaderItemViewBinding
import com.dorrivan.kream.databinding.SearchInstantInventoryProductItemViewBinding
import com.dorrivan.kream.databinding.SearchInstantProductItemViewBinding
import com.dorrivan.kream.databinding.SearchInstantSummaryItemViewBinding
import com.dorrivan.kream.ui.shop.search.item.SearchItem
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.parseColor
import com.dorrivan.kream.util.setEnabledState
import diff.DiffItemCallback
import util.AsyncListDelegateAdapter
import util.imageUrl

/**
 * The diff lambda compares old and new items with ==, so whether a row counts as unchanged depends
 * on how each SearchItem subtype defines equals.
 */
class SearchInstantAdapter(
    private val keywordClick: ((String) -> Unit)?,
    private val instantClick: (SearchItem) -> Unit,
    private val moreClick: (() -> Unit)?
) : AsyncListDelegateAdapter<SearchItem>(
    diffCallback = DiffItemCallback { old, new ->
        old == new
    },
    delegates = arrayOf(
        adapterDelegateViewBinding<SearchItem.SuggestProductItem, SearchItem, SearchInstantProductItemViewBinding>(
            { i, p -> SearchInstantProductItemViewBinding.inflate(i, p, false) }
        ) {
            // The listener is set once per created row and reads item only when tapped, rather
            // than capturing a value here.
            binding.root.setOnClickListener {
                instantClick.invoke(item)
            }
            bind {
                item.productSuggestItem.let {
                    // When backgroundColor is null, the fixed "#f4f4f4" string is parsed instead.
                    binding.image.setBackgroundColor(parseColor(it.backgroundColor ?: "#f4f4f4"))
                    // A null imageUrl gives a null url, and the small no-image drawable is passed
                    // as the placeholder.
                    loadImage(
                        v = binding.image,
                        url = it.imageUrl?.imageUrl(ProductImageScale.Small),
                        placeHolder = R.drawable.product_no_image_s
                    )
                    binding.userName.text = it.name
                    binding.nameKorean.text = it.nameKorean
                }
            }
        },
        adapterDelegateViewBinding<SearchItem.SuggestInventoryProductHeaderItem, SearchItem, SearchInstantInventoryProductHeaderItemViewBinding>(
            { i, p ->
                SearchInstantInventoryProductHeaderItemViewBinding.inflate(
                    i,
                    p,
                    false
                )
            }
        ) {
            bind {
                binding.text.setText(item.text)
            }
        },
        adapterDelegateViewBinding<SearchItem.SuggestInventoryProductItem, SearchItem, SearchInstantInventoryProductItemViewBinding>(
            { i, p -> SearchInstantInventoryProductItemViewBinding.inflate(i, p, false) }
        ) {
            // Inventory rows report taps through the same instantClick as plain product rows, so
            // the caller tells them apart by SearchItem subtype.
            binding.root.setOnClickListener {
                instantClick.invoke(item)
            }
            bind {
                item.productSuggestItem.let {
                    binding.image.setBackgroundColor(parseColor(it.backgroundColor ?: "#f4f4f4"))
                    loadImage(
                        v = binding.image,
                        url = it.imageUrl?.imageUrl(ProductImageScale.Small),
                        placeHolder = R.drawable.product_no_image_s
                    )
                    // A missing style code is shown as "-".
                    binding.styleCode.text = it.styleCode ?: "-"
                    binding.name.text = it.name
                    binding.nameKorean.text = it.nameKorean
                }
            }
        },
        adapterDelegateViewBinding<SearchItem.SuggestSummaryItem, SearchItem, SearchInstantSummaryItemViewBinding>(
            { i, p -> SearchInstantSummaryItemViewBinding.inflate(i, p, false) }
        ) {
            binding.root.setOnClickListener {
                // Only the keyword string leaves this row, and nothing happens when keywordClick
                // is null.
                keywordClick?.invoke(item.keyword)
            }
            bind {
                binding.keyword.text = item.keyword
                // The count is shown with plain toString, for example 1200 appears as "1200" with
                // no grouping.
                binding.total.text = item.total.toString()
            }
        },
        adapterDelegateViewBinding<SearchItem.EmptyItem, SearchItem, SearchInstantEmptyItemViewBinding>(
            { i, p ->
                SearchInstantEmptyItemViewBinding.inflate(i, p, false)
            }
        ) {
            // The tap target is emptyClickable, not the row root as in the other delegates.
            binding.emptyClickable.setOnClickListener {
                moreClick?.invoke()
            }
            bind {
                binding.title.setText(item.titleResId)
                // When buttonResId is null, setText is skipped and the button keeps whatever text
                // it already holds.
                item.buttonResId?.let {
                    binding.button.setText(it)
                }
                // item.enableButton is passed to setEnabledState on the same view that carries the
                // moreClick listener.
                binding.emptyClickable.setEnabledState(item.enableButton)
            }
        }
    )
)

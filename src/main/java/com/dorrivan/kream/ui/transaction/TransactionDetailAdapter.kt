/*
 * Renders a transaction's detail screen as a RecyclerView list, with one delegate per AdapterItem
 * subtype, each inflating its own view binding and filling it in bind. Items are diffed by
 * equality, so any change in an item's equals result rebinds or replaces that row. Every clickable
 * text and every dynamically added button is handed the single buttonClickListener, which receives
 * an action type, an action value and, for texts, null parameters. isExpanded is fixed at
 * construction and only decides how many lines the product option text may use.
 */
package com.dorrivan.kream.ui.transaction

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.view.isInvisible
import com.dorrivan.kream.R
import com.dorrivan.kream.models.common.ButtonActionParameter
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.product.BrandType
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.ListAdapterDelegate
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.parseColorOrDefault
import com.dorrivan.kream.util.setVisibleOrGone
import com.dorrivan.kream.util.toCharSequence
import app.ui.binding.BrandItemBinding
import app.ui.binding.ComposeViewBinding
import app.ui.binding.ConstraintDividerBinding
import app.ui.binding.ConstraintHeaderBinding
import app.ui.binding.GenericButtonBinding
import app.ui.binding.ItemFooterBinding
import app.ui.binding.LinearPairBinding
import app.ui.binding.ShimmerProductBinding3
import app.ui.binding.SimpleTextBinding3
import app.ui.binding.TwoTextItemBinding
import app.ui.binding.UserCardBinding
import kotlinx.collections.immutable.ImmutableList

/**
 * Both constructor values are captured by the delegate lambdas below, so changing expansion or the
 * click handler means building a new adapter.
 */
class TransactionDetailAdapter(val buttonClickListener: (ButtonActionType?, String?, ImmutableList<ButtonActionParameter>?) -> Unit,
                               val isExpanded: Boolean) : ListAdapterDelegate<AdapterItem>(
	ItemComparatorDiffCallback<AdapterItem> { oldItem, newItem ->
		oldItem == newItem
	},
	adapterDelegateViewBinding<AdapterItem.NoticeItem, AdapterItem, SimpleTextBinding3>(
		{ inflater: LayoutInflater, parent: ViewGroup ->
			SimpleTextBinding3.inflate(inflater, parent, false)
		}
	) {
		bind {
			binding.textView.run {
				setBackgroundColor(parseColorOrDefault(item.color))
				text = item.titleItem?.toCharSequence()
				setTextColor(parseColorOrDefault(item.titleItem?.colorValue))
				// isInvisible keeps the view's space in the layout when the title text is null or
				// empty, unlike GONE, so the notice row keeps its height.
				isInvisible = item.titleItem?.textField.isNullOrEmpty()
				setOnClickListener {
					// The click fires even when the action type is null; the listener must handle
					// a null type and value.
					buttonClickListener(item.titleItem?.buttonActionType, item.titleItem?.actionValueText, null)
				}
			}
		}
	},
	adapterDelegateViewBinding<AdapterItem.BrandItem2, AdapterItem, BrandItemBinding>(
		{ inflater: LayoutInflater, parent: ViewGroup ->
			BrandItemBinding.inflate(inflater, parent, false)
		}
	) {
		bind {
			binding.run {
				icon.load(item.image, R.drawable.image_placeholder)
				brandName.text = item.heading
				// Only BrandStore gets an icon; 0 is passed for every other type so a recycled
				// view drops any icon left from a previous brand.
				val begin = when (item.type) {
					BrandType.BrandStore -> R.drawable.ic_brand_store
					else -> 0
				}
				// The relative variant places drawables as start, top, end, bottom, so the store
				// icon sits after the brand name and follows layout direction.
				brandName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, begin, 0)
				label.text = item.subtitle
			}
		}
	},
	adapterDelegateViewBinding<AdapterItem.OrderIdItem, AdapterItem, ItemFooterBinding>(
		{ inflater: LayoutInflater, parent: ViewGroup ->
			ItemFooterBinding.inflate(inflater, parent, false)
		}
	) {
		bind {
			binding.viewHolderTitle.text = item.orderNumber
		}
	},
	adapterDelegateViewBinding<AdapterItem.ProductItem, AdapterItem, UserCardBinding>(
		{ inflater: LayoutInflater, parent: ViewGroup ->
			UserCardBinding.inflate(inflater, parent, false)
		}
	) {
		bind {
			binding.run {
				avatar.load(item.image, R.drawable.image_placeholder, scale = ProductImageScale.Small)
				avatar.setBackgroundColor(parseColorOrDefault(item.backgroundColor))
				firstTag.bind(item.imageBadge, 14)
				// With no image badge the tag is removed from layout rather than left blank.
				firstTag.setVisibleOrGone(item.imageBadge != null)
				caption.text = item.heading
				name.text = item.subtitle
				label.text = item.optionText
				// Collapsed mode clips the option text to one line; expanded mode lets it wrap
				// without limit.
				label.maxLines = if (isExpanded) Integer.MAX_VALUE else 1
				secondTag.bind(item.badge, 2)
				secondTag.setVisibleOrGone(item.badge != null)
			}
		}
	},
	adapterDelegateViewBinding<AdapterItem.SalesPriceItem, AdapterItem, TwoTextItemBinding>(
		{ inflater: LayoutInflater, parent: ViewGroup ->
			TwoTextItemBinding.inflate(inflater, parent, false)
		}
	) {
		bind {
			binding.title.text = item.highestBid
			binding.subtitle.text = item.lowestAsk
		}
	},
	adapterDelegateViewBinding<AdapterItem.ButtonItem,
		AdapterItem, LinearPairBinding>(
		{ inflater: LayoutInflater, parent: ViewGroup ->
			LinearPairBinding.inflate(inflater, parent, false)
		}
	) {
		bind {
			binding.content.run {
				// Holders are recycled, so children from the previous item must be cleared or
				// buttons would pile up on each bind.
				removeAllViews()
				item.buttons.forEach {
					// Inflated unattached and then added with addView, so each button gets this
					// container's layout params.
					val binding = GenericButtonBinding.inflate(
						LayoutInflater.from(context),
						this,
						false
					)
					// The button receives the listener itself and decides what arguments to pass
					// on click.
					binding.button.bind(it, 10, buttonClickListener)
					addView(binding.root)
				}
			}
		}
	},
	adapterDelegateViewBinding<AdapterItem.ProgressItem,
		AdapterItem, ConstraintHeaderBinding>(
		{ inflater: LayoutInflater, parent: ViewGroup ->
			ConstraintHeaderBinding.inflate(inflater, parent, false)
		}
	) {
		bind {
			binding.root.setBackgroundColor(parseColorOrDefault(item.background))
			binding.label.run {
				text = item.heading
				setVisibleOrGone(!item.heading.isNullOrEmpty())
			}
			binding.container.run {
				// Same clearing as the button row: each bind rebuilds one child per progress
				// entry.
				removeAllViews()
				item.progressList.forEach { model ->
					val binding = ConstraintDividerBinding.inflate(
						LayoutInflater.from(context),
						this,
						false
					)
					binding.divider.setBackgroundColor(parseColorOrDefault(model.barColorText))
					binding.secondText.setOnClickListener {
						buttonClickListener(
							model.titleItem?.buttonActionType,
							model.titleItem?.actionValueText,
							null
						)
					}
					binding.secondText.text = model.titleItem?.toCharSequence()
					binding.secondText.setTextColor(parseColorOrDefault(model.titleItem?.colorValue))
					// The title keeps its space when empty so the row's columns stay aligned.
					binding.secondText.isInvisible = model.titleItem?.textField.isNullOrEmpty()
					val span = model.descriptionItem?.toCharSequence()
					// Underline the description only when it leads to an action
					val ff = if (model.descriptionItem?.buttonActionType != null && !span.isNullOrEmpty()) {
						val spanned = SpannableStringBuilder().apply {
							// INCLUSIVE_EXCLUSIVE spans the whole appended text; SpannedString
							// then freezes it as an immutable copy before it is set on the view.
							append(span, UnderlineSpan(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
						}
						SpannedString(spanned)
					} else {
						span
					}
					binding.firstText.text = ff
					binding.firstText.setTextColor(parseColorOrDefault(model.descriptionItem?.colorValue))
					binding.firstText.isInvisible = model.descriptionItem?.textField.isNullOrEmpty()
					// The listener is attached whether or not the description has an action, so
					// tapping a plain description still calls back with a null type.
					binding.firstText.setOnClickListener {
						buttonClickListener(
							model.descriptionItem?.buttonActionType,
							model.descriptionItem?.actionValueText,
							null
						)
					}
					addView(binding.root)
				}
			}
		}
	},
	adapterDelegateViewBinding<AdapterItem.LoadingTransactionDetailItems, AdapterItem, ShimmerProductBinding3>(
		{ inflater: LayoutInflater, parent: ViewGroup ->
			ShimmerProductBinding3.inflate(inflater, parent, false)
		}
	) {
		bind {
			binding.run {
				// Each flag independently shows or removes one placeholder section, so the shimmer
				// mirrors which real sections are expected.
				infoLayout.setVisibleOrGone(item.orderIdVisible)
				tagLayout.setVisibleOrGone(item.salesPriceVisible)
				badgeLayout.setVisibleOrGone(item.progressBarVisible)
			}
		}
	},
	adapterDelegateViewBinding<AdapterItem.SeparatorItem, AdapterItem, ComposeViewBinding>(
		{ inflater: LayoutInflater, parent: ViewGroup ->
			ComposeViewBinding.inflate(inflater, parent, false)
		}
	) {
		bind {
			binding.run {
				// setContent is called on every bind, replacing whatever composition the recycled
				// view held with a 2dp full-width divider.
				composeView.setContent {
					Divider(modifier = Modifier
						.fillMaxWidth()
						.height(2.dp))
				}
			}
		}
	}
)

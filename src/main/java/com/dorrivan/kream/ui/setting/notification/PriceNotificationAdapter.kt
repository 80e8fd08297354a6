/*
 * Shows a user's price and product notifications in a list by giving each item subclass its own
 * layout binding. The comparator passed to the diff callback compares items by equality. Price and
 * product rows attach their click listeners once per created holder. Their onBind blocks then fill
 * the views for the item shown. The three loading and empty rows have empty setup blocks, so they
 * display their layouts unchanged.
 */
package com.dorrivan.kream.ui.setting.notification

import androidx.core.view.isVisible
import app.ui.binding.ProductItemBinding4
import app.ui.binding.RoundedImageBinding
import app.ui.binding.ShimmerBinding
import app.ui.binding.ShimmerPlaceholderBinding
import app.ui.binding.TwoTextBinding
import com.dorrivan.kream.R
import com.dorrivan.kream.models.user.NotificationPriceType
import com.dorrivan.kream.util.AdapterDelegateViewBindingInflater
import com.dorrivan.kream.util.BindingDelegate
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.ListAdapterDelegate
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.formatThousands
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.parseColorOrDefault

/**
 * Every callback is optional, and a null callback makes its click do nothing because each is
 * called through a safe call.
 */
class PriceNotificationAdapter(
    productClick: ((Int) -> Unit)? = null,
    priceClick: ((Int) -> Unit)? = null,
    productRemoveClick: ((Int) -> Unit)? = null,
    priceRemoveClick: ((Int) -> Unit)? = null
) : ListAdapterDelegate<NotificationUiModel>(
    ItemComparatorDiffCallback<NotificationUiModel>(itemComparator = { old, new -> old == new }),
    *arrayOf(
        BindingDelegate<NotificationUiModel.PriceUiModel, NotificationUiModel, ProductItemBinding4>({ inflater, parent ->
            ProductItemBinding4.inflate(inflater, parent, false)
        }, { item, _, _ ->
            item is NotificationUiModel.PriceUiModel
        }, { it.run {
            // A tap on the row reports the product id, not the notification id, so the caller can
            // open the product itself.
            binding.root.setOnClickListener {
                priceClick?.invoke(item.productId)
            }
            // The image view serves as the delete control and reports the price notification's own
            // id, which is what a removal needs.
            binding.imageView.setOnClickListener {
                priceRemoveClick?.invoke(item.priceNotificationId)
            }
            onBind {
                // Only the Bid and Ask branches set the label text, its background and the price
                // line. Any other type changes none of these three views.
                when (item.priceType) {
                    NotificationPriceType.Bid -> {
                        binding.titleView.setText(R.string.bidLabel)
                        binding.titleView.setBackgroundResource(R.drawable.bid_label_background)
                        // The price is passed through formatThousands before it fills the
                        // placeholder of the format string for that price type.
                        binding.priceView.text = itemView.resources.getString(
                            R.string.bidPriceFormat,
                            item.price.formatThousands()
                        )
                    }
                    NotificationPriceType.Ask -> {
                        binding.titleView.setText(R.string.askLabel)
                        binding.titleView.setBackgroundResource(R.drawable.ask_label_background)
                        binding.priceView.text = itemView.resources.getString(
                            R.string.askPriceFormat,
                            item.price.formatThousands()
                        )
                    }
                    else -> {
                    }
                }
                binding.subtitleView.setText(item.option)
                // Setting isVisible to false hides the view as GONE, so a row that cannot be
                // removed shows no delete icon and gets no delete tap.
                binding.imageView.isVisible = item.removable
            }
        } }, AdapterDelegateViewBindingInflater),
        BindingDelegate<NotificationUiModel.ProductUiModel, NotificationUiModel, RoundedImageBinding>({ inflater, parent ->
            RoundedImageBinding.inflate(inflater, parent, false)
        }, { item, _, _ ->
            item is NotificationUiModel.ProductUiModel
        }, { it.run {
            // Both product callbacks receive the same item.id, so the caller can only tell open
            // from remove by which callback runs.
            binding.root.setOnClickListener {
                productClick?.invoke(item.id)
            }
            binding.actionButton.setOnClickListener {
                productRemoveClick?.invoke(item.id)
            }
            onBind {
                // The first() call throws on an empty imageUrls list, so every product item needs
                // at least one URL.
                binding.imageView.load(
                    item.imageUrls.first(),
                    R.drawable.product_placeholder,
                    scale = ProductImageScale.Small
                )
                binding.imageView.setBackgroundColor(item.product.backgroundColor.parseColorOrDefault())
                // A product with no brand yields null here, and a TextView shows null text as
                // empty.
                binding.title.text = item.product.brand?.name
                binding.subtitle.text = item.name
            }
        } }, AdapterDelegateViewBindingInflater),
        BindingDelegate<NotificationUiModel.LoadingPriceUiModel, NotificationUiModel, ShimmerPlaceholderBinding>({ inflater, parent ->
            ShimmerPlaceholderBinding.inflate(inflater, parent, false)
        }, { item, _, _ ->
            item is NotificationUiModel.LoadingPriceUiModel
        }, {

        }, AdapterDelegateViewBindingInflater),
        BindingDelegate<NotificationUiModel.LoadingProductUiModel, NotificationUiModel, ShimmerBinding>({ inflater, parent ->
            ShimmerBinding.inflate(inflater, parent, false)
        }, { item, _, _ ->
            item is NotificationUiModel.LoadingProductUiModel
        }, {

        }, AdapterDelegateViewBindingInflater),
        BindingDelegate<NotificationUiModel.EmptyUiModel, NotificationUiModel, TwoTextBinding>({ inflater, parent ->
            TwoTextBinding.inflate(inflater, parent, false)
        }, { item, _, _ ->
            item is NotificationUiModel.EmptyUiModel
        }, {

        }, AdapterDelegateViewBindingInflater),
    )
)

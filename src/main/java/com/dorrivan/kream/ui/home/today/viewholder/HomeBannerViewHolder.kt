/*
 * Builds two adapter delegates for a home banner section: an outer one that shows a title and
 * description header above a looping horizontal list, and an inner one that shows each banner card
 * as an image. The outer bind sizes the list by screen width, hides blank header text, creates a
 * new inner adapter and submits the banner's items wrapped as cards. A click on a card goes to the
 * inner delegate's callback, which the outer delegate forwards together with its own adapter
 * position.
 */
package com.dorrivan.kream.ui.home.today.viewholder

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.widget.LoopRecyclerView
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.colorCompat
import com.dorrivan.kream.util.dpToPx
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.setVisible
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import home.HomeItem as BaseListItem
import p9.AsyncListDifferDelegationAdapter
import com.dorrivan.kream.databinding.HomeBannerContainerItemViewBinding
import com.dorrivan.kream.databinding.HomeBannerItemViewBinding

fun homeBannerViewHolder(
    onItemClick: (position: Int, item: BannerItem.Card, itemPosition: Int) -> Unit
) = adapterDelegateViewBinding<BaseListItem.HomeBannerItem, BaseListItem, HomeBannerContainerItemViewBinding>(
        { layoutInflater, root ->
            val view =
                layoutInflater.inflate(R.layout.home_banner_container_item_view, root, false)
            // The binding is built by hand from findViewById lookups, and each required view
            // throws with its resource name if the layout lacks it.
            val description = view.findViewById<TextView>(R.id.description)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.description)
                )
            val recyclerView = view.findViewById<LoopRecyclerView>(R.id.recyclerView)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.recyclerView)
                )
            val title = view.findViewById<TextView>(R.id.title)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.title)
                )
            val titleContainer = view.findViewById<ConstraintLayout>(R.id.titleContainer)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.titleContainer)
                )
            HomeBannerContainerItemViewBinding(
                view as ConstraintLayout,
                description,
                recyclerView,
                title,
                titleContainer
            )
        }
) {

    // One ConstraintSet per holder is reused across binds, and clone reloads it from the current
    // root each time.
    val itemWidthSet = ConstraintSet()

    bind {
        with(binding) {

            // 600dp is the cut-off, so a 411dp-wide screen takes the phone values and an
            // 800dp-wide screen the tablet values.
            val isTablet = this.root.resources.configuration.screenWidthDp >= 600

            // RecyclerView item의 width 설정을 위한 구문
            itemWidthSet.apply {
                clone(this@with.root)
                // The ratio is width:height, so a width of 360 gives a height of 135 with the
                // tablet ratio and about 326 with the phone ratio.
                setDimensionRatio(recyclerView.id, if (isTablet) "1:0.375" else "1:0.906")
                constrainWidth(recyclerView.id, if (isTablet) dpToPx(360) else 0)
                // Without applyTo the edits stay in the ConstraintSet and never reach the layout.
                applyTo(this@with.root)
            }

            title.text = item.banner.title
            description.text = item.banner.description

            // Each text view is hidden when its text is null or blank.
            setVisible(title, !title.text.isNullOrBlank())
            setVisible(description, !(description.text.isNullOrBlank()))

            // The header container is hidden only when both the title and the description are
            // hidden.
            setVisible(
                titleContainer,
                title.visibility == View.VISIBLE || description.visibility == View.VISIBLE
            )

            // Items are compared with equals for both identity and content checks.
            val itemCallback = ItemComparatorDiffCallback<BannerItem>({ oldItem, newItem -> oldItem == newItem })

            // A new inner adapter replaces the old one on every bind, and the click lambda reads
            // adapterPosition when the click happens.
            val adapter = AsyncListDifferDelegationAdapter(
                itemCallback, homeBannerItemViewHolder { card, position ->
                    onItemClick(adapterPosition, card, position)
                }
            )

            recyclerView.adapter = adapter

            // The decoration is added only when the count is zero, so a rebound holder does not
            // add another one.
            if (recyclerView.itemDecorationCount == 0) {
                recyclerView.binding.recyclerView.addItemDecoration(
                    ItemDividerDecoration(
                        colorCompat(R.color.colorBackground), colorCompat(
                            R.color.colorBackground_a10
                        )
                    )
                )
            }

            // 아이템 갱신
            item.banner.items!!.map { banner ->
                BannerItem.Card(banner)
            }.also {
                // setItems hands the list to the async differ, and the !! on banner.items throws
                // if the banner has no item list.
                adapter.setItems(it)
            }
        }
    }
}

/**
 * Delegate for a single banner card; onItemClick receives the card and its position in the inner
 * list.
 */
fun homeBannerItemViewHolder(
    onItemClick: (item: BannerItem.Card, position: Int) -> Unit
) = adapterDelegateViewBinding<BannerItem.Card, BannerItem, HomeBannerItemViewBinding>(
        { layoutInflater, root ->
            val view = layoutInflater.inflate(R.layout.home_banner_item_view, root, false)
                ?: throw NullPointerException("rootView")
            // The inflated root is itself the ImageView, so it serves as both the root and the
            // image in the binding.
            val image = view as ImageView
            HomeBannerItemViewBinding(image, image)
        }
) {

    // The listener is set once at creation, but item and adapterPosition are read at click time,
    // so they match the card bound at that moment.
    binding.root.setOnClickListener {
        onItemClick(item, adapterPosition)
    }

    bind {
        with(binding) {

            val isTablet = this.root.resources.configuration.screenWidthDp >= 600

            // 태블릿에서는 태블릿용 이미지가 있으면 우선 사용
            val imageUrl = if (isTablet) {
                // On tablets a tablet URL that is null or empty falls back to the mobile URL,
                // while phones always use the mobile URL.
                if (item.homeCard.tabletImageUrl.isNullOrEmpty()) {
                    item.homeCard.mobileImageUrl
                } else {
                    item.homeCard.tabletImageUrl
                }
            } else {
                item.homeCard.mobileImageUrl
            }

            if (imageUrl != null) {
                // Only phone URLs are passed through getScaledImageUrl at Large scale, and tablet
                // URLs are loaded as they are.
                image.load(
                    if (!isTablet) ImageUrlUtils.getScaledImageUrl(imageUrl, ProductImageScale.Large) else imageUrl,
                    R.drawable.product_no_image_l
                )
                // A background color string that fails to parse falls back to 0, which is fully
                // transparent.
                image.setBackgroundColor(
                    try {
                        Color.parseColor(item.homeCard.backgroundColor)
                    } catch (e: Exception) {
                        0
                    }
                )
                setVisible(image, true)
            } else {
                // With no URL at all, the image is hidden.
                setVisible(image, false)
            }
        }
    }
}

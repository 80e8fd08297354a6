/*
 * Shows a looping, snapping banner carousel. The constructor inflates the layout and binds its
 * four required children. onFinishInflate then sets up an adapter that loads each banner's image
 * and background, and a scroll listener that writes the snapped position into a text view. A click
 * on a banner passes its link to the lateinit onClickItem, so setItemClickListener must run before
 * any banner is clicked.
 */
package com.dorrivan.kream.ui.widget

import adapter.DelegateListAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.dorrivan.kream.R
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.loadImage
import com.dorrivan.kream.util.parseColorOrNull
import com.dorrivan.kream.util.resolveColor
import com.dorrivan.kream.util.setVisible
import components.ShopBannerItem
import components.SnapScrollListener
import databinding.ShopBannerItemViewBinding
import databinding.ShopBannerViewBinding
import diff.DiffItemCallback

class ShopBannerView constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    lateinit var bannerAdapter: DelegateListAdapter<ShopBannerItem>
    lateinit var onClickItem: (String) -> Unit
    val binding: ShopBannerViewBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.shop_banner_view, this)
        // Bind the inflated children, reporting the first required view that is missing.
        var missingId = R.id.bannerCount
        var found: ShopBannerViewBinding? = null
        val bannerCount = ViewBindings.findChildViewById<TextView>(this, R.id.bannerCount)
        if (bannerCount != null) {
            // missingId moves on only after each view is found, so it names the lookup that
            // failed; if bannerPosition is absent, it holds R.id.bannerPosition when the throw
            // runs.
            missingId = R.id.bannerIndicator
            val bannerIndicator =
                ViewBindings.findChildViewById<LinearLayout>(this, R.id.bannerIndicator)
            if (bannerIndicator != null) {
                missingId = R.id.bannerPosition
                val bannerPosition =
                    ViewBindings.findChildViewById<TextView>(this, R.id.bannerPosition)
                if (bannerPosition != null) {
                    missingId = R.id.bannerRecyclerView
                    val bannerRecyclerView =
                        ViewBindings.findChildViewById<LoopRecyclerView>(this, R.id.bannerRecyclerView)
                    if (bannerRecyclerView != null) {
                        found = ShopBannerViewBinding(
                            this,
                            bannerCount,
                            bannerIndicator,
                            bannerPosition,
                            bannerRecyclerView
                        )
                    }
                }
            }
        }
        // The view cannot be built unless the layout contains all four IDs.
        binding = found ?: throw NullPointerException(
            "Missing required view with ID: " + resources.getResourceName(missingId)
        )
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // The click lambda reads item and onClickItem only when clicked, so it uses whatever
        // values they hold at that moment.
        bannerAdapter = DelegateListAdapter(
            DiffItemCallback(
                ItemEqualityCheck,
                1
            ),
            adapterDelegateViewBinding<ShopBannerItem, ShopBannerItem, ShopBannerItemViewBinding>(
                ShopBannerItemInflater
            ) {
                binding.root.setOnClickListener {
                    onClickItem(item.banner.link)
                }
                bind {
                    binding.image.loadImage(item.banner.imageUrl ?: "")
                    // A null or blank backgroundColor, or one for which parseColorOrNull returns
                    // null, falls back to the colorBackground resource.
                    binding.image.setBackgroundColor(
                        item.banner.backgroundColor
                            ?.takeIf { it.isNotBlank() }
                            ?.let { parseColorOrNull(it) }
                            ?: resolveColor(R.color.colorBackground)
                    )
                }
            }
        )
        // The indicator row stays hidden; position is shown through the bannerPosition text
        // instead.
        binding.bannerIndicator.setVisible(false)
        val recyclerView = binding.bannerRecyclerView
        recyclerView.setAdapter(bannerAdapter)
        val listener = PageIndicatorListener(binding)
        // Replace any previously registered snap listener before adding the new one.
        recyclerView.snapScrollListener?.let {
            recyclerView.binding.loopRecyclerView.removeOnScrollListener(it)
        }
        // Storing the listener in snapScrollListener lets a later call find it and remove it, so
        // only one snap listener stays registered.
        val scrollListener = SnapScrollListener(recyclerView.snapHelper, 1, true, true, listener)
        recyclerView.binding.loopRecyclerView.addOnScrollListener(scrollListener)
        recyclerView.snapScrollListener = scrollListener
    }

    private object ItemEqualityCheck : Function2<ShopBannerItem, ShopBannerItem, Boolean> {
        override fun invoke(old: ShopBannerItem, new: ShopBannerItem): Boolean {
            return old == new
        }
    }

    private class PageIndicatorListener(private val binding: ShopBannerViewBinding) :
        SnapScrollListener.OnPositionChangeListener {
        /**
         * The position from SnapScrollListener is shown as it arrives, with no offset added.
         */
        override fun onPositionChanged(position: Int) {
            binding.bannerPosition.text = position.toString()
        }
    }

    /**
     * A new handler also applies to banners already shown, because each click reads this property
     * at click time.
     */
    fun setItemClickListener(onClickItem: (String) -> Unit) {
        this.onClickItem = onClickItem
    }
}

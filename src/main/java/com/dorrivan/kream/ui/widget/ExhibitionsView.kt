/*
 * Shows a product's exhibitions either as one card or, when there are several, in a RecyclerView
 * fed by a delegate adapter. The init block inflates the layout and looks up its child views.
 * onFinishInflate then wires the RecyclerView and the card's click listener. setExhibitions picks
 * which of the two views is visible and binds the data. The card and each list row both fill their
 * views through the shared bindExhibition, and clicks on either go to onClickExhibition, which is
 * read only when a click happens, so it may be set at any time.
 */
package com.dorrivan.kream.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.k1_2

import com.dorrivan.kream.R
import com.dorrivan.kream.models.product.ProductExhibition
import com.dorrivan.kream.util.DelegateAdapter
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.loadImage
import com.dorrivan.kream.util.setVisible

import databinding.ExhibitionItemBinding
import databinding.WidgetBinding

import com.dorrivan.kream.ui.social.popular.list.SpacingItemDecoration

import diff.DiffCallbackFactory

import images.toScaledUrl

import androidx.viewbinding.ViewBindings

class ExhibitionsView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {
    private val binding: WidgetBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.exhibitions_view, this)
        // Each lookup throws with the resource name of the missing ID, so a layout without one of
        // these views fails while the widget is being constructed instead of later.
        val recycler: RecyclerView = ViewBindings.findChildViewById(this, R.id.exhibitionRecyclerView)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.exhibitionRecyclerView)
            )
        val container: ConstraintLayout = ViewBindings.findChildViewById(this, R.id.singleExhibitionContainer)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.singleExhibitionContainer)
            )
        val description: TextView = ViewBindings.findChildViewById(this, R.id.singleExhibitionDescription)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.singleExhibitionDescription)
            )
        val thumbnail: RoundedImageView = ViewBindings.findChildViewById(this, R.id.singleExhibitionThumbnail)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.singleExhibitionThumbnail)
            )
        val title: TextView = ViewBindings.findChildViewById(this, R.id.singleExhibitionTitle)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.singleExhibitionTitle)
            )
        binding = WidgetBinding(this, recycler, container, description, thumbnail, title)
    }

    /**
     * Declared after the init block, so it is created once binding exists. The diff lambda
     * compares items with ==, so the item type's equals decides which items count as the same.
     */
    private val adapter = DelegateAdapter(
        DiffCallbackFactory(1) { oldItem: ProductExhibition, newItem: ProductExhibition -> oldItem == newItem },
        adapterDelegateViewBinding<ProductExhibition, ProductExhibition, ExhibitionItemBinding>(
            { inflater: LayoutInflater, parent: ViewGroup ->
                val view = inflater.inflate(R.layout.product_detail_related_exhibition_item, parent, false)
                val description: TextView = ViewBindings.findChildViewById(view, R.id.exhibitionDescription)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.exhibitionDescription)
                    )
                val thumbnail: RoundedImageView = ViewBindings.findChildViewById(view, R.id.exhibitionThumbnail)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.exhibitionThumbnail)
                    )
                val title: TextView = ViewBindings.findChildViewById(view, R.id.exhibitionTitle)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.exhibitionTitle)
                    )
                // The row layout's root is cast to ConstraintLayout, so that layout's root view
                // must be one.
                ExhibitionItemBinding(description, title, view as ConstraintLayout, thumbnail)
            }
        ) {
            // Reads onClickExhibition and item at click time, so a recycled row reports the item
            // it currently shows.
            itemView.setOnClickListener { onClickExhibition?.invoke(item) }
            bind {
                bindExhibition(item, binding.thumbnail, binding.title, binding.description)
            }
        }
    )

    private var exhibition: ProductExhibition? = null

    var onClickExhibition: ((ProductExhibition) -> Unit)? = null

    // A single exhibition is shown as a card, several ones in a list.
    fun setExhibitions(list: List<ProductExhibition>) {
        // singleOrNull gives the item only when the list has exactly one. For an empty list, or
        // for two or more items, it is null: three items leave exhibition null and take the list
        // branch below.
        exhibition = list.singleOrNull()
        when {
            exhibition != null -> {
                setVisible(binding.mainView, true)
                setVisible(binding.secondaryView, false)
                bindExhibition(
                    exhibition!!,
                    binding.coverView as RoundedImageView,
                    binding.titleView as TextView,
                    binding.textView
                )
            }
            list.size > 1 -> {
                setVisible(binding.mainView, false)
                setVisible(binding.secondaryView, true)
                adapter.setItems(list)
            }
        }
        // An empty list matches neither branch and leaves both child views as they were. The whole
        // widget is hidden instead.
        setVisible(this, list.isNotEmpty())
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Under the layout editor's preview, the list setup and the click wiring are skipped.
        if (isInEditMode) return
        (binding.secondaryView as RecyclerView).apply {
            adapter = this@ExhibitionsView.adapter
            // With no item animator, setItems updates rows without change animations, and with
            // nested scrolling off the list does not join a parent's nested scroll.
            itemAnimator = null
            isNestedScrollingEnabled = false
            g(SpacingItemDecoration(7))
            k1_2().a(this)
        }
        // The card reports the exhibition stored by the last setExhibitions call.
        binding.mainView.setOnClickListener { onClickExhibition?.invoke(exhibition!!) }
    }

    companion object {
        /**
         * Used by both the single card and every list row, so a change here alters both displays.
         */
        fun bindExhibition(
            exhibition: ProductExhibition,
            thumbnail: RoundedImageView,
            title: TextView,
            description: TextView
        ) {
            // A null imageUrl gives a null url, and loadImage also receives product_no_image_m.
            val url = exhibition.imageUrl?.toScaledUrl(ProductImageScale.Medium)
            thumbnail.loadImage(url, R.drawable.product_no_image_m, true)
            title.text = exhibition.title
            description.text = exhibition.description
        }
    }
}

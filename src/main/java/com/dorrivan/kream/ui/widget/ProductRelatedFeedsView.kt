/*
 * Builds a vertical feed grid from rows inflated from fixed row layouts: a three-image row, a
 * large-left row of four images and a large-left row of three images. Each inflate method checks
 * that every expected child exists, and throws NullPointerException with the resource name if one
 * is missing. It then appends the row to this view with full width, wrapped height and the given
 * bottom margin. Finally it returns the row's image views in item order so the caller can fill
 * them. In the layout editor, onFinishInflate adds sample rows and a more button for preview.
 */
package com.dorrivan.kream.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrivan.kream.R

import java.util.ArrayList

import androidx.viewbinding.ViewBindings

class ProductRelatedFeedsView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {

    /**
     * Created once from the view's context and shared by every inflate method, so all rows are
     * inflated against that same context.
     */
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    var onClickFeed: ((Any?, Any?) -> Unit)? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Runs only in the layout editor preview. It stacks a large-left row, a three-image row
        // and the more button, with a bottom margin of zero on both rows.
        if (isInEditMode) {
            inflateLargeLeft3x3Item(this, 0)
            inflate1x3Item(this, 0)
            // Inflated with attachToRoot false, so only the parent's layout params apply. The
            // result is then cast to Button and added, so the layout's root must be a Button or
            // the cast throws ClassCastException.
            val moreButton = inflater.inflate(R.layout.product_related_feeds_more_item_view, this, false)
                ?: throw NullPointerException("rootView")
            addView(moreButton as Button)
        }
    }

    /**
     * Inflates the three-image row and appends it to this view, not to container: container only
     * supplies the parent used to build layout params during inflation. Returns item1, item2 and
     * item3 in that order. item1 must be a SquareImageView and the others plain ImageViews.
     */
    fun inflate1x3Item(
        container: ViewGroup,
        verticalPadding: Int
    ): ArrayList<ImageView> {
        val images = arrayListOf<ImageView>()
        val view = inflater.inflate(R.layout.product_related_feeds_1x3_item_view, container, false)
        val item1 = ViewBindings.findChildViewById(view, R.id.item1) as SquareImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.item1)
            )
        val item2 = ViewBindings.findChildViewById(view, R.id.item2) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.item2)
            )
        val item3 = ViewBindings.findChildViewById(view, R.id.item3) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.item3)
            )
        // The spacers are looked up only so that a layout lacking them fails at once; their
        // references are not kept.
        ViewBindings.findChildViewById(view, R.id.space1) as Space?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.space1)
            )
        ViewBindings.findChildViewById(view, R.id.space2) as Space?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.space2)
            )
        ViewBindings.findChildViewById(view, R.id.space3) as Space?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.space3)
            )
        // The row root must be a ConstraintLayout, otherwise the cast throws ClassCastException
        // before anything is added.
        val layout = view as ConstraintLayout
        images.apply {
            add(item1)
            add(item2)
            add(item3)

            // Inside images.apply, addView and LayoutParams resolve to this LinearLayout, not the
            // list. -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so a row fills the width and
            // wraps its height. A verticalPadding of 16 leaves 16 px below it.
            val layoutParams = LayoutParams(-1, -2).apply {
                bottomMargin = verticalPadding
            }
            addView(layout, layoutParams)
        }
        return images
    }

    /**
     * Same flow as inflate1x3Item, but for the large-left layout, whose root must be a
     * LinearLayout. Returns four views: item1, a plain ImageView, first, then the SquareImageViews
     * item2 to item4.
     */
    fun inflateLargeLeft3x3Item(
        container: ViewGroup,
        verticalPadding: Int
    ): ArrayList<ImageView> {
        val images = arrayListOf<ImageView>()
        val view = inflater.inflate(R.layout.product_related_feeds_large_left_3x3_item_view, container, false)
        val item1 = ViewBindings.findChildViewById(view, R.id.item1) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.item1)
            )
        val item2 = ViewBindings.findChildViewById(view, R.id.item2) as SquareImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.item2)
            )
        val item3 = ViewBindings.findChildViewById(view, R.id.item3) as SquareImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.item3)
            )
        val item4 = ViewBindings.findChildViewById(view, R.id.item4) as SquareImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.item4)
            )
        ViewBindings.findChildViewById(view, R.id.space1) as Space?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.space1)
            )
        ViewBindings.findChildViewById(view, R.id.space2) as Space?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.space2)
            )
        ViewBindings.findChildViewById(view, R.id.space3) as Space?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.space3)
            )
        val layout = view as LinearLayout
        images.apply {
            add(item1)
            add(item2)
            add(item3)
            add(item4)

            val layoutParams = LayoutParams(-1, -2).apply {
                bottomMargin = verticalPadding
            }
            addView(layout, layoutParams)
        }
        return images
    }

    /**
     * Same flow again for the large-left two-by-three layout with a ConstraintLayout root. Returns
     * item1 followed by the SquareImageViews item2 and item3. Unlike the other two methods, it
     * accepts only a ProductRelatedFeedsView as container.
     */
    fun inflateLargeLeft2x3Item(
        container: ProductRelatedFeedsView,
        verticalPadding: Int
    ): ArrayList<ImageView> {
        val images = arrayListOf<ImageView>()
        val view = inflater.inflate(R.layout.product_related_feeds_large_left_2x3_item_view, container, false)
        val item1 = ViewBindings.findChildViewById(view, R.id.item1) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.item1)
            )
        val item2 = ViewBindings.findChildViewById(view, R.id.item2) as SquareImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.item2)
            )
        val item3 = ViewBindings.findChildViewById(view, R.id.item3) as SquareImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.item3)
            )
        ViewBindings.findChildViewById(view, R.id.space1) as Space?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.space1)
            )
        ViewBindings.findChildViewById(view, R.id.space2) as Space?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.space2)
            )
        ViewBindings.findChildViewById(view, R.id.space3) as Space?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.space3)
            )
        val layout = view as ConstraintLayout
        images.apply {
            add(item1)
            add(item2)
            add(item3)

            val layoutParams = LayoutParams(-1, -2).apply {
                bottomMargin = verticalPadding
            }
            addView(layout, layoutParams)
        }
        return images
    }

    companion object {
        const val defaultValue = 0
    }
}

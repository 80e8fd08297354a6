/*
 * Inflates the header row layout and builds ProductDisplayTitleHeaderImagesBinding by hand,
 * looking up each required child by id. The lookups run in a fixed order inside a run block.
 * Before each lookup, id is set to the child about to be searched, and the first missing child
 * leaves the block early. When every child is found, the binding is returned straight from invoke,
 * so the code after the block runs only when a view is missing, and it throws with that view's
 * resource name.
 */
package com.dorrivan.kream.ui.product.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.widget.RoundedLinearLayout
import com.dorrivan.kream.ui.widget.ZoomableLayout
import s5.ProductDisplayTitleHeaderImagesBinding
import androidx.viewbinding.ViewBindings

internal object ProductDisplayTitleHeaderImagesViewBinder :
    (LayoutInflater, ViewGroup) -> ProductDisplayTitleHeaderImagesBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): ProductDisplayTitleHeaderImagesBinding {
        // Passing the parent with attachToRoot false gives the root view the parent's layout
        // params without adding it to the parent.
        val view = inflater.inflate(R.layout.product_detail_display_title_header_images_view, parent, false)
        // Id of the child looked up last; reported when that child is missing.
        var id = R.id.buttonContainer
        // return@run leaves only this lambda, while the plain return in the block exits invoke,
        // which is allowed because run is inline.
        run {
            // The nullable cast turns a missing view into null for the elvis check. A view with
            // this id but of another type throws ClassCastException instead.
            val buttonContainer = ViewBindings.findChildViewById(view, R.id.buttonContainer) as ConstraintLayout?
                ?: return@run
            // Each assignment must stay directly before its lookup. If coverImage is missing, id
            // still names coverImage when the block exits, and that is the view the error reports.
            id = R.id.coverImage
            val coverImage = ViewBindings.findChildViewById(view, R.id.coverImage) as SubsamplingScaleImageView?
                ?: return@run
            id = R.id.description
            val description = ViewBindings.findChildViewById(view, R.id.description) as TextView? ?: return@run
            id = R.id.divider
            val divider = ViewBindings.findChildViewById(view, R.id.divider) as View? ?: return@run
            id = R.id.headerDescription
            val headerDescription = ViewBindings.findChildViewById(view, R.id.headerDescription) as TextView?
                ?: return@run
            id = R.id.imageRecyclerView
            val imageRecyclerView = ViewBindings.findChildViewById(view, R.id.imageRecyclerView) as RecyclerView?
                ?: return@run
            id = R.id.infoDescription
            val infoDescription = ViewBindings.findChildViewById(view, R.id.infoDescription) as TextView?
                ?: return@run
            id = R.id.infoSubTitle
            val infoSubTitle = ViewBindings.findChildViewById(view, R.id.infoSubTitle) as TextView? ?: return@run
            id = R.id.infoTitle
            val infoTitle = ViewBindings.findChildViewById(view, R.id.infoTitle) as TextView? ?: return@run
            id = R.id.more
            val more = ViewBindings.findChildViewById(view, R.id.more) as Button? ?: return@run
            id = R.id.notice
            val notice = ViewBindings.findChildViewById(view, R.id.notice) as RoundedLinearLayout? ?: return@run
            id = R.id.noticeImage
            val noticeImage = ViewBindings.findChildViewById(view, R.id.noticeImage) as ImageView? ?: return@run
            id = R.id.noticeTitle
            val noticeTitle = ViewBindings.findChildViewById(view, R.id.noticeTitle) as TextView? ?: return@run
            id = R.id.title
            val title = ViewBindings.findChildViewById(view, R.id.title) as TextView? ?: return@run
            id = R.id.zoomableLayout
            val zoomableLayout = ViewBindings.findChildViewById(view, R.id.zoomableLayout) as ZoomableLayout?
                ?: return@run
            // The root cast throws unless the layout root is a ConstraintLayout. The arguments are
            // positional, so their order must match the binding constructor's parameter order.
            return ProductDisplayTitleHeaderImagesBinding(
                view as ConstraintLayout,
                buttonContainer,
                coverImage,
                description,
                divider,
                headerDescription,
                imageRecyclerView,
                infoDescription,
                infoSubTitle,
                infoTitle,
                more,
                notice,
                noticeImage,
                noticeTitle,
                title,
                zoomableLayout
            )
        }
        // getResourceName gives the full package:type/entry name of the last id tried, which is
        // the missing child.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}

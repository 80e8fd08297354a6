/*
 * Binds an image row that has tappable image maps. bind sizes the image view with a ConstraintSet
 * built from the item's dimensions and content mode, picks a scale type, and then starts the load.
 * loadImage resets the view to a placeholder with no click handlers before loading the picture. If
 * the load fails, the placeholder becomes a retry button that reruns the same load. If it
 * succeeds, the placeholder is hidden and the maps are installed, along with a listener that
 * forwards the tapped string to the click callback. Every value is read with a large-screen flag,
 * so tablets can get their own variant.
 */
package com.dorrivan.kream.ui.exhibition

import com.dorrivan.kream.ui.exhibition.ExhibitionUiModel as ExhibitionItem
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintSet
import app.ui.binding.ImageMapBinding
import com.dorrivan.kream.R
import com.dorrivan.kream.models.event.ExhibitionItemImageMap
import com.dorrivan.kream.models.event.ImageContentMode
import com.dorrivan.kream.util.BindingViewHolder
import com.dorrivan.kream.util.LargeScreenUtils
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.parseColorOrDefault

internal class ExhibitionImageMapBinder(
    private val onImageMapClick: (String) -> Unit
) : (BindingViewHolder<ExhibitionItem.ImageUiModel, ImageMapBinding>) -> Unit {
    override fun invoke(holder: BindingViewHolder<ExhibitionItem.ImageUiModel, ImageMapBinding>) =
        bind(holder)

    companion object {
        fun loadImage(
            holder: BindingViewHolder<ExhibitionItem.ImageUiModel, ImageMapBinding>,
            onClick: (String) -> Unit,
            imageAlt: String,
            imageUrl: String,
            imageMaps: List<ExhibitionItemImageMap>?
        ) {
            // Listeners are cleared and the placeholder is restored first, so a recycled holder
            // keeps no stale map clicks or retry handler from its previous item.
            holder.binding.imageMap.setOnImageMapClickListener(null)
            holder.binding.thumbnail.visibility = View.VISIBLE
            holder.binding.thumbnail.setImageResource(R.drawable.ic_image_placeholder)
            holder.binding.thumbnail.setOnClickListener(null)

            // On failure the thumbnail becomes a retry button; on success the image maps are shown
            // (imageAlt is the picture's address: ImageUiModel.getImageAlt reads image_url)
            holder.binding.imageMap.load(imageAlt, error = { _, _ ->
                holder.binding.root.post {
                    holder.binding.thumbnail.setImageResource(R.drawable.ic_image_retry)
                    holder.binding.thumbnail.setOnClickListener {
                        // bindImage only calls loadImage again with the same arguments, so a retry
                        // resets the placeholder and reloads from scratch.
                        bindImage(holder, onClick, imageAlt, imageUrl, imageMaps)
                    }
                }
            }, success = { _, _ ->
                holder.binding.root.post {
                    holder.binding.thumbnail.visibility = View.GONE
                    holder.binding.imageMap.setImageMaps(imageMaps, imageUrl)

                    holder.binding.imageMap.setOnImageMapClickListener {
                        onClick.invoke(it)
                    }
                }
            })
        }

        private fun bindImage(
            holder: BindingViewHolder<ExhibitionItem.ImageUiModel, ImageMapBinding>,
            onClick: (String) -> Unit,
            imageAlt: String,
            imageUrl: String,
            imageMaps: List<ExhibitionItemImageMap>?
        ) {
            loadImage(holder, onClick, imageAlt, imageUrl, imageMaps)
        }
    }

    private fun bind(holder: BindingViewHolder<ExhibitionItem.ImageUiModel, ImageMapBinding>) {
        // A fresh set is created on each bind. clone copies the root's current constraints, so
        // only the image map's entries are changed.
        val constraintSet = ConstraintSet()
        holder.onBind() {
            // This flag chooses the tablet or phone variant of every field read below.
            val isTablet = LargeScreenUtils.isLargeScreen(holder.binding.root.resources.configuration)
            val imageUiModel = holder.item
            holder.binding.imageMap.showImageMapForDebug = imageUiModel.showImageMapForDebug
            // If getTitle or the parse throws, the background falls back to transparent.
            holder.binding.imageMap.setBackgroundColor(runCatching {
                imageUiModel.getTitle(isTablet).parseColorOrDefault()
            }.getOrElse {
                Color.TRANSPARENT
            })

            val imageHeight = imageUiModel.getImageHeight(isTablet)
            val imageWidth = imageUiModel.getImageWidth(isTablet)

            if (imageHeight != null && imageWidth != null) {
                constraintSet.clone(holder.binding.root)
                // toInt truncates fractions, so 300.7 and 200.2 give "300:200".
                // getImageHeight reads image_width and getImageWidth image_height: width:height.
                constraintSet.setDimensionRatio(holder.binding.imageMap.id, "$imageHeight:$imageWidth")
                // A width of 0 means match-constraint, so the width follows the parent and the
                // ratio derives the other side.
                constraintSet.constrainWidth(holder.binding.imageMap.id, 0)

                when (imageUiModel.getImageContentMode(isTablet)) {
                    ImageContentMode.AspectFill -> {
                        // With the height also at match-constraint, the ratio fixes the height
                        // from the width.
                        constraintSet.constrainHeight(holder.binding.imageMap.id, 0)

                    }

                    ImageContentMode.AspectFit -> {
                        // The height is fixed in pixels to imageWidth's value, so 200 gives 200
                        // px. Other modes keep the height that was cloned from the root.
                        constraintSet.constrainHeight(holder.binding.imageMap.id, imageWidth)
                    }

                    else -> {
                    }
                }

                constraintSet.applyTo(holder.binding.root)
            } else {
                constraintSet.clone(holder.binding.root)
                // Without both dimensions, the ratio is cleared and the width wraps its content.
                // This also undoes any ratio an earlier item set on this recycled row.
                constraintSet.setDimensionRatio(holder.binding.imageMap.id, null)
                constraintSet.constrainWidth(holder.binding.imageMap.id, ConstraintSet.WRAP_CONTENT)
                constraintSet.constrainHeight(holder.binding.imageMap.id, 0)
                constraintSet.applyTo(holder.binding.root)
            }

            when (imageUiModel.getImageContentMode(isTablet)) {
                ImageContentMode.AspectFill -> {
                    // Fills the view and crops any overflow, which matches AspectFill.
                    holder.binding.imageMap.setScaleType(ImageView.ScaleType.CENTER_CROP)

                }

                ImageContentMode.AspectFit -> {
                    // Scales down to fit without enlarging. For other modes, the scale type stays
                    // as the view already had it.
                    holder.binding.imageMap.setScaleType(ImageView.ScaleType.CENTER_INSIDE)
                }

                else -> {
                }
            }

            // A null alt or url becomes an empty string, while the maps may stay null.
            bindImage(
                holder,
                onImageMapClick,
                imageUiModel.getImageAlt(isTablet).orEmpty(),
                imageUiModel.getImageUrl(isTablet).orEmpty(),
                imageUiModel.getImageMaps(isTablet)
            )
        }
    }
}

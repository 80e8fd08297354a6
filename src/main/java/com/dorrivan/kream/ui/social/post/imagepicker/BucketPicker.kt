/*
 * Shows the fixed bucket list in a dropdown PopupWindow under an anchor view, highlights the
 * selected bucket and reports a tapped bucket through onBucketSelected. Each showAt call loads the
 * shared adapter, refreshes the old and new selected rows, builds a fresh popup sized by
 * calculatePopupHeight, and keeps the anchor selected until that popup closes. Rows read
 * selectedBucket when they bind.
 */
package com.dorrivan.kream.ui.social.post.imagepicker

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import app.ui.binding.LabelBinding
import app.ui.binding.RecyclerListBinding4
import com.dorrivan.kream.R
import com.dorrivan.kream.usecase.social.MediaBucket
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.ListAdapterDelegate
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.dpIntToPx
import com.dorrivan.kream.util.getColorInt
import kotlin.math.roundToInt

class BucketPicker(
    private val context: Context,
    private val buckets: List<MediaBucket>,
    private val onBucketSelected: (MediaBucket) -> Unit
) {
    /**
     * The one lambda given compares buckets with plain equality.
     */
    private var adapter = ListAdapterDelegate(
        ItemComparatorDiffCallback<MediaBucket>({ o, n -> o == n }),
        createBucketDelegate()
    )

    private var selectedBucket: MediaBucket? = null
    private var popupWindow: PopupWindow? = null
    /**
     * Inflated on the first showAt and then reused by every popup built later.
     */
    private val contentView: View by lazy {
        RecyclerListBinding4.inflate(LayoutInflater.from(context), null, false)
            .apply {
                recyclerView.apply {
                    itemAnimator = null
                    adapter = this@BucketPicker.adapter
                }
            }
            .root
    }

    private fun createBucketDelegate() = adapterDelegateViewBinding<MediaBucket, MediaBucket, LabelBinding>(
        { layoutInflater, parent ->
            LabelBinding.inflate(layoutInflater, parent, false)
        }
    ) {
        // Reports the bucket before closing the popup, so the callback runs while the popup is
        // still showing.
        itemView.setOnClickListener {
            onBucketSelected(item)
            dismissPopup()
        }

        afterBind {
            itemView.setBackgroundColor(
                getColorInt(
                    if (item == selectedBucket) {
                        R.color.bucketSelectedBackground
                    } else {
                        R.color.bucketBackground
                    }
                )
            )
            binding.label.text = item.nameOrNull
        }
    }

    private fun dismissPopup() {
        try {
            popupWindow?.dismiss()
        } catch (e: Exception) {
            // dismiss failures are ignored
        }
    }

    // Caps the popup at 70% of the screen height once the rows (54dp each) would not fit in it.
    private fun calculatePopupHeight(): Int {
        val maxHeight = (context.resources.displayMetrics.heightPixels * 0.7f).roundToInt()
        // For example, with a 2000px screen and 54dp equal to 162px, maxHeight is 1400 and 8 rows
        // fit. Nine buckets give a 1400px popup, and eight wrap their content.
        val maxVisibleSize = (maxHeight / dpIntToPx(54)).toInt()
        return if (buckets.size > maxVisibleSize) {
            maxHeight
        } else {
            ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    fun showAt(anchorView: View, selected: MediaBucket?) {
        adapter.submitList(buckets)

        // Rebinds the previously selected row so it loses its highlight. This runs before the new
        // selection is stored.
        selectedBucket?.let { bucket ->
            adapter.notifyItemChanged(buckets.indexOf(bucket))
        }
        selectedBucket = selected
        selected?.let { bucket ->
            adapter.notifyItemChanged(buckets.indexOf(bucket))
        }

        // Focusable and outside-touchable, so a touch outside the popup closes it.
        popupWindow =
            PopupWindow(contentView, dpIntToPx(202), calculatePopupHeight()).apply {
                isFocusable = true
                isOutsideTouchable = true
                setBackgroundDrawable(ColorDrawable(Color.WHITE))
            }

        // Undoes the anchor's selected state that is set below, whatever closed the popup.
        popupWindow?.setOnDismissListener {
            anchorView.isSelected = false
        }
        popupWindow?.showAsDropDown(anchorView, 0, 0)
        anchorView.isSelected = true
    }
}

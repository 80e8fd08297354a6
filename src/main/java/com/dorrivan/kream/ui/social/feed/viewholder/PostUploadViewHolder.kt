/*
 * Builds the feed delegate that shows pending post uploads as one full-width row holding its own
 * list of image cards. Each time the outer row is bound, it takes a snapshot of the posting
 * manager's upload items and submits it to the inner adapter. The inner delegate draws each
 * upload's photo, caption and progress bar. It sends taps on the badge or icon to the two
 * callbacks along with the bound item.
 */
package com.dorrivan.kream.ui.social.feed.viewholder

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.util.AdapterDelegate
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.ListAdapterDelegate
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.addAtPrefix
import com.dorrivan.kream.util.getColorInt
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.setVisibleOrGone
import com.dorrivan.kream.databinding.ImageCardBinding
import com.dorrivan.kream.databinding.RecyclerViewBinding
import logging.Logger

/**
 * 게시물 업로드 작업 아이템 뷰 홀더
 */
fun postUploadViewHolder(
        onFirstClick: (UploadItem.DefaultUploadItem) -> Unit,
        onSecondClick: (UploadItem.DefaultUploadItem) -> Unit
)
        : AdapterDelegate<List<SocialItem>> =
        adapterDelegateViewBinding<SocialItem.UploadPostItem, SocialItem, RecyclerViewBinding>(
                { inflater, parent ->
                    RecyclerViewBinding.inflate(inflater, parent, false)
                }) { val vh = this
            (vh.binding.root.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.apply {
                // The as? cast yields null for other layout managers, so full span is only set
                // inside a staggered grid, where the row then covers every column.
                isFullSpan = true
            }

            // The inner adapter is created once per outer holder and compares items with ==.
            val adapter = ListAdapterDelegate<UploadItem>(
                    ItemComparatorDiffCallback<UploadItem> { old, new ->
                        old == new
                    },
                    adapterDelegateViewBinding<UploadItem.DefaultUploadItem, UploadItem, ImageCardBinding>(
                            { inflater, parent ->
                                ImageCardBinding.inflate(inflater, parent, false)
                            }) { val vh = this
                        // The listeners are set once, but they read vh.item when tapped, so they
                        // report whichever upload is bound at that moment.
                        vh.binding.badgeImage.setOnClickListener {
                            onFirstClick(vh.item)
                        }
                        vh.binding.iconImage.setOnClickListener {
                            onSecondClick(vh.item)
                        }
                        vh.onBind {
                            Logger.d(":::: submit - bind")
                            val item = vh.item
                            val binding = vh.binding
                            binding.photoImage.load(model = item.uriValue.toString())
                            binding.subtitleText.setVisibleOrGone(item.statusValue.showUserName)
                            binding.subtitleText.text = KreamApp.instance.user?.username.addAtPrefix()
                            binding.captionText.setText(item.statusValue.text)
                            binding.bottomDivider.setVisibleOrGone(item.statusValue != UploadPostStatus.PostingFail)
                            // progressValue is a fraction of the parent width, so 0.4 fills 40% of
                            // the bar.
                            binding.bottomDivider.updateLayoutParams<ConstraintLayout.LayoutParams> {
                                matchConstraintPercentWidth = item.progressValue
                            }
                            // A failed upload turns the top divider the postFailed color, hides
                            // the progress bar and shows the badge and icon; any other status does
                            // the reverse.
                            binding.topDivider.setBackgroundColor((if (item.statusValue == UploadPostStatus.PostingFail) R.color.postFailed else R.color.normal).getColorInt())
                            binding.badgeImage.setVisibleOrGone(item.statusValue == UploadPostStatus.PostingFail)
                            binding.iconImage.setVisibleOrGone(item.statusValue == UploadPostStatus.PostingFail)
                        }
                    }
            )

            vh.binding.recyclerView.apply {
                // With no animator, each resubmitted list with new progress values redraws in
                // place without change animations.
                itemAnimator = null
                this.adapter = adapter
            }
            vh.onBind {
                // toList copies the items into a new list; if reading them throws, an empty list
                // is submitted and the row shows no cards.
                val n = runCatching { KreamApp.instance.postingManager.uploadItems.toList() }.getOrDefault(emptyList())
                adapter.submitList(n)
            }
        }

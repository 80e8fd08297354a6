package com.dorrivan.kream.ui.home.collection.viewholder

import android.view.LayoutInflater
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.R
import com.dorrivan.kream.models.product.Badge
import com.dorrivan.kream.util.AppScope
import com.dorrivan.kream.util.dpIntToPx
import app.ui.binding.TagItemBinding
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

object BadgeHeightCalculator {
    private val tagTextPaddingPx = KreamApp.instance.resources.getDimensionPixelSize(R.dimen.tagTextPadding)
    private val tagPaddingPx = KreamApp.instance.resources.getDimensionPixelSize(R.dimen.tagPadding)
    private val tagSpacingPx = 8.dpIntToPx()
    private val tagGapPx = KreamApp.instance.resources.getDimensionPixelSize(R.dimen.tagGap)
    private val lineGapPx = KreamApp.instance.resources.getDimensionPixelSize(R.dimen.tagGap)
    private val tagHorizontalPaddingPx = KreamApp.instance.resources.getDimensionPixelSize(R.dimen.tagHorizontalPadding)

    private val textWidthCache = ConcurrentHashMap<String, Float>()

    // Cache writes run one at a time on a single-slot view of the IO dispatcher
    @OptIn(ExperimentalCoroutinesApi::class)
    private val cacheScope = AppScope + Dispatchers.IO.limitedParallelism(1)

    private fun updateCache(text: String, width: Float) {
        // The write lands after this call returns, so an immediate repeat lookup may miss and
        // measure again.
        cacheScope.launch {
            textWidthCache[text] = width
        }
    }

    /**
     * Returns 0 when badge is null or tags is empty. A null tags still yields one line's
     * height plus extra.
     */
    fun measureHeight(badge: Badge?, width: Float, extra: Int): Int {
        val maxWidth = width - (tagPaddingPx * 2)
        if (badge != null && (badge.tags == null || !badge.tags.isNullOrEmpty())) {
            var calculatedHeight = tagTextPaddingPx
            var currentLineWidth = 0f

            badge.tags?.forEach {
                currentLineWidth += if (it.iconUrl == null) 0f else tagSpacingPx.toFloat()
                // A cache miss inflates a tag view only to borrow its text paint. A null tag is
                // measured but never cached.
                currentLineWidth += (tagHorizontalPaddingPx * 2) + (textWidthCache[it.tag]
                    ?: TagItemBinding.inflate(
                        LayoutInflater.from(KreamApp.instance),
                        null,
                        false
                    ).tagItem.tagText.paint.measureText(it.tag)
                        .also { measuredWidth ->
                            it.tag?.let { tag -> updateCache(tag, measuredWidth) }
                        })

                // A tag that overflows the line adds another line and starts the next one empty
                if (maxWidth < currentLineWidth) {
                    // For example, with tagTextPaddingPx 20 and lineGapPx 4, two overflows give 20
                    // + 2×24 = 68 before extra.
                    calculatedHeight += tagTextPaddingPx + lineGapPx
                    currentLineWidth = 0f
                } else {
                    currentLineWidth += tagGapPx
                }
            }

            return calculatedHeight + extra
        }

        return 0
    }
}

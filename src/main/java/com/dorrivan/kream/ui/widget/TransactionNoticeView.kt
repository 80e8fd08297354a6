/*
 * Fills a notice banner from a BiddingNotice: a background colour, a tinted title, a description
 * with one phrase coloured, and an optional link that opens on click. Each bind call binds the
 * view afresh and overwrites only what the notice provides.
 */
package com.dorrivan.kream.ui.widget

import android.content.Context
import android.net.Uri
import android.text.Spanned
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.graphics.drawable.DrawableCompat

import com.dorrivan.kream.models.product.BiddingNotice
import com.dorrivan.kream.util.ViewUtils

import bindings.BaseContainerLayout2Binding

import common.SearchUris

import ui.ErrorLog

class TransactionNoticeView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {

    fun bind(notice: BiddingNotice, @ColorRes bgColorResId: Int, @ColorRes colorResId: Int) {
        setBackgroundColor(ViewUtils.getColor(bgColorResId))
        val binding = BaseContainerLayout2Binding.bind(this)
        binding.apply {
            val titleView = titleTextView as TextView
            // mutate gives this view its own drawable state, so the tint does not change other
            // views sharing the same background resource.
            DrawableCompat.setTint(titleView.background.mutate(), ViewUtils.getColor(colorResId))
            titleView.text = notice.title
            // With no description, the description text is left as it was.
            notice.description?.let {
                (descriptionTextView as TextView).text = SpannableString.valueOf(it).apply {
                    notice.color?.let { color ->
                        val startIndex = indexOf(color)
                        if (startIndex != -1) {
                            setSpan(
                                ForegroundColorSpan(ViewUtils.getColor(colorResId)),
                                startIndex,
                                startIndex + color.length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                }
            }
            // When link is null, the arrow hides and any click listener set by an earlier bind
            // stays.
            ViewUtils.setVisible(arrowDownImageView, notice.link != null)
            notice.link?.let { link ->
                try {
                    val uri = Uri.parse(link)
                    setOnClickListener {
                        SearchUris.openUri(context, uri, true)
                    }
                } catch (e: Exception) {
                    ErrorLog.record()
                }
            }
        }
    }

    companion object {
        const val defaultValue = 0
    }
}

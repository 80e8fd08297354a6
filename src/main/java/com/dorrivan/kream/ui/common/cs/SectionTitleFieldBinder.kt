/*
 * Binds a section header that shows a title and an optional underlined link title, which opens its
 * link URL when tapped. The click listener is set on each call, outside onBind, and reads
 * holder.item only when tapped, so it follows whichever item is bound at that moment.
 */
package com.dorrivan.kream.ui.common.cs

import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.UnderlineSpan
import app.ui.binding.ConstraintTextBinding
import com.dorrivan.kream.util.BindingViewHolder
import com.dorrivan.kream.util.UriScheme
import com.dorrivan.kream.util.setVisibleOrGone

object SectionTitleFieldBinder : (BindingViewHolder<FormItem.SectionTitleItem, ConstraintTextBinding>) -> Unit {
    override fun invoke(holder: BindingViewHolder<FormItem.SectionTitleItem, ConstraintTextBinding>) {
        holder.binding.titleText.setOnClickListener { view ->
            val link = holder.item.linkUrl ?: return@setOnClickListener
            UriScheme.handleUri(holder.binding.titleText.context, Uri.parse(link), true)
        }
        holder.onBind {
            holder.binding.subtitleText.text = holder.item.title
            // A null or empty link title hides the link view.
            holder.binding.titleText.setVisibleOrGone(!holder.item.linkTitle.isNullOrEmpty())
            // Underlined link title
            holder.binding.titleText.text = holder.item.linkTitle?.let { link ->
                val builder = SpannableStringBuilder()
                val span = UnderlineSpan()
                // The builder is still empty, so start is 0 and the underline covers the whole
                // link title.
                val start = builder.length
                builder.append(link)
                builder.setSpan(span, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                // The text is set as an immutable SpannedString copy of the builder.
                SpannedString(builder)
            }
        }
    }
}

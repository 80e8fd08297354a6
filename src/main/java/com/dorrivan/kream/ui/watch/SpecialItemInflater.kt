/*
 * Inflates the special video row and binds its seven required children by ID, returning a binding
 * only when every one is found. Lookups run in a fixed order and stop at the first miss. The id
 * variable then still holds the missing child's ID, and that ID becomes a resource name in the
 * error. So a layout missing both icon and title reports icon, since icon is checked first.
 */
package com.dorrivan.kream.ui.watch

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.widget.RoundedImageView
import databinding.WatchSpecialItemBinding
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

object SpecialItemInflater : Lambda<WatchSpecialItemBinding>(2), Function2<LayoutInflater, ViewGroup, WatchSpecialItemBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): WatchSpecialItemBinding {
        // Inflated without attaching to the parent. The parent only supplies layout parameters.
        val view = inflater.inflate(R.layout.watch_special_video_item_view, parent, false)

        // Each required child is looked up in turn; id keeps the first one that is missing
        var id = R.id.description
        val description = ViewBindings.findChildViewById<TextView>(view, id)
        if (description != null) {
            id = R.id.icon
            val icon = ViewBindings.findChildViewById<ImageView>(view, id)
            if (icon != null) {
                id = R.id.slash
                val slash = ViewBindings.findChildViewById<ImageView>(view, id)
                if (slash != null) {
                    id = R.id.title
                    val title = ViewBindings.findChildViewById<TextView>(view, id)
                    if (title != null) {
                        id = R.id.videoContainer
                        val videoContainer = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
                        if (videoContainer != null) {
                            id = R.id.videoThumbnail
                            val videoThumbnail = ViewBindings.findChildViewById<RoundedImageView>(view, id)
                            if (videoThumbnail != null) {
                                id = R.id.youtubeIcon
                                val youtubeIcon = ViewBindings.findChildViewById<ImageView>(view, id)
                                if (youtubeIcon != null) {
                                    // The root is cast to ConstraintLayout, so a layout with
                                    // another root type throws ClassCastException here even when
                                    // all seven children were found.
                                    return WatchSpecialItemBinding(
                                        view as ConstraintLayout,
                                        description,
                                        icon,
                                        slash,
                                        title,
                                        videoContainer,
                                        videoThumbnail,
                                        youtubeIcon
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null, and id then names the first missing child.
        // For example, if description and icon were found but slash was not, id is R.id.slash.
        // getResourceName turns it into the package:type/name form used in the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}

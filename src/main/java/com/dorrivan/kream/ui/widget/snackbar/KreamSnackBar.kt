/*
 * Builds a Material Snackbar whose default content is replaced by a custom inflated layout. The
 * layout is filled either from a SnackBarItem or from a plain image URL, title and subtitle.
 * Construction attaches the layout and binds it. The fluent setters then add click handling,
 * anchor, duration and bottom margin, and show or dismiss pass through to the wrapped Snackbar.
 * The action label stored during binding or by setText is read later by the click handlers when
 * they log.
 */
package com.dorrivan.kream.ui.widget.snackbar

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.EventTracker
import androidx.annotation.StringRes
import androidx.core.text.buildSpannedString
import androidx.core.text.underline
import app.ui.binding.ProfileItem3Binding
import com.dorrivan.kream.R
import com.dorrivan.kream.models.app.SnackBarItem
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.common.Shape
import com.dorrivan.kream.tracker.util.clickSnackBar
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.dpIntToPx
import com.dorrivan.kream.util.getColorInt
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.parseColorOrDefault
import com.dorrivan.kream.util.setVisibleOrGone
import com.dorrivan.kream.util.toCharSequence
import com.dorrivan.kream.util.getString
import com.google.android.material.snackbar.Snackbar

/**
 * Snackbar with a custom layout showing an optional image, title, description
 * and an underlined action text.
 */
class KreamSnackBar(
    view: View,
    private val imageUrl: String?,
    private val title: String?,
    private val subtitle: String?,
    val item: SnackBarItem? = null,
    private val duration: Int,
) {

    private val context = view.context
    private val snackbar = Snackbar.make(view, "", duration)
    /**
     * The Snackbar's own root view: setupContainer empties and refills it, and setBottomMargin
     * edits its layout params.
     */
    private val container = snackbar.view as ViewGroup
    private val padding = 16.dpIntToPx()
    private val binding = ProfileItem3Binding.inflate(LayoutInflater.from(context), null, false)
    /**
     * Label passed to clickSnackBar. It comes from the item's action item during binding and is
     * replaced by any later setText call.
     */
    private var trackingLabel: String? = null

    /**
     * Runs after the property initializers above, so binding and container already exist when the
     * layout is attached and filled.
     */
    init {
        setupContainer()
        bindViews()
    }

    private fun bindViews() {
        // The item path takes colors and text from the item. The fallback path sets only the
        // thumbnail and the two plain strings, so colors stay at the layout's values.
        if (item != null) {
            item.image?.let {
                // A circular image goes to the avatar view and any other shape to the thumbnail;
                // the visibility flags below hide the one not used.
                if (it.shape == Shape.Circle) {
                    binding.avatarImage.setBackgroundColor(it.bgcolor.parseColorOrDefault())
                    binding.avatarImage.load(it.url, R.drawable.image_placeholder, scale = ProductImageScale.Small)
                } else {
                    binding.thumbnailImage.setBackgroundColor(it.bgcolor.parseColorOrDefault())
                    binding.thumbnailImage.load(it.url, R.drawable.image_placeholder, scale = ProductImageScale.Small)
                }
            }
            binding.badgeText.text = item.title?.toCharSequence()
            binding.badgeText.setTextColor(item.title?.color.parseColorOrDefault())
            binding.usernameText.text = item.description?.toCharSequence()
            binding.usernameText.setTextColor(item.description?.color.parseColorOrDefault())
            trackingLabel = item.actionItem?.toCharSequence().toString()
            binding.nameText.text = buildSpannedString {
                item.actionItem?.toCharSequence()?.let {
                    underline { append(it) }
                }
            }
        } else {
            binding.thumbnailImage.load(this.imageUrl, R.drawable.image_placeholder, scale = ProductImageScale.Small)
            binding.badgeText.text = title
            binding.usernameText.text = subtitle
        }
        // Either source counts. For example, an item image with shape Circle makes hasImage and
        // circle true, so the avatar and frame are shown and the thumbnail is gone.
        val hasImage = item?.image != null || !imageUrl.isNullOrEmpty()
        val hasTitle = item?.title != null || !title.isNullOrEmpty()
        val hasDescription = item?.description != null || !subtitle.isNullOrEmpty()
        val circle = item?.image?.shape == Shape.Circle

        binding.thumbnailImage.setVisibleOrGone(hasImage && !circle)
        binding.avatarImage.setVisibleOrGone(hasImage && circle)
        binding.thumbnailFrame.setVisibleOrGone(hasImage)
        binding.badgeText.setVisibleOrGone(hasTitle)
        binding.usernameText.setVisibleOrGone(hasDescription)
        // Snackbars built from labels start with the action text hidden until setText shows it.
        binding.nameText.setVisibleOrGone(item?.actionItem != null)

        // one line each when both title and description are shown, otherwise up to two
        binding.badgeText.maxLines = if (hasTitle && hasDescription) 1 else 2
        // For example, with both title and description each gets 1 line and the description uses
        // 12 dip; with only a description it gets 2 lines at 14 dip.
        binding.usernameText.maxLines = if (hasTitle && hasDescription) 1 else 2
        binding.usernameText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, if (hasTitle && hasDescription) 12.0f else 14.0f)
    }

    private fun setupContainer() {
        container.apply {
            // Removes the Snackbar's built-in children so only the custom layout, added at index
            // 0, remains.
            removeAllViews()
            setPadding(padding, padding, padding, padding)
            setBackgroundColor(R.color.snackbarBackground.getColorInt())
            addView(binding.root, 0)
        }
    }

    /**
     * Resolves the string resource and delegates to setText, so both share the same tracking and
     * click behavior.
     */
    fun setTextResource(
        @StringRes resId: Int,
        all: Boolean = true,
        logger: EventTracker,
        trackingId: String,
        trackingScreenName: String?,
        trackValue: Int? = null,
        listener: View.OnClickListener
    ): KreamSnackBar {
        return setText(resId.getString(), all, logger, trackingId, trackingScreenName, trackValue, listener)
    }

    fun setText(
        text: CharSequence?,
        all: Boolean = true,
        logger: EventTracker,
        trackingId: String,
        trackingScreenName: String?,
        trackValue: Int? = null,
        listener: View.OnClickListener
    ): KreamSnackBar {
        // Replaces the item-derived label, so clicks log the text now shown.
        trackingLabel = text.toString()
        binding.nameText.setVisibleOrGone(true)
        binding.nameText.text = buildSpannedString {
            text?.let {
                underline { append(it) }
            }
        }
        // With all true the whole layout is clickable, otherwise only the action text. A view
        // holds a single click listener, so a later setText or setButtonAction on the same view
        // replaces this one.
        val view = if (all) binding.root else binding.nameText
        view.setOnClickListener { actionView ->
            logger.clickSnackBar(trackingId, trackingLabel, trackingScreenName, trackValue)
            listener.onClick(actionView)
        }
        return this
    }

    fun setButtonAction(
        all: Boolean = true,
        logger: EventTracker,
        trackingId: String,
        trackExtras: Any? = null,
        callback: (ButtonActionType, String) -> Unit
    ): KreamSnackBar {
        val view = if (all) binding.root else binding.nameText
        // The click does nothing unless the item has both an action type and a value. Only Url
        // actions are logged, and they pass the action value where setText passes the screen name.
        view.setOnClickListener { actionView ->
            val type = item?.actionItem?.actionType
            val value = item?.actionItem?.actionValue
            if (type != null && value != null) {
                if (type == ButtonActionType.Url) {
                    logger.clickSnackBar(trackingId, trackingLabel, value, trackExtras)
                }
                callback.invoke(type, value)
            }
        }
        return this
    }

    fun setAnchorView(view: View): KreamSnackBar {
        snackbar.setAnchorView(view)
        return this
    }

    fun setDuration(duration: Int): KreamSnackBar {
        snackbar.setDuration(duration)
        return this
    }

    fun setBottomMargin(bottomMargin: Int): KreamSnackBar {
        container.let {
            // The cast requires the Snackbar root to have margin layout params. Assigning the
            // params back makes the view apply the new margin.
            val margin = (it.layoutParams as ViewGroup.MarginLayoutParams)
            margin.bottomMargin = bottomMargin
            it.layoutParams = margin
        }
        return this
    }

    fun show() {
        snackbar.show()
    }

    fun dismiss() {
        snackbar.dismiss()
    }

    companion object {
        /**
         * The 3000 default is read by Snackbar as milliseconds, not as one of its length
         * constants.
         */
        fun createFromItem(
            view: View,
            item: SnackBarItem,
            duration: Int = 3000
        ): KreamSnackBar = KreamSnackBar(view, null, null, null, item, duration)

        fun createWithLabels(
            view: View,
            imageUrl: String? = null,
            title: String? = null,
            subtitle: String? = null,
            duration: Int = 3000
        ): KreamSnackBar {
            // Takes the no-item path, so no action text or item colors are applied.
            return KreamSnackBar(view, imageUrl, title, subtitle, duration = duration)
        }

        fun createWithText(
            view: View,
            imageUrl: String? = null,
            @StringRes eventResId: Int? = null,
            @StringRes mainResId: Int,
            duration: Int = 3000
        ): KreamSnackBar {
            // The optional event string fills the title slot and the main string the subtitle
            // slot. Without eventResId only the subtitle shows, at two lines and 14 dip.
            val eventString = eventResId?.getString()
            val mainString = mainResId.getString()
            return KreamSnackBar(view, imageUrl, eventString, mainString, duration = duration)
        }
    }
}

package com.dorrivan.kream.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The image view of the layouts' image slots (thumbnails, banners, feed images), written from its
 * users: they only load images into it and find it by id, so it adds nothing to the image view yet.
 */
class RoundedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr)

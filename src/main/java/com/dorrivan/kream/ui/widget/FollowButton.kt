/*
 * A button whose selected state means the user follows someone; selecting it switches the text
 * between following and follow. When not following, setFollowState can replace the follow text
 * with a follows-you label, and a style attribute read at construction decides whether that label
 * may appear.
 */
package com.dorrivan.kream.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.FollowType

class FollowButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatButton(
    context,
    attrs,
    defStyleAttr
) {
    /**
     * Defaults to true both here and when the attribute is absent; changing it later takes effect
     * only on the next setFollowState call.
     */
    var showMutualFollow: Boolean = true

    init {
        readStyleAttributes(context, attrs, defStyleAttr)
    }

    private fun readStyleAttributes(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) {
        val attributes =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.FollowButton,
                defStyleAttr,
                0
            )

        showMutualFollow =
            attributes.getBoolean(
                R.styleable.FollowButton_showMutualFollow,
                true
            )

        attributes.recycle()
    }

    fun setFollowState(
        isFollowing: Boolean,
        followedBy: FollowType?
    ) {
        // Assigning isSelected goes through the setSelected override below, which writes following
        // or follow, so the follows-you choice must come after it or it would be overwritten.
        isSelected = isFollowing
        if (!isFollowing) {
            setText(
                if (followedBy === FollowType.ACCEPTED && showMutualFollow) {
                    R.string.followsYou
                } else {
                    R.string.follow
                }
            )
        }
    }

    override fun setSelected(selected: Boolean) {
        // Every selection change, including the one from setFollowState, resets the text and drops
        // a follows-you label.
        super.setSelected(selected)
        setText(
            if (selected) {
                R.string.following
            } else {
                R.string.follow
            }
        )
    }
}

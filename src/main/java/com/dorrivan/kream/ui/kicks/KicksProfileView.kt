/*
 * Shows a profile row with an avatar, a name and a follow button, inflated into this
 * ConstraintLayout. Callers fill it with bindProfile, set the button with updateFollowState and
 * attach click handlers separately.
 */
package com.dorrivan.kream.ui.kicks

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import com.dorrivan.kream.R
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.setVisibleOrGone
import app.ui.binding.FollowProfileBinding

class KicksProfileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = FollowProfileBinding.inflate(LayoutInflater.from(context), this)

    fun updateFollowState(isFollow: Boolean, isMe: Boolean) {
        // The button is gone on the user's own profile, but its follow state is still set below.
        binding.followButton.setVisibleOrGone(!isMe)
        binding.followButton.setFollowState(isFollow, null)
    }

    fun bindProfile(profileUrl: String?, userName: String?) {
        // The whole row hides when userName is null, empty or blank, whatever profileUrl holds.
        binding.root.isGone = userName.isNullOrBlank()
        binding.avatar.load(profileUrl, R.drawable.profile_placeholder, scale = ProductImageScale.Small)
        binding.name.text = userName
    }

    fun setFollowClickListener(listener: OnClickListener) {
        binding.followButton.setOnClickListener(listener)
    }

    fun setProfileClickListener(listener: OnClickListener) {
        // Avatar and name share one listener, so a tap on either leads to the same action.
        binding.avatar.setOnClickListener(listener)
        binding.name.setOnClickListener(listener)
    }
}

/*
 * Builds the navigation action from the social profile screen to its list screen. The companion
 * factory wraps the three values in a NavDirections, whose arguments getter packs them into a new
 * Bundle on each read and stores socialUser as Parcelable or Serializable after a run-time type
 * check.
 */
package com.dorrivan.kream.ui.social.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.SocialUser
import java.io.Serializable

/**
 * The private constructor means no instance of the outer class can be made, so callers go through
 * the companion function.
 */
class SocialProfileFragmentDirections private constructor() {
    companion object {
        fun actionToSocialProfileListFragment(
            socialUser: SocialUser,
            appBarTitle: String,
            selectedPostId: Int = -1
        ): NavDirections {
            return ActionSocialProfileFragmentToSocialProfileListFragment(socialUser,
                    appBarTitle, selectedPostId)
        }
    }

    data class ActionSocialProfileFragmentToSocialProfileListFragment(
        val socialUser: SocialUser,
        val appBarTitle: String,
        val selectedPostId: Int = -1
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_socialProfileFragment_to_socialProfileListFragment

        override val arguments: Bundle
            get() {
                val __result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SocialUser::class.java)) {
                    __result.putParcelable("socialUser", this.socialUser as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SocialUser::class.java)) {
                    __result.putSerializable("socialUser", this.socialUser as Serializable)
                } else {
                    // A SocialUser that is neither Parcelable nor Serializable makes reading
                    // arguments throw rather than leaving the key out.
                    throw UnsupportedOperationException(SocialUser::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // socialUser and appBarTitle are non-null, so every Bundle that reaches this point
                // holds all three keys.
                __result.putInt("selectedPostId", this.selectedPostId)
                __result.putString("appBarTitle", this.appBarTitle)
                return __result
            }
    }
}

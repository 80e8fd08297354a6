/*
 * Carries the follow list screen's arguments, a required SocialUser and a Tab defaulting to
 * Follower, to and from a Bundle or SavedStateHandle under the keys "tab" and "socialUser". The
 * writing and reading methods must use the same keys, since each reader looks values up only by
 * key. Every branch picks Parcelable or Serializable by checking the class at runtime; a missing
 * socialUser, a stored null, or a type that is neither throws instead of producing args.
 */
package com.dorrivan.kream.ui.social.follow

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrivan.kream.models.social.SocialUser
import java.io.Serializable

data class FollowListFragmentArgs(
    val socialUser: SocialUser,
    val tab: Tab = Tab.Follower,
) : NavArgs {

    val user: SocialUser get() = socialUser

    val currentTab: Tab get() = tab

    /**
     * Writes tab before socialUser; because socialUser is checked last, an unsupported SocialUser
     * type throws after tab is already in the Bundle, and that partial Bundle is never returned.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // If Tab is neither Parcelable nor Serializable, tab is left out without an error, so
        // fromBundle later falls back to Follower; an enum Tab is Serializable and takes the
        // second branch.
        if (Parcelable::class.java.isAssignableFrom(Tab::class.java)) {
            result.putParcelable("tab", this.tab as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Tab::class.java)) {
            result.putSerializable("tab", this.tab)
        }
        if (Parcelable::class.java.isAssignableFrom(SocialUser::class.java)) {
            result.putParcelable("socialUser", this.socialUser as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SocialUser::class.java)) {
            result.putSerializable("socialUser", this.socialUser as Serializable)
        } else {
            throw UnsupportedOperationException(
                SocialUser::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    /**
     * Mirrors toBundle with the same keys and branch order, so fromSavedStateHandle can read the
     * result back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Tab::class.java)) {
            result.set("tab", this.tab as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Tab::class.java)) {
            result.set("tab", this.tab)
        }
        if (Parcelable::class.java.isAssignableFrom(SocialUser::class.java)) {
            result.set("socialUser", this.socialUser as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SocialUser::class.java)) {
            result.set("socialUser", this.socialUser as Serializable)
        } else {
            throw UnsupportedOperationException(
                SocialUser::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FollowListFragmentArgs {
            // Set before reading so a Parcelable SocialUser is unmarshalled with the class loader
            // that knows the app's classes.
            bundle.classLoader = FollowListFragmentArgs::class.java.classLoader
            val tabValue: Tab
            // An absent tab key means the default Follower; a present key holding null throws
            // IllegalArgumentException, and a value of another type throws ClassCastException at
            // the cast.
            if (bundle.containsKey("tab")) {
                if (
                    Parcelable::class.java.isAssignableFrom(Tab::class.java) ||
                    Serializable::class.java.isAssignableFrom(Tab::class.java)
                ) {
                    tabValue = bundle["tab"] as Tab?
                        ?: throw IllegalArgumentException("Argument \"tab\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(
                        Tab::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                tabValue = Tab.Follower
            }
            // socialUser has no default, so its absence throws here before any type check or read.
            if (!bundle.containsKey("socialUser")) {
                throw IllegalArgumentException(
                    "Required argument \"socialUser\" is missing and does not have an android:defaultValue"
                )
            }
            if (
                Parcelable::class.java.isAssignableFrom(SocialUser::class.java) ||
                Serializable::class.java.isAssignableFrom(SocialUser::class.java)
            ) {
                // A stored null throws rather than building args with a missing user; on success
                // the tab read above is paired with it.
                val socialUserValue = bundle["socialUser"] as SocialUser?
                    ?: throw IllegalArgumentException("Argument \"socialUser\" is marked as non-null but was passed a null value.")
                return FollowListFragmentArgs(socialUserValue, tabValue)
            }
            throw UnsupportedOperationException(
                SocialUser::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }

        /**
         * Applies the same defaults, null checks and errors as fromBundle, reading by the same
         * keys from a SavedStateHandle instead of a Bundle.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FollowListFragmentArgs {
            val tabValue: Tab
            if (savedStateHandle.contains("tab")) {
                if (
                    Parcelable::class.java.isAssignableFrom(Tab::class.java) ||
                    Serializable::class.java.isAssignableFrom(Tab::class.java)
                ) {
                    tabValue = savedStateHandle["tab"] as Tab?
                        ?: throw IllegalArgumentException("Argument \"tab\" is marked as non-null but was passed a null value")
                } else {
                    throw UnsupportedOperationException(
                        Tab::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                tabValue = Tab.Follower
            }
            if (!savedStateHandle.contains("socialUser")) {
                throw IllegalArgumentException(
                    "Required argument \"socialUser\" is missing and does not have an android:defaultValue"
                )
            }
            if (
                Parcelable::class.java.isAssignableFrom(SocialUser::class.java) ||
                Serializable::class.java.isAssignableFrom(SocialUser::class.java)
            ) {
                val socialUserValue = savedStateHandle["socialUser"] as SocialUser?
                    ?: throw IllegalArgumentException("Argument \"socialUser\" is marked as non-null but was passed a null value")
                return FollowListFragmentArgs(socialUserValue, tabValue)
            }
            throw UnsupportedOperationException(
                SocialUser::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
    }
}

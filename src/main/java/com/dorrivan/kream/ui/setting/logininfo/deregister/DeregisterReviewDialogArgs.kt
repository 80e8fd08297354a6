/*
 * Carries the single required review argument of the deregister review dialog and converts it to
 * and from a Bundle or a SavedStateHandle under the key "review". Each conversion checks at
 * runtime whether UserDeregisterReview is Parcelable or Serializable, trying Parcelable first. If
 * the class is neither, it throws UnsupportedOperationException. Reading throws
 * IllegalArgumentException when the key is absent or holds null, so any args this class builds
 * from a bundle or handle have a non-null review.
 */
package com.dorrivan.kream.ui.setting.logininfo.deregister

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrivan.kream.models.user.UserDeregisterReview
import java.io.Serializable

data class DeregisterReviewDialogArgs(
        val review: UserDeregisterReview
) : NavArgs {
    /**
     * Stores review with putParcelable when the class is Parcelable, otherwise with
     * putSerializable; the check is made on the declared class, not on the instance.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(UserDeregisterReview::class.java)) {
            result.putParcelable("review", this.review as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserDeregisterReview::class.java)) {
            result.putSerializable("review", this.review as Serializable)
        } else {
            throw UnsupportedOperationException(
                    UserDeregisterReview::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
    /**
     * Uses the same type dispatch as toBundle but writes into a new SavedStateHandle; the
     * suppression covers the casts to Parcelable and Serializable.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(UserDeregisterReview::class.java)) {
            result.set("review",
                    this.review as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserDeregisterReview::class.java)) {
            result.set("review",
                    this.review as Serializable)
        } else {
            throw UnsupportedOperationException(
                    UserDeregisterReview::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeregisterReviewDialogArgs {
            // Sets this class's loader on the bundle so that the stored review can be unmarshalled
            // as an app class when it is read.
            bundle.setClassLoader(DeregisterReviewDialogArgs::class.java.classLoader)
            val __review : UserDeregisterReview?
            if (bundle.containsKey("review")) {
                // Both kinds are read the same way here, through bundle.get; this check only
                // rejects a class that is neither.
                if (Parcelable::class.java.isAssignableFrom(UserDeregisterReview::class.java) ||
                        Serializable::class.java.isAssignableFrom(UserDeregisterReview::class.java)) {
                    __review = bundle.get("review") as UserDeregisterReview?
                    if (__review == null) {
                        throw IllegalArgumentException("Argument \"review\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(UserDeregisterReview::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"review\" is missing and does not have an android:defaultValue")
            }
            return DeregisterReviewDialogArgs(__review)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                DeregisterReviewDialogArgs {
            // Mirrors fromBundle step for step but reads through contains and get on the handle.
            val __review : UserDeregisterReview?
            if (savedStateHandle.contains("review")) {
                if (Parcelable::class.java.isAssignableFrom(UserDeregisterReview::class.java) ||
                        Serializable::class.java.isAssignableFrom(UserDeregisterReview::class.java)) {
                    // Unlike fromBundle, no class loader is set here; the typed get returns the
                    // stored value as UserDeregisterReview.
                    __review = savedStateHandle.get<UserDeregisterReview>("review")
                    if (__review == null) {
                        throw IllegalArgumentException("Argument \"review\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(UserDeregisterReview::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"review\" is missing and does not have an android:defaultValue")
            }
            return DeregisterReviewDialogArgs(__review)
        }
    }
}

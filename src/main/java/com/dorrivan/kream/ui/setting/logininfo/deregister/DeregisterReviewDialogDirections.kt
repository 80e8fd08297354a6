/*
 * Builds the navigation action from the deregister screen to the deregister review dialog,
 * carrying one UserDeregisterReview. actionToDeregisterReviewDialog wraps the review in
 * ActionDeregisterFragmentToDeregisterReviewDialog. Its actionId names the navigation action, and
 * its arguments bundle uses the same "review" key that DeregisterReviewDialogArgs.fromBundle
 * reads.
 */
package com.dorrivan.kream.ui.setting.logininfo.deregister

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorrivan.kream.R
import com.dorrivan.kream.models.user.UserDeregisterReview
import java.io.Serializable

class DeregisterReviewDialogDirections {
    companion object {
        fun actionToDeregisterReviewDialog(review: UserDeregisterReview): NavDirections = ActionDeregisterFragmentToDeregisterReviewDialog(
            review
        )
    }

    data class ActionDeregisterFragmentToDeregisterReviewDialog(val review: UserDeregisterReview) : NavDirections {
        override val actionId: Int = R.id.action_deregisterFragment_to_deregisterReviewDialog


        /**
         * A new Bundle is built on each read; as in toBundle, a Parcelable class is written with
         * putParcelable and a Serializable one with putSerializable, while any other class throws.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(UserDeregisterReview::class.java)) {
                    result.putParcelable("review", this.review as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(UserDeregisterReview::class.java)) {
                    result.putSerializable("review", this.review as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        UserDeregisterReview::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }
}

/*
 * Builds the navigation actions that leave the return-request screen, one for each of three
 * destinations: a review screen, a completion screen and an image viewer. Each companion factory
 * returns a data class implementing NavDirections that pairs a fixed action id from R.id with the
 * values to pass. The arguments Bundle is built anew each time the arguments property is read. For
 * ReturnInfoType, BidDetail and ReturnRequestBody, the choice between putParcelable and
 * putSerializable depends on the declared class, not the runtime object, and the getter throws if
 * that class is neither.
 */
package com.dorrivan.kream.ui.transaction.buyreturn

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.dorrivan.kream.R
import com.dorrivan.kream.models.market.BidDetail
import com.dorrivan.kream.services.market.ReturnRequestBody
import java.io.Serializable

@StabilityInferred(parameters = 1)
class BuyReturnFragmentDirections {
    companion object {
        /**
         * Only wraps the three values. Nothing is serialized until the returned object's arguments
         * are read, so an unsupported argument class fails at that later point, not here.
         */
        fun actionToReturnReview(
            type: ReturnInfoType,
            bid: BidDetail,
            returnRequestBody: ReturnRequestBody,
        ): NavDirections {
            return ActionReturnRequestFragmentToReturnReviewFragment(type, bid, returnRequestBody)
        }

        fun actionToReturnComplete(type: ReturnInfoType, bid: BidDetail): NavDirections {
            return ActionReturnRequestFragmentToReturnRequestCompleteFragment(type, bid)
        }

        /**
         * The parameters are passed by position to the data class, whose properties are named
         * imageUrlsKey, positionKey and appBarTitleKey. The defaults open the viewer at index 0
         * with no title.
         */
        fun actionToImageViewer(
            imageUrls: Array<String>,
            position: Int = 0,
            appBarTitle: String? = null,
        ): NavDirections {
            return ActionReturnRequestFragmentToImageViewerFragment(imageUrls, position, appBarTitle)
        }
    }

    /**
     * As a data class, instances with equal type, bid and returnRequestBody compare equal.
     * actionId is declared in the body, so it takes no part in equals or hashCode.
     */
    data class ActionReturnRequestFragmentToReturnReviewFragment(
        val type: ReturnInfoType,
        val bid: BidDetail,
        val returnRequestBody: ReturnRequestBody,
    ) : NavDirections {
        override val actionId: Int = R.id.action_returnRequestFragment_to_returnReviewFragment

        override val arguments: Bundle
            get() {
                val result: Bundle = Bundle()
                // The test is on the declared class, so it gives the same branch for every
                // instance. Parcelable is tried first, so a class implementing both interfaces is
                // stored with putParcelable. A Kotlin enum reaches the Serializable branch because
                // java.lang.Enum implements Serializable.
                if (Parcelable::class.java.isAssignableFrom(ReturnInfoType::class.java)) {
                    result.putParcelable("type", type as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ReturnInfoType::class.java)) {
                    result.putSerializable("type", type as Serializable)
                } else {
                    // Reached only when the declared class implements neither interface. Reading
                    // arguments then fails instead of returning a partly filled Bundle.
                    throw UnsupportedOperationException("${ReturnInfoType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(BidDetail::class.java)) {
                    result.putParcelable("bid", bid as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BidDetail::class.java)) {
                    result.putSerializable("bid", bid as Serializable)
                } else {
                    throw UnsupportedOperationException("${BidDetail::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(ReturnRequestBody::class.java)) {
                    result.putParcelable("returnRequestBody", returnRequestBody as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ReturnRequestBody::class.java)) {
                    result.putSerializable("returnRequestBody", returnRequestBody as Serializable)
                } else {
                    throw UnsupportedOperationException("${ReturnRequestBody::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Uses the same keys and encoding rules as the review action, minus the request body.
     */
    data class ActionReturnRequestFragmentToReturnRequestCompleteFragment(
        val type: ReturnInfoType,
        val bid: BidDetail,
    ) : NavDirections {
        override val actionId: Int = R.id.action_returnRequestFragment_to_returnRequestCompleteFragment

        override val arguments: Bundle
            get() {
                val result: Bundle = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ReturnInfoType::class.java)) {
                    result.putParcelable("type", type as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ReturnInfoType::class.java)) {
                    result.putSerializable("type", type as Serializable)
                } else {
                    throw UnsupportedOperationException("${ReturnInfoType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(BidDetail::class.java)) {
                    result.putParcelable("bid", bid as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BidDetail::class.java)) {
                    result.putSerializable("bid", bid as Serializable)
                } else {
                    throw UnsupportedOperationException("${BidDetail::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * The array is a data class property, so the generated equals and hashCode compare it by
     * reference. Two actions holding equal URLs in different arrays are not equal.
     */
    data class ActionReturnRequestFragmentToImageViewerFragment(
        val imageUrlsKey: Array<String>,
        val positionKey: Int = 0,
        val appBarTitleKey: String? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.action_returnRequestFragment_to_imageViewerFragment

        override val arguments: Bundle
            get() {
                val result: Bundle = Bundle()
                // Unlike the other two actions, these values use typed putters with no class
                // checks. A null appBarTitleKey is still stored under its key, as a null entry.
                result.putInt("positionKey", this.positionKey)
                result.putStringArray("imageUrlsKey", this.imageUrlsKey)
                result.putString("app_bar_title_key", this.appBarTitleKey)
                return result
            }
    }
}

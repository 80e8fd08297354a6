/*
 * Describes the navigation action from the return-request-complete screen to the return-info
 * screen by pairing an action id with a Bundle of its two arguments. actionToReturnInfo is the
 * entry point. It wraps bid and type in an action object whose arguments getter writes them under
 * "bid" and "type", the same keys the argument classes read. Each value is written as Parcelable
 * if its class implements Parcelable, otherwise as Serializable, and the getter throws
 * UnsupportedOperationException when neither applies.
 */
package com.dorrivan.kream.ui.transaction.buyreturn

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorrivan.kream.R
import com.dorrivan.kream.models.market.BidDetail
import java.io.Serializable

class ReturnRequestDirections {
    companion object {
        /**
         * The parameter order is bid then type, which is the reverse of the argument classes, so
         * positional callers must follow this order.
         */
        fun actionToReturnInfo(bid: BidDetail, type: ReturnInfoType): NavDirections {
            return ReturnRequestDirections.ActionReturnRequestCompleteFragmentToReturnInfoFragment(
                bid,
                type
            )
        }
    }

    data class ActionReturnRequestCompleteFragmentToReturnInfoFragment(
        val bid: BidDetail,
        val type: ReturnInfoType
    ) : NavDirections {
        /**
         * The navigation graph resolves this resource id to the destination.
         */
        override val actionId: Int = R.id.action_returnRequestCompleteFragment_to_returnInfoFragment

        /**
         * This is a getter, so each access builds a new Bundle from the current properties and
         * nothing is cached.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                // bid is written before type here, the opposite of the argument classes. The order
                // does not affect the keys or how they are read.
                if (Parcelable::class.java.isAssignableFrom(BidDetail::class.java)) {
                    putParcelable("bid", this@ActionReturnRequestCompleteFragmentToReturnInfoFragment.bid as Parcelable)
                } else {
                    if (Serializable::class.java.isAssignableFrom(BidDetail::class.java)) {
                        putSerializable("bid", this@ActionReturnRequestCompleteFragmentToReturnInfoFragment.bid as Serializable)
                    } else {
                        throw UnsupportedOperationException("${BidDetail::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
                if (Parcelable::class.java.isAssignableFrom(ReturnInfoType::class.java)) {
                    putParcelable("type", this@ActionReturnRequestCompleteFragmentToReturnInfoFragment.type as Parcelable)
                } else {
                    if (Serializable::class.java.isAssignableFrom(ReturnInfoType::class.java)) {
                        putSerializable("type", this@ActionReturnRequestCompleteFragmentToReturnInfoFragment.type as Serializable)
                    } else {
                        throw UnsupportedOperationException("${ReturnInfoType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
            }
    }
}

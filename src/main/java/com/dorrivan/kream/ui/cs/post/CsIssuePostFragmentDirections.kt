/*
 * Defines the two navigation actions out of the issue-posting screen. One leads to an order list
 * and carries two required strings. The other leads to an image viewer and carries a URL array and
 * a start position. The companion factories return each action as NavDirections, pairing a fixed
 * resource id with an argument Bundle.
 */
package com.dorrivan.kream.ui.cs.post

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dorrivan.kream.R
import java.util.Arrays

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
public class CsIssuePostFragmentDirections private constructor() {
    data class ActionCsIssuePostFragmentToCsOrderListFragment(
        public val key: String,
        public val target: String
    ) : NavDirections {
        public override val actionId: Int = R.id.action_csIssuePostFragment_to_csOrderListFragment

        /**
         * A new Bundle is built on every read, so callers that change it do not affect later
         * reads.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("key", this.key)
                result.putString("target", this.target)
                return result
            }
    }

    /**
     * An array field would make the generated equality compare by reference, so hashCode, equals
     * and toString are overridden to work on the array's contents.
     */
    data class ActionCsIssuePostFragmentToImageViewerFragment(
        public val imageUrlsKey: Array<String>,
        public val positionKey: Int = 0
    ) : NavDirections {
        public override val actionId: Int = R.id.action_csIssuePostFragment_to_imageViewerFragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("positionKey", this.positionKey)
                result.putStringArray("imageUrlsKey", this.imageUrlsKey)
                return result
            }

        public override fun hashCode(): Int {
            // Combines the array's content hash with the position using the 31 multiplier, so
            // actions that are equal under equals also hash alike.
            var result = Arrays.hashCode(this.imageUrlsKey)
            result = 31 * result + this.positionKey
            return result
        }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Requires the exact class, so an instance of a subclass is never equal.
            if (other == null || other.javaClass != ActionCsIssuePostFragmentToImageViewerFragment::class.java) return false

            other as ActionCsIssuePostFragmentToImageViewerFragment
            // The image array is compared by contents.
            if (!Arrays.equals(this.imageUrlsKey, other.imageUrlsKey)) return false
            if (this.positionKey != other.positionKey) return false
            return true
        }

        public override fun toString(): String =
                "ActionCsIssuePostFragmentToImageViewerFragment(imageUrlsKey=${Arrays.toString(this.imageUrlsKey)}, positionKey=${this.positionKey})"
    }

    companion object {
        public fun actionCsIssuePostFragmentToCsOrderListFragment(key: String, target: String):
                NavDirections = ActionCsIssuePostFragmentToCsOrderListFragment(key, target)

        /**
         * The position defaults to 0, the first image.
         */
        public fun actionCsIssuePostFragmentToImageViewerFragment(imageUrls: Array<String>, position: Int = 0): NavDirections = ActionCsIssuePostFragmentToImageViewerFragment(imageUrls, position)
    }
}

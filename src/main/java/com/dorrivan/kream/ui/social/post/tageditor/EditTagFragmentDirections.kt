/*
 * Builds the NavDirections the tag editor navigates with. One action takes a referrer string and a
 * delivered-products flag to the product search screen. The other actions carry no arguments and
 * lead back or to the write screen. The companion's short-named helpers return the same objects as
 * the full-named factories.
 */
package com.dorrivan.kream.ui.social.post.tageditor

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrivan.kream.R

class EditTagFragmentDirections private constructor() {
    data class ActionEditTagFragmentToSearchSelectionFragment(
        val referrer: String,
        val showEntryDeliveredProducts: Boolean
    ) : NavDirections {
        override val actionId: Int =
            R.id.actionEditTagFragmentToSearchSelectionFragment

        /**
         * A fresh Bundle holding both keys is built on every read, and the receiving screen must
         * read the same key strings.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("referrer", this.referrer)
                result.putBoolean("showEntryDeliveredProducts", this.showEntryDeliveredProducts)
                return result
            }
    }

    companion object {
        fun actionEditTagFragmentToSearchSelectionFragment(
            referrer: String,
            showEntryDeliveredProducts: Boolean
        ): NavDirections =
            ActionEditTagFragmentToSearchSelectionFragment(referrer, showEntryDeliveredProducts)

        /**
         * Carries no arguments, so its Bundle is empty.
         */
        fun actionEditTagFragmentToPrevious(): NavDirections =
            ActionOnlyNavDirections(R.id.actionEditTagFragmentToPrevious)

        /** The product pick screen (SearchSelectionFragment) under the name the editor calls it by. */
        fun actionToSearchSelection(referrer: String, showEntryDeliveredProducts: Boolean): NavDirections =
            actionEditTagFragmentToSearchSelectionFragment(referrer, showEntryDeliveredProducts)

        /** The graph's action to the write screen (Done on a new post's tags). */
        fun actionToPostWrite(): NavDirections = ActionOnlyNavDirections(R.id.actionToPostWrite)
    }
}

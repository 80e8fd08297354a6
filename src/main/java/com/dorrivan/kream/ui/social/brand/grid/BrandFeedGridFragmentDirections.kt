/*
 * Builds the navigation action from the brand feed grid to the brand feed list, packing brandName
 * and selectedPostId into the arguments Bundle under keys equal to the property names.
 */
package com.dorrivan.kream.ui.social.brand.grid

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.dorrivan.kream.R

@StabilityInferred(parameters = 1)
class BrandFeedGridFragmentDirections {
    data class ActionBrandFeedGridFragmentToBrandFeedListFragment(
        val brandName: String,
        val selectedPostId: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_brandFeedGridFragment_to_brandFeedListFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("brandName", this.brandName)
                result.putInt("selectedPostId", this.selectedPostId)
                return result
            }
    }

    companion object {
        fun actionToBrandFeedListFragment(brandName: String, selectedPostId: Int): NavDirections =
            ActionBrandFeedGridFragmentToBrandFeedListFragment(brandName,
            selectedPostId)
    }
}

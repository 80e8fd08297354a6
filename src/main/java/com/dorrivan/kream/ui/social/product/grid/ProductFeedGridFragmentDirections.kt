/*
 * Builds the navigation action from the product feed grid to the product feed list, with the
 * selected post id as its only argument. actionToProductFeedListFragment wraps that id in a
 * NavDirections whose arguments bundle is rebuilt on each access.
 */
package com.dorrivan.kream.ui.social.product.grid

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.dorrivan.kream.R

@StabilityInferred(parameters = 1)
class ProductFeedGridFragmentDirections {
  data class ActionProductFeedGridFragmentToProductFeedListFragment(
    public val selectedPostId: Int
  ) : NavDirections {
    /**
     * actionId ties this object to the action declared in the navigation resources.
     */
    public override val actionId: Int = R.id.action_productFeedGridFragment_to_productFeedListFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("selectedPostId", this.selectedPostId)
        return result
      }
  }

  public companion object {
    public const val stable: Int = 0

    public fun actionToProductFeedListFragment(selectedPostId: Int): NavDirections =
        ActionProductFeedGridFragmentToProductFeedListFragment(selectedPostId)
  }
}

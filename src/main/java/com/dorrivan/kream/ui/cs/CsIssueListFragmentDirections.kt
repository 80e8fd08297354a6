/*
 * Builds the navigation actions that leave the issue list screen. Each of the two nested data
 * classes holds a fixed destination id and turns its fields into a Bundle, using the argument
 * names as keys. The companion factory functions wrap their parameters in these classes and return
 * them as NavDirections, so callers never touch the classes directly.
 */
package com.dorrivan.kream.ui.cs

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.cs.post.order.DisplayOrderItem
import java.io.Serializable

@StabilityInferred(parameters = 1)
class CsIssueListFragmentDirections {
  public data class ActionCsIssueListFragmentToCsIssueDetailFragment(
    public val customerIssueIdKey: Long = 0L,
    public val customerIssueTypeTitleKey: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.csIssueDetail

    /**
     * The getter builds a new Bundle on every read, so it always shows the current field values
     * and shares no Bundle between reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The default 0L goes in as an ordinary long, so an action built without an id arrives as
        // 0.
        result.putLong("customerIssueIdKey", this.customerIssueIdKey)
        result.putString("customerIssueTypeTitleKey", this.customerIssueTypeTitleKey)
        return result
      }
  }

  public data class ActionCsIssueListFragmentToCsIssuePostFragment(
    public val customerIssueTypeKey: String? = null,
    public val customerIssueDetailTypeKey: String? = null,
    public val customerIssueDisplayOrderItemKey: DisplayOrderItem? = null,
    public val postIdKey: String? = null,
    public val commentIdKey: String? = null,
    public val userIdKey: String? = null,
    public val productIdKey: Int = -1
  ) : NavDirections {
    public override val actionId: Int = R.id.csIssuePost

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("customerIssueTypeKey", this.customerIssueTypeKey)
        result.putString("customerIssueDetailTypeKey", this.customerIssueDetailTypeKey)
        // At runtime this checks which interface DisplayOrderItem implements and tries Parcelable
        // first. A null item is still stored under the key as null. If the type is neither
        // Parcelable nor Serializable, the key is left out of the Bundle.
        if (Parcelable::class.java.isAssignableFrom(DisplayOrderItem::class.java)) {
          result.putParcelable("customerIssueDisplayOrderItemKey",
              this.customerIssueDisplayOrderItemKey as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DisplayOrderItem::class.java)) {
          result.putSerializable("customerIssueDisplayOrderItemKey",
              this.customerIssueDisplayOrderItemKey as Serializable?)
        }
        result.putString("postIdKey", this.postIdKey)
        result.putString("commentIdKey", this.commentIdKey)
        result.putString("userIdKey", this.userIdKey)
        // The default of -1 is written as it is when no product id is given.
        result.putInt("productIdKey", this.productIdKey)
        return result
      }
  }

  companion object {
    public fun actionCsIssueListFragmentToCsIssueDetailFragment(customerIssueId: Long = 0L,
        customerIssueTypeTitle: String? = null): NavDirections =
        ActionCsIssueListFragmentToCsIssueDetailFragment(customerIssueId,
        customerIssueTypeTitle)

    /**
     * The arguments pass positionally in the same order as the constructor, so any reordering here
     * must match it.
     */
    public fun actionCsIssueListFragmentToCsIssuePostFragment(customerIssueType: String? = null,
        customerIssueDetailType: String? = null,
        customerIssueDisplayOrderItem: DisplayOrderItem? = null, postId: String? = null,
        commentId: String? = null, userId: String? = null, productId: Int = -1):
        NavDirections = ActionCsIssueListFragmentToCsIssuePostFragment(customerIssueType,
        customerIssueDetailType, customerIssueDisplayOrderItem, postId, commentId, userId, productId)
  }
}

/*
 * Builds the navigation action that leads from the deferred bid detail screen to the image viewer.
 * The action carries an array of image URLs, a starting position and an optional app bar title.
 * Callers get it from the companion factory. The action's actionId names the destination, and its
 * arguments getter packs the three values into a new Bundle on every read.
 */
package com.dorrivan.kream.ui.transaction.deferred

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.dorrivan.kream.R
import kotlin.jvm.JvmStatic

@StabilityInferred(parameters = 1)
public class ActionDeferredBidDetailFragmentDirections private constructor() {
  /**
   * Defaults let a caller pass only the URL array, which opens the viewer at position 0 with no
   * title.
   */
  public data class ActionDeferredBidDetailFragmentToImageViewerFragment(
    public val imageUrls: Array<String>,
    public val position: Int = 0,
    public val appBarTitle: String? = null,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_deferredBidDetailFragment_to_imageViewerFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The receiving screen can find these values only under these exact key strings, so
        // renaming a key here breaks the hand-off.
        result.putInt("positionKey", this.position)
        result.putStringArray("imageUrlsKey", this.imageUrls)
        // A null appBarTitle is still written, so the key is present with a null value rather than
        // absent.
        result.putString("app_bar_title_key", this.appBarTitle)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is ActionDeferredBidDetailFragmentToImageViewerFragment) return false
      // The array is compared by content, as hashCode hashes it.
      if (!imageUrls.contentEquals(other.imageUrls)) return false
      if (position != other.position) return false
      if (appBarTitle != other.appBarTitle) return false
      return true
    }

    public override fun hashCode(): Int {
      // For example, an empty URL array has a content hash of 1, so position 2 with a null title
      // gives 31*1+2 = 33 and then 31*33+0 = 1023.
      var result = imageUrls.contentHashCode()
      result = 31 * result + position
      result = 31 * result + (appBarTitle?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String {
      return "ActionDeferredBidDetailFragmentToImageViewerFragment(imageUrlsKey=${imageUrls.contentToString()}, positionKey=$position, appBarTitleKey=$appBarTitle)"
    }
  }

  public companion object {
    @JvmStatic
    public fun actionToImageViewer(
      imageUrls: Array<String>,
      position: Int = 0,
      appBarTitle: String? = null,
    ): NavDirections =
        ActionDeferredBidDetailFragmentToImageViewerFragment(imageUrls, position, appBarTitle)
  }
}

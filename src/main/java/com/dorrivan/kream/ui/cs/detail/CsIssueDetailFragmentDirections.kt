/*
 * Builds the navigation action from the issue detail screen to the image viewer. The URL array and
 * starting position go into the arguments Bundle under "imageUrlsKey" and "positionKey". The
 * private constructor leaves the companion's two functions as the entry points, and both build the
 * same action.
 */
package com.dorrivan.kream.ui.cs.detail

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.dorrivan.kream.R

@StabilityInferred(parameters = 1)
class CsIssueDetailFragmentDirections private constructor() {
  /**
   * As a data class with an Array field, equals compares imageUrlsKey by reference, not by
   * contents.
   */
  data class ActionCsIssueDetailFragmentToImageViewerFragment(
    val imageUrlsKey: Array<kotlin.String>,
    val positionKey: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_csIssueDetailFragment_to_imageViewerFragment

    /**
     * A new Bundle is built on every read of arguments.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("positionKey", this.positionKey)
        result.putStringArray("imageUrlsKey", this.imageUrlsKey)
        return result
      }
  }

  companion object {
    fun actionToImageViewer(imageUrlsKey: Array<kotlin.String>, positionKey: Int = 0): NavDirections =
        ActionCsIssueDetailFragmentToImageViewerFragment(imageUrlsKey, positionKey)

    /** The detail's photos open the viewer by this name: the same as [actionToImageViewer]. */
    fun toPhotoViewer(imageUrlsKey: Array<kotlin.String>, positionKey: Int = 0): NavDirections =
        actionToImageViewer(imageUrlsKey, positionKey)
  }
}

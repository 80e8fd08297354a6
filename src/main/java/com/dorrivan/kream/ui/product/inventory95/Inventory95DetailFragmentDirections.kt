/*
 * Builds NavDirections that leave the inventory detail screen for the image viewer. create packs
 * image URLs, a start position and an optional app bar title into a Bundle under the viewer's
 * keys, while actionToImageViewer navigates by a separate action id with no arguments.
 */
package com.dorrivan.kream.ui.product.inventory95

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrivan.kream.R

class Inventory95DetailFragmentDirections private constructor() {
  private data class ActionInventory95DetailFragmentToImageViewerFragment(
    public val imageUrlsKey: Array<String>,
    public val positionKey: Int = 0,
    public val appBarTitleKey: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_inventory95DetailFragment_to_imageViewerFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("positionKey", this.positionKey)
        result.putStringArray("imageUrlsKey", this.imageUrlsKey)
        // Stored under "app_bar_title_key" rather than the property name, and a null title is
        // still written as a null entry.
        result.putString("app_bar_title_key", this.appBarTitleKey)
        return result
      }
  }

  public companion object {
    @JvmStatic
    public fun actionToImageViewer(): NavDirections = ActionOnlyNavDirections(R.id.action_to_image_viewer)

    @JvmStatic
    public fun create(
      imageUrls: Array<String>,
      position: Int = 0,
      appBarTitle: String? = null
    ): NavDirections = ActionInventory95DetailFragmentToImageViewerFragment(imageUrls, position, appBarTitle)
  }
}

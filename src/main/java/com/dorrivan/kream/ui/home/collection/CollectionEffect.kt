/*
 * Defines the one-off effects the home collection screen can emit: where to navigate, which snack
 * bar or bottom sheet to show, and notices that a product, recommendation container or wish
 * changed. Because the interface is sealed, an exhaustive `when` over it must name every case, so
 * a new case has to be handled wherever such a `when` exists.
 */
package com.dorrivan.kream.ui.home.collection

import android.net.Uri
import android.os.Bundle

import app.ui.stable.HomeRecommendationContainer

import com.dorrivan.kream.models.app.SnackBarItem
import com.dorrivan.kream.models.home.RecommendationCollectionHelp
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductOption
import com.dorrivan.kream.ui.home.collection.view.RecommendationFeedbackUiModel
import com.dorrivan.kream.ui.product.video.ProductVideoItem
import com.dorrivan.kream.ui.setting.web.SettingWebType

import kotlinx.collections.immutable.ImmutableList

sealed interface CollectionEffect {

  data class NavigateProductDetail constructor(val productId: Int) : CollectionEffect

  data class NavigateUriScheme constructor(
    val uri: Uri,
    val directLaunch: Boolean
  ) : CollectionEffect

  data class NavigateInAppWeb constructor(val settingWebType: SettingWebType) : CollectionEffect

  data class NavigateProductVideo constructor(val productVideoItem: ProductVideoItem) :
    CollectionEffect

  /**
   * A data object has one shared instance and no payload, so every NavigateSignUp equals every
   * other.
   */
  data object NavigateSignUp : CollectionEffect

  data class ShowAddWishSnackBar constructor(val snackBarItem: SnackBarItem) : CollectionEffect

  /**
   * The arguments travel as an untyped Bundle, so the receiver must read the keys it expects.
   */
  data class ShowAddWishBottomSheet constructor(val bundle: Bundle) : CollectionEffect

  data class ShowRecommendationHelpBottomSheet constructor(val help: ImmutableList<RecommendationCollectionHelp>) :
    CollectionEffect

  data class ShowRecommendationFeedbackBottomSheet constructor(val uiModel: RecommendationFeedbackUiModel) :
    CollectionEffect

  data class ProductChanged constructor(val product: Product) : CollectionEffect

  data class RecommendationContainerUpdated constructor(val recommendationContainer: HomeRecommendationContainer) :
    CollectionEffect

  data class WishUpdated constructor(val productId: Int, val options: List<ProductOption>) :
    CollectionEffect
}

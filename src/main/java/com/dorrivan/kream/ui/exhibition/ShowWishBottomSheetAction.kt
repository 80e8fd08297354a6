/*
 * Posts a side effect to open the add-wish bottom sheet, with a Bundle that holds a lightweight
 * form of the product and a HashMap copy of params, which bundleOf can store as Serializable.
 */
package com.dorrivan.kream.ui.exhibition

import androidx.core.os.bundleOf
import app.format.ProductConverter
import com.dorrivan.kream.models.product.Product
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<ExhibitionState, ExhibitionEvent>.showWishBottomSheet(product:Product,params:Map<String,Any>) = postSideEffect(
    ExhibitionEvent.ShowAddWishBottomSheet(bundleOf("product_key" to ProductConverter.toLightweight(product),"amplitudeParamKey" to HashMap(params)))
)

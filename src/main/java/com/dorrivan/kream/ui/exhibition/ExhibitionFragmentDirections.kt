/*
 * Describes the one navigation action from the exhibition screen to the product detail graph. The
 * companion factory wraps a ProductDetailArgs in the action class, which exposes the action id and
 * packs the argument into a Bundle when the navigation code reads its arguments.
 */
package com.dorrivan.kream.ui.exhibition

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.product.ProductDetailArgs
import java.io.Serializable
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class ExhibitionFragmentDirections {
    data class ActionExhibitionFragmentToNavGraphProductDetail(
        public val productDetailArgs: ProductDetailArgs,
    ) : NavDirections {
        public override val actionId: Int = R.id.action_exhibitionFragment_to_navGraphProductDetail

        /**
         * Builds a new Bundle on every read; Parcelable is tried before Serializable, and a type
         * that is neither throws here at read time, not when the action is created.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ProductDetailArgs::class.java)) {
                    result.putParcelable("productDetailArgs", this.productDetailArgs as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ProductDetailArgs::class.java)) {
                    result.putSerializable("productDetailArgs", this.productDetailArgs as Serializable)
                } else {
                    throw UnsupportedOperationException(ProductDetailArgs::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * Returns the concrete action typed as NavDirections, so callers depend only on actionId
         * and arguments.
         */
        public fun actionExhibitionFragmentToNavGraphProductDetail(productDetailArgs:
                ProductDetailArgs): NavDirections =
                ActionExhibitionFragmentToNavGraphProductDetail(productDetailArgs)
    }
}

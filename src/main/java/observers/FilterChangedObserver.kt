package observers

import androidx.lifecycle.Observer
import com.dorrivan.kream.models.product.ProductFilterResponse
import com.dorrivan.kream.ui.shop.filter.detail.ProductFilterDetailFragment
import com.dorrivan.kream.ui.shop.filter.detail.ProductFilterResponseObserver

/** A new filter response redraws ProductFilterDetailFragment (its rows, remove action and confirm count). */
class FilterChangedObserver(fragment: ProductFilterDetailFragment) : Observer<ProductFilterResponse> {
    private val observer = ProductFilterResponseObserver(fragment)

    override fun onChanged(value: ProductFilterResponse) = observer(value)
}

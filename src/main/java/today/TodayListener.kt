package today

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.ui.home.today.TodayFragment
import com.dorrivan.kream.ui.home.today.viewholder.HomeCardItem
import home.HomeItem

/**
 * TodayFragment's listeners, by [kind] (written from its calls): 0 the pull to refresh, which loads
 * the feed anew; 1 a wish the size dialog added ("wish_updated_key", the product with its wishes),
 * 2 one it deleted ("wish_deleted_key", the product id and the size): each card of that product
 * takes the change and its row is redrawn.
 */
class TodayListener(private val fragment: TodayFragment, private val kind: Int) :
    SwipeRefreshLayout.OnRefreshListener, FragmentResultListener {

    override fun onRefresh() {
        // The feed's source is invalidated; its LivePagedListBuilder then loads a new list.
        @Suppress("DEPRECATION")
        fragment.adapter.currentList?.dataSource?.invalidate()
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (kind) {
            1 -> {
                @Suppress("DEPRECATION")
                val product = result.getParcelable<Product>("product_key") ?: return
                updateCards(product.release.id) { product }
            }
            2 -> {
                val option = result.getString("wish_option_key")
                updateCards(result.getInt("product_id_key")) { product ->
                    product.withWishOptions(product.wishProductOptions?.filter { it.key != option })
                }
            }
        }
    }

    private fun updateCards(productId: Int, update: (Product) -> Product) {
        val rows = fragment.adapter.currentList?.snapshot() ?: return
        rows.forEachIndexed { position, row ->
            if (row !is HomeItem.CardItem) return@forEachIndexed
            row.items.forEachIndexed { subPosition, item: HomeCardItem.DefaultItem ->
                val product = item.product
                if (product != null && product.release.id == productId) {
                    item.product = update(product)
                    fragment.notifyNestedItemChanged(position, subPosition)
                }
            }
        }
    }
}

package buttonlisteners

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dorrivan.kream.ui.shop.filter.ProductFilterAction
import com.dorrivan.kream.ui.shop.filter.detail.ProductFilterDetailFragment
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * ProductFilterDetailFragment's confirm button: the view model confirms the choices (its filters as
 * the filter sheet hands them back), and the screen returns them to the one that opened it.
 */
class ConfirmClickListener(private val fragment: ProductFilterDetailFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val activity = fragment.requireActivity()
        fragment.lifecycleScope.launch {
            val confirmed = fragment.viewModel.container.sideEffectFlow.filterIsInstance<ProductFilterAction.DismissDialog>().first()
            activity.setResult(Activity.RESULT_OK, Intent().putExtras(confirmed.bundle))
            activity.finish()
        }
        fragment.viewModel.confirm()
    }
}

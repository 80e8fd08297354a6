/*
 * Takes its product from the arguments in onCreate, before any view exists, and hands it to the
 * view model. It then draws whatever state the view model holds and sends every tap back to it.
 * The sheet itself never changes the wish list. A submit reaches it only as a side effect, which
 * it turns into a fragment result before closing.
 */
package com.dorrivan.kream.ui.wish

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.BaseComposeFragmentBinding
import com.dorrivan.kream.models.product.LightweightProduct
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The wish sheet the screens open with a LightweightProduct under "product_key" (and the tracking
 * parameters under "amplitudeParamKey"): one row per size option, checked when wished, and a
 * submit button. The submitted options go back as the "wish_submit_key" result that
 * [AddWishBottomSheetResultListener] reads (productIdKey, wish_options_key, snackBarItemKey).
 */
@AndroidEntryPoint
class AddWishBottomSheetFragment :
    Hilt_AddWishBottomSheetFragment<BaseComposeFragmentBinding>(BaseComposeFragmentBinding::inflate) {
    /**
     * viewModels() scopes the view model to this fragment, so its state survives a configuration
     * change while the fragment is recreated.
     */
    private val viewModel: AddWishBottomSheetViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        val product = arguments?.getParcelable<LightweightProduct>("product_key")
        // The safe cast turns both a missing entry and a value of another type into an empty map
        // rather than throwing.
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        val ampParams = arguments?.getSerializable("amplitudeParamKey") as? HashMap<String, Any> ?: hashMapOf()
        // Without a product there is nothing to wish, so the sheet closes at once.
        if (product == null) dismiss() else viewModel.setData(product, ampParams)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.composeView.setContent {
            // Reading the collected state's value makes this content recompose whenever the view
            // model emits a new state.
            val state = viewModel.collectAsState().value
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                state.wishItems.forEach { item ->
                    Row(
                        Modifier.fillMaxWidth().clickable { viewModel.toggleWishItem(item) },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The checkbox ignores the value it is given and asks for a toggle. Its
                        // tick follows item.wish alone, so it moves only once the view model emits
                        // the changed list.
                        Checkbox(checked = item.wish, onCheckedChange = { viewModel.toggleWishItem(item) })
                        Text(item.optionItem.displayName)
                    }
                }
                Button(onClick = { viewModel.submitWish() }, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.add_wish_submit))
                }
            }
        }
        // Side effects are collected against the view's lifecycle, so none is handled after the
        // view is destroyed.
        viewModel.observe(viewLifecycleOwner, sideEffect = ::onSideEffect)
    }

    private fun onSideEffect(effect: WishEffect) {
        when (effect) {
            is WishEffect.WishSubmitted -> {
                // The result is set before dismiss so the listener still receives it. Its keys
                // must match the ones AddWishBottomSheetResultListener reads.
                setFragmentResult(
                    "wish_submit_key",
                    bundleOf(
                        "productIdKey" to effect.productId,
                        "wish_options_key" to effect.wishOptions,
                        "snackBarItemKey" to effect.snackBarItem
                    )
                )
                dismiss()
            }
        }
    }
}

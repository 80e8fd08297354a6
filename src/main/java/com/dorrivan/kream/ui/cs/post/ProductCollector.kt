/*
 * Receives product lookup results and writes a successful product into the post form. The product
 * is first stored on the view model, then an orbit intent swaps the first ProductItem in the field
 * list for a copy that carries the product. State changes only inside reduce.
 */
package com.dorrivan.kream.ui.cs.post

import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.ui.common.cs.FormItem
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

class ProductCollector(private val model: CsIssuePostViewModel) : FlowCollector<Result<Product>> {
    override suspend fun emit(value: Result<Product>) {
        // A failed Result ends here, so neither the view model nor the form changes.
        val product = value.getOrNull() ?: return
        model.setProduct(product)
        with(model) {
            model.intent {
                val productFormItem =
                    state.csFieldItems.firstOrNull {
                        it is FormItem.ProductItem
                    } ?: return@intent
                val newProductFormItem =
                    (productFormItem as FormItem.ProductItem).copy(product = product)
                val fields = state.csFieldItems.toMutableList()
                // indexOf matches by equality, so this writes to the first item equal to the one
                // found.
                fields[fields.indexOf(productFormItem)] =
                    newProductFormItem
                reduce {
                    state.copy(csFieldItems = fields)
                }
            }
        }

    }
}

package navargs

import androidx.lifecycle.SavedStateHandle
import com.dorrivan.kream.models.market.TransactionType
import sellentry.SellProductArgs

/** Screen arguments read from a view model's saved state (written from its caller, the older sell entry). */
object SavedStateArgs {
    /** The sell entry's: the transaction, the product (-1: none, found by model number and size) or its model number and size. */
    fun sellProductArgs(savedStateHandle: SavedStateHandle): SellProductArgs = SellProductArgs(
        savedStateHandle.get<TransactionType>("transactionType") ?: TransactionType.Ask,
        savedStateHandle.get<Int>("productIdKey") ?: -1,
        savedStateHandle.get<String>("modelNo"),
        savedStateHandle.get<String>("sizeName"),
    )
}

package app.di;

import pq.a_2;

/**
 * CashReceiptFragment's injector is listed under FragmentComponent. The name is held as a string.
 */
@a_2(
    components = {"dagger.hilt.android.components.FragmentComponent"},
    entryPoints = {"com.dorrivan.kream.ui.setting.receipt.CashReceiptFragment_GeneratedInjector"}
)
public class CashReceiptFragmentEntryDeps {
}

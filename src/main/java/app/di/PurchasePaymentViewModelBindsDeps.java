/*
 * Installs PurchasePaymentViewModel_HiltModules.BindsModule into Hilt's ViewModelComponent; the
 * empty class exists only to hold the annotation.
 */
package app.di;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = {"dagger.hilt.android.components.ViewModelComponent"},
    modules = {"com.dorrivan.kream.ui.trade.buy.purchase.PurchasePaymentViewModel_HiltModules.BindsModule"}
)
public class PurchasePaymentViewModelBindsDeps {
}

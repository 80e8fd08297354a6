package app.di;

import pq.a_2;

/**
 * PurchasePaymentViewModel's BindsModule goes under ViewModelComponent, where view model bindings
 * are placed.
 */
@a_2(
    components = {"dagger.hilt.android.components.ViewModelComponent"},
    modules = {"com.dorrivan.kream.ui.trade.buy.purchase.PurchasePaymentViewModel_HiltModules.BindsModule"}
)
public class PurchasePaymentViewModelBindsDeps {
}

package app.di;

import pq.a_2;

/**
 * PurchasePaymentViewModel's KeyModule is listed under ActivityRetainedComponent. Its BindsModule
 * is listed under ViewModelComponent.
 */
@a_2(
    components = {"dagger.hilt.android.components.ActivityRetainedComponent"},
    modules = {"com.dorrivan.kream.ui.trade.buy.purchase.PurchasePaymentViewModel_HiltModules.KeyModule"}
)
public class PurchasePaymentViewModelKeyDeps {
}

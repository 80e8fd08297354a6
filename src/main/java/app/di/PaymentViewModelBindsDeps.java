package app.di;

import pq.a_2;

/**
 * PaymentViewModel's BindsModule is listed under ViewModelComponent. Edit by hand on a rename.
 */
@a_2(
    components = {"dagger.hilt.android.components.ViewModelComponent"},
    modules = {"com.dorrivan.kream.ui.setting.payment.PaymentViewModel_HiltModules.BindsModule"}
)
public class PaymentViewModelBindsDeps {
}

/*
 * Installs PaymentViewModel_HiltModules.BindsModule into Hilt's ViewModelComponent; the empty
 * class only carries this annotation.
 */
package app.di;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = {"dagger.hilt.android.components.ViewModelComponent"},
    modules = {"com.dorrivan.kream.ui.setting.payment.PaymentViewModel_HiltModules.BindsModule"}
)
public class PaymentViewModelBindsDeps {
}

package app.di;

import pq.a_2;

/**
 * NewPaymentViewModel's KeyModule goes under ActivityRetainedComponent. The module name is a
 * string, not a class literal.
 */
@a_2(
    components = {"dagger.hilt.android.components.ActivityRetainedComponent"},
    modules = {"com.dorrivan.kream.ui.setting.payment.NewPaymentViewModel_HiltModules.KeyModule"}
)
public class NewPaymentViewModelKeyDeps {
}

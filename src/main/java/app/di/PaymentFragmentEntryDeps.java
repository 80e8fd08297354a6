package app.di;

import pq.a_2;

/**
 * PaymentFragment's injector goes under FragmentComponent. The string must match the injector
 * class exactly.
 */
@a_2(
    components = {"dagger.hilt.android.components.FragmentComponent"},
    entryPoints = {"com.dorrivan.kream.ui.setting.payment.PaymentFragment_GeneratedInjector"}
)
public class PaymentFragmentEntryDeps {
}

package app.di;

import pq.a_2;

/**
 * An edit dialog is a fragment, so its injector goes under FragmentComponent.
 */
@a_2(
    components = {"dagger.hilt.android.components.FragmentComponent"},
    entryPoints = {"com.dorrivan.kream.ui.setting.payment.PaymentListEditDialog_GeneratedInjector"}
)
public class PaymentListEditDialogEntryDeps {
}

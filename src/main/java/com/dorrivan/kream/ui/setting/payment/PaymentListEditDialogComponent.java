/*
 * Hilt entry point in the fragment component. Hilt_PaymentListEditDialog casts its component to it
 * and calls inject once to fill the dialog's fields.
 */
package com.dorrivan.kream.ui.setting.payment;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = PaymentListEditDialog.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface PaymentListEditDialogComponent {
    void inject(PaymentListEditDialog dialog);
}

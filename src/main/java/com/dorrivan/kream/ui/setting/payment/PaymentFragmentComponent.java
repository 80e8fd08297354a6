/*
 * Hilt entry point in the fragment component. Hilt_PaymentFragment casts its component to it and
 * calls inject once on attach.
 */
package com.dorrivan.kream.ui.setting.payment;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = PaymentFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface PaymentFragmentComponent {
    void inject(PaymentFragment fragment);
}

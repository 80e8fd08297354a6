/*
 * Hilt entry point in the fragment component. Hilt_NewPaymentFragment casts the component to it
 * once on attach to inject NewPaymentFragment.
 */
package com.dorrivan.kream.ui.setting.payment;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = NewPaymentFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface NewPaymentFragmentComponent {
    void inject(NewPaymentFragment fragment);
}

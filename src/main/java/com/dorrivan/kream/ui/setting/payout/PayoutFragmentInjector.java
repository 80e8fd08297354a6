/*
 * Entry point in the fragment component that Hilt_PayoutFragment.inject uses to pass a
 * PayoutFragment to Dagger for member injection.
 */
package com.dorrivan.kream.ui.setting.payout;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PayoutFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PayoutFragmentInjector {
    void injectPayoutFragment(PayoutFragment payoutFragment);
}

/*
 * Entry point that Hilt installs into the fragment component. Its one inject method sets the
 * injected members of a BuyProductFragment and is called from Hilt_BuyProductFragment.inject.
 */
package com.dorrivan.kream.ui.trade.buy;

import dagger.hilt.internal.GeneratedEntryPoint;

@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = BuyProductFragment.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface BuyProductFragmentComponent {
    void inject(BuyProductFragment buyProductFragment);
}

/*
 * Entry point that Hilt installs into the fragment component. Its single inject method sets the
 * members of a BuyProductCompleteFragment and is called from
 * Hilt_BuyProductCompleteFragment.inject.
 */
package com.dorrivan.kream.ui.trade.buy.complete;

import dagger.hilt.internal.GeneratedEntryPoint;

@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = BuyProductCompleteFragment.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface BuyProductCompleteFragmentComponent {
  void inject(BuyProductCompleteFragment buyProductCompleteFragment);
}

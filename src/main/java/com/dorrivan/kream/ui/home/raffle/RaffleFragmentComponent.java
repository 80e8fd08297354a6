/*
 * Declares the single injection method installed in FragmentComponent; Hilt_RaffleFragment casts
 * its component to this type to inject RaffleFragment.
 */
package com.dorrivan.kream.ui.home.raffle;

import dagger.hilt.android.components.FragmentComponent;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = RaffleFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface RaffleFragmentComponent {
  void injectRaffleFragment(RaffleFragment fragment);
}

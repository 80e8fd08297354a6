/*
 * Hilt entry point installed in the fragment component. Hilt_DeferredBidDetailFragment casts the
 * component to this type and calls inject once, so DeferredBidDetailFragment's injected members
 * are filled.
 */
package com.dorrivan.kream.ui.transaction.deferred;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(topLevelClass = com.dorrivan.kream.ui.transaction.deferred.DeferredBidDetailFragment.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface DeferredBidDetailFragmentInjector {
  
  void inject(DeferredBidDetailFragment deferredBidDetailFragment);

}

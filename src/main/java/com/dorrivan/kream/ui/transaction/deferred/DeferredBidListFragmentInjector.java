/*
 * Hilt entry point installed in the fragment component. Hilt_DeferredBidListFragment casts the
 * component to this type and calls inject once, filling DeferredBidListFragment's injected
 * members.
 */
package com.dorrivan.kream.ui.transaction.deferred;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(topLevelClass = com.dorrivan.kream.ui.transaction.deferred.DeferredBidListFragment.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface DeferredBidListFragmentInjector {
  
  void inject(DeferredBidListFragment deferredBidListFragment);

}

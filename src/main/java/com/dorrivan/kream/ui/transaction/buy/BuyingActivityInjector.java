/*
 * Activity-component entry point; Hilt_BuyingActivity.inject calls injectActivity on it to fill
 * BuyingActivity's members.
 */
package com.dorrivan.kream.ui.transaction.buy;

import dagger.hilt.internal.GeneratedEntryPoint;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = BuyingActivity.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface BuyingActivityInjector {
  void injectActivity(BuyingActivity unsafeCasted);
}

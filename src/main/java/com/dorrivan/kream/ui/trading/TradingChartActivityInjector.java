/*
 * Activity-component entry point; Hilt_TradingChartActivity.inject calls injectActivity on it to
 * fill TradingChartActivity's members.
 */
package com.dorrivan.kream.ui.trading;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = TradingChartActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface TradingChartActivityInjector {
  void injectActivity(TradingChartActivity unsafeCasted);
}

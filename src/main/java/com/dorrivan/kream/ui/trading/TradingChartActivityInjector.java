package com.dorrivan.kream.ui.trading;

@dq.a_2(topLevelClass = TradingChartActivity.class)
@fq.e_2
@pp.e_2(rp.a_2.class)
public interface TradingChartActivityInjector {
  /**
   * Called once, from Hilt_TradingChartActivity.inject, with the activity itself.
   */
  void injectActivity(TradingChartActivity unsafeCasted);
}

package com.dorrivan.kream.ui.trading;

import dagger.internal.s_2;
import dagger.internal.t_2;

@dagger.internal.e_2
@s_2
@t_2
public final class TradingHelpBottomSheetFactory implements dagger.internal.h_2<TradingHelpBottomSheet> {
  public static TradingHelpBottomSheetFactory create() {
    return InstanceHolder.getInstance();
  }

  public static TradingHelpBottomSheet newBottomSheet() {
    return new TradingHelpBottomSheet();
  }

  @Override
  public TradingHelpBottomSheet get() {
    return newBottomSheet();
  }

  public static final class InstanceHolder {
    public static final TradingHelpBottomSheetFactory INSTANCE = new TradingHelpBottomSheetFactory();

    public static TradingHelpBottomSheetFactory getInstance() {
      return INSTANCE;
    }
  }
}

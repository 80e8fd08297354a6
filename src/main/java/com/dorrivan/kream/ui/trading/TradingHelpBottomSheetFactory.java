/*
 * Supplies TradingHelpBottomSheet objects, which need no dependencies. Each get or newBottomSheet
 * call constructs a new sheet, while the factory itself is a single shared instance.
 */
package com.dorrivan.kream.ui.trading;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TradingHelpBottomSheetFactory implements dagger.internal.Factory<TradingHelpBottomSheet> {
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

  /**
   * The nested holder delays creating the shared factory until create is first called.
   */
  public static final class InstanceHolder {
    public static final TradingHelpBottomSheetFactory INSTANCE = new TradingHelpBottomSheetFactory();

    public static TradingHelpBottomSheetFactory getInstance() {
      return INSTANCE;
    }
  }
}

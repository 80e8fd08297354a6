/*
 * Entry point in Hilt's fragment component; Hilt_BuyProductEntryFragment casts its component to
 * this type and calls it to inject the fragment.
 */
package com.dorrivan.kream.ui.trade.buy.entry;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BuyProductEntryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BuyProductEntryFragmentComponent {
  void injectBuyProductEntryFragment(BuyProductEntryFragment fragment);
}

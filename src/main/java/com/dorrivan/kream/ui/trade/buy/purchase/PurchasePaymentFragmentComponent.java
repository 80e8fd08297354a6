/*
 * Entry point in Hilt's fragment component; Hilt_PurchasePaymentFragment casts its component to
 * this type and calls it to inject the fragment.
 */
package com.dorrivan.kream.ui.trade.buy.purchase;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PurchasePaymentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PurchasePaymentFragmentComponent {
  void injectPurchasePaymentFragment(PurchasePaymentFragment fragment);
}

/*
 * Dagger entry point in the fragment component. Hilt_ProductRaffleDetailFragment.injectIfNeeded()
 * casts the component to this interface and calls injectFragment once per fragment.
 */
package com.dorrivan.kream.ui.product.raffle;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProductRaffleDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProductRaffleDetailFragment_GeneratedInjector {
  void injectFragment(ProductRaffleDetailFragment productRaffleDetailFragment);
}

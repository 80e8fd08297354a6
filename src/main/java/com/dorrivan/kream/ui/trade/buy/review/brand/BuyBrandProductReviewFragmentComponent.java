/*
 * Entry point installed in the fragment component; its single inject method is what the Hilt base
 * fragment calls to fill BuyBrandProductReviewFragment's injected fields on attach.
 */
package com.dorrivan.kream.ui.trade.buy.review.brand;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = BuyBrandProductReviewFragment.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface BuyBrandProductReviewFragmentComponent {
  void inject(BuyBrandProductReviewFragment buyBrandProductReviewFragment);
}

/*
 * Entry point installed in the fragment component; its single inject method is what the Hilt base
 * fragment calls to fill BuyEventProductReviewFragment's injected fields on attach.
 */
package com.dorrivan.kream.ui.trade.buy.review.event;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = BuyEventProductReviewFragment.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface BuyEventProductReviewFragmentComponent {
  void inject(BuyEventProductReviewFragment buyEventProductReviewFragment);
}

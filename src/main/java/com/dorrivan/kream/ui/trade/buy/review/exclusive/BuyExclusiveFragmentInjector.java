/*
 * Entry point installed in the fragment component; Hilt_BuyExclusiveProductReviewFragment casts
 * its component to this type to inject the exclusive-review fragment's members.
 */
package com.dorrivan.kream.ui.trade.buy.review.exclusive;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

@OriginatingElement(topLevelClass = BuyExclusiveProductReviewFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BuyExclusiveFragmentInjector {

    /**
     * Called from inject() in the base fragment, whose injected flag limits it to once per
     * fragment instance.
     */
    void injectFragment(BuyExclusiveProductReviewFragment buyExclusiveProductReviewFragment);

}

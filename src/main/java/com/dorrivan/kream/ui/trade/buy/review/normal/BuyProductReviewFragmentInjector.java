/*
 * Entry point in the fragment component; Hilt_BuyProductReviewFragment casts its component to this
 * type to inject the fragment's members.
 */
package com.dorrivan.kream.ui.trade.buy.review.normal;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

@OriginatingElement(topLevelClass = BuyProductReviewFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BuyProductReviewFragmentInjector {

    /**
     * Called from the base fragment's inject(), whose injected flag limits it to once per fragment
     * instance.
     */
    void injectFragment(BuyProductReviewFragment buyProductReviewFragment);

}

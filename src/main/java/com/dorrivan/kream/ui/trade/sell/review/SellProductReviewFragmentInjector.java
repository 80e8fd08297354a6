/*
 * Hilt entry point in the fragment component; the fragment base class casts the component to it
 * and calls inject on first attach.
 */
package com.dorrivan.kream.ui.trade.sell.review;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SellProductReviewFragment.class)
public interface SellProductReviewFragmentInjector {
    void inject(SellProductReviewFragment fragment);
}

package com.dorrivan.kream.ui.trade.sell.review;

import dq.OriginatingElement;

import fq.GeneratedEntryPoint;

import rp.FragmentComponent;

import pp.InstallIn;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SellProductReviewFragment.class)
public interface SellProductReviewFragmentInjector {
    /**
     * Entry point on the fragment component used by the Hilt base to inject this fragment.
     */
    void inject(SellProductReviewFragment fragment);
}

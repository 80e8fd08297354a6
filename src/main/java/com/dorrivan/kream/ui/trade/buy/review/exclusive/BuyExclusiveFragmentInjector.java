package com.dorrivan.kream.ui.trade.buy.review.exclusive;

import codegen.OriginatingElement;

import components.FragmentComponent;

import hilt.GeneratedEntryPoint;

import install.InstallIn;

/**
 * inject() casts the fragment component to this type to fill the fragment's fields.
 */
@OriginatingElement(topLevelClass = BuyExclusiveProductReviewFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BuyExclusiveFragmentInjector {

    void injectFragment(BuyExclusiveProductReviewFragment buyExclusiveProductReviewFragment);

}

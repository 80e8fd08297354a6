package com.dorrivan.kream.ui.trade.buy.review.normal;

import codegen.OriginatingElement;

import components.FragmentComponent;

import hilt.GeneratedEntryPoint;

import install.InstallIn;

/**
 * inject() casts the fragment component to this type before filling fields.
 */
@OriginatingElement(topLevelClass = BuyProductReviewFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BuyProductReviewFragmentInjector {

    void injectFragment(BuyProductReviewFragment buyProductReviewFragment);

}

package com.dorrivan.kream.ui.trade.sell.complete;

import dq.OriginatingElement;

import fq.GeneratedEntryPoint;

import rp.FragmentComponent;

import pp.InstallIn;

/**
 * Entry point on the fragment component that the Hilt base casts to in order to inject this
 * fragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SellProductCompleteFragment.class)
public interface SellProductCompleteFragmentInjector {
    void inject(SellProductCompleteFragment fragment);
}

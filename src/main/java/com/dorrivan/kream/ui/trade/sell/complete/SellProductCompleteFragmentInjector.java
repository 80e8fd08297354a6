/*
 * Entry point installed in Hilt's fragment component; the fragment base class casts the component
 * to this interface and calls inject to fill the fragment's members.
 */
package com.dorrivan.kream.ui.trade.sell.complete;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SellProductCompleteFragment.class)
public interface SellProductCompleteFragmentInjector {
    void inject(SellProductCompleteFragment fragment);
}

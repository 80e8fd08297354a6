/*
 * Entry point installed in the fragment component that exposes one inject method, which
 * Hilt_RequestInventorySellReviewFragment calls to fill the fragment's injected members.
 */
package com.dorrivan.kream.ui.trade.inventory.review;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = RequestInventorySellReviewFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface RequestInventorySellReviewFragmentComponent {
    void injectRequestInventorySellReviewFragment(RequestInventorySellReviewFragment requestInventorySellReviewFragment);
}

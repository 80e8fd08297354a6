/*
 * Entry point in the fragment component whose single method injects SellProductFragment;
 * Hilt_SellProductFragment calls it on attach.
 */
package com.dorrivan.kream.ui.trade.sell;

import dagger.hilt.android.components.FragmentComponent;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = SellProductFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface SellProductFragmentComponent {
    void injectSellProductFragment(SellProductFragment sellProductFragment);
}

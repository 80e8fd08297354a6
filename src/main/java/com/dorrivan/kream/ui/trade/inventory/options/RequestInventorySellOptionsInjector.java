/*
 * Entry point the fragment component implements so the options fragment's inject method can hand
 * the fragment over for injection.
 */
package com.dorrivan.kream.ui.trade.inventory.options;

import dagger.hilt.android.components.FragmentComponent;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = RequestInventorySellOptionsFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface RequestInventorySellOptionsInjector {
    void inject(RequestInventorySellOptionsFragment fragment);
}

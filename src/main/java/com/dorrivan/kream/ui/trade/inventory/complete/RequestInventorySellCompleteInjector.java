/*
 * Entry point through which the fragment component injects RequestInventorySellCompleteFragment;
 * the fragment's inject method casts the component to it.
 */
package com.dorrivan.kream.ui.trade.inventory.complete;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = RequestInventorySellCompleteFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface RequestInventorySellCompleteInjector {
    void inject(RequestInventorySellCompleteFragment fragment);
}

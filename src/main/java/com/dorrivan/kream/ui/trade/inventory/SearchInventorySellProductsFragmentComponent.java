/*
 * Hilt entry point in the fragment component, through which
 * Hilt_SearchInventorySellProductsFragment.inject fills the fragment's fields.
 */
package com.dorrivan.kream.ui.trade.inventory;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = SearchInventorySellProductsFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface SearchInventorySellProductsFragmentComponent {
    void inject(SearchInventorySellProductsFragment searchInventorySellProductsFragment);
}

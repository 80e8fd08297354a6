/*
 * Entry point installed in FragmentComponent; its single method is the hook the Hilt base fragment
 * uses to inject an InventorySellingTabListFragment instance.
 */
package com.dorrivan.kream.ui.transaction.inventorysell;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@GeneratedEntryPoint
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = InventorySellingTabListFragment.class
)
@dagger.hilt.InstallIn({
    FragmentComponent.class,
})
public interface InventorySellingTabListFragmentComponent {
  void injectTabListFragment(InventorySellingTabListFragment fragment);
}

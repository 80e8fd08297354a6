/*
 * Entry point installed in FragmentComponent; its single method lets the Hilt base fragment inject
 * an InventorySellingListFragment instance.
 */
package com.dorrivan.kream.ui.transaction.inventorysell;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@GeneratedEntryPoint
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = InventorySellingListFragment.class
)
@dagger.hilt.InstallIn({
    FragmentComponent.class,
})
public interface InventorySellingListFragmentComponent {
  void injectListFragment(InventorySellingListFragment fragment);
}

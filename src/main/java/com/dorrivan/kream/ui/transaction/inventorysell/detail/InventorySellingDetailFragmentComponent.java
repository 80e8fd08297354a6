/*
 * Declares the Hilt entry point, installed in the fragment component, through which an
 * InventorySellingDetailFragment instance receives its field injections.
 */
package com.dorrivan.kream.ui.transaction.inventorysell.detail;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = InventorySellingDetailFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface InventorySellingDetailFragmentComponent {
  void inject(InventorySellingDetailFragment fragment);
}

package com.dorrivan.kream.ui.transaction.inventorysell.detail;

/**
 * Entry point the detail fragment's base class casts to and calls once on attach.
 */
@dq.a_2(
    topLevelClass = InventorySellingDetailFragment.class
)
@fq.e_2
@pp.e_2(rp.c_2.class)
public interface InventorySellingDetailFragmentComponent {
  void inject(InventorySellingDetailFragment fragment);
}

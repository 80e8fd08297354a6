package com.dorrivan.kream.ui.transaction.inventorysell;

import fq.e_2;

import rp.c_2;

/**
 * Cast target of i() in Hilt_InventorySellingTabListFragment; fills the fragment's fields.
 */
@e_2
@dq.a_2(
    topLevelClass = InventorySellingTabListFragment.class
)
@pp.e_2({
    c_2.class,
})
public interface InventorySellingTabListFragmentComponent {
  void injectTabListFragment(InventorySellingTabListFragment fragment);
}

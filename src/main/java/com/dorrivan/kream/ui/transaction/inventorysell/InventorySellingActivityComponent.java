package com.dorrivan.kream.ui.transaction.inventorysell;

import fq.e_2;

/**
 * Cast target of i() in Hilt_InventorySellingActivity; fills the activity's injected fields.
 */
@e_2
@dq.a_2(
    topLevelClass = InventorySellingActivity.class
)
@pp.e_2({
    rp.a_2.class,
})
public interface InventorySellingActivityComponent {
  void injectActivity(InventorySellingActivity activity);
}

/*
 * Entry point installed in the activity component; the Hilt base activity calls its single method
 * to inject an InventorySellingActivity instance.
 */
package com.dorrivan.kream.ui.transaction.inventorysell;

import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = InventorySellingActivity.class
)
@dagger.hilt.InstallIn({
    dagger.hilt.android.components.ActivityComponent.class,
})
public interface InventorySellingActivityComponent {
  void injectActivity(InventorySellingActivity activity);
}

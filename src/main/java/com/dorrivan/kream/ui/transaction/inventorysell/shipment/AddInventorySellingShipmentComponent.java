/*
 * An entry point in the fragment component with one method that injects
 * AddInventorySellingShipmentFragment's members; Hilt_AddInventorySellingShipmentFragment casts
 * its component to this type to call it.
 */
package com.dorrivan.kream.ui.transaction.inventorysell.shipment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AddInventorySellingShipmentFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddInventorySellingShipmentComponent {
    void inject(AddInventorySellingShipmentFragment addInventorySellingShipmentFragment);
}

/*
 * Declares the fragment-component entry point whose inject method fills AddShipmentFragment's
 * injected members; Hilt_AddShipmentFragment.inject casts its component to this type to call it.
 */
package com.dorrivan.kream.ui.transaction.sell;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = AddShipmentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddShipmentFragmentComponent {
   void inject(AddShipmentFragment fragment);
}

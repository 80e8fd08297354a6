package com.dorrivan.kream.ui.transaction.sell;

import codegen.OriginatingElement;

import components.FragmentComponent;

import hilt.InstallIn;

import internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = AddShipmentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddShipmentFragmentComponent {
   void inject(AddShipmentFragment fragment);
}

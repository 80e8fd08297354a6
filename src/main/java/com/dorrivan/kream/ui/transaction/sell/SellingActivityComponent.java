package com.dorrivan.kream.ui.transaction.sell;

import codegen.OriginatingElement;

import components.ActivityComponent;

import hilt.InstallIn;

import internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = SellingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SellingActivityComponent {
   void inject(SellingActivity activity);
}

/*
 * Declares the activity-component entry point whose inject method fills SellingActivity's injected
 * members; Hilt_SellingActivity.inject casts its component to this type to call it.
 */
package com.dorrivan.kream.ui.transaction.sell;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = SellingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SellingActivityComponent {
   void inject(SellingActivity activity);
}

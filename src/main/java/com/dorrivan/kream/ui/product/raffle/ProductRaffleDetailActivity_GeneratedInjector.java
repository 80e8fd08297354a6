/*
 * Dagger entry point in the activity component. Hilt_ProductRaffleDetailActivity.inject() casts
 * the component to this interface and calls injectActivity to fill the activity's members.
 */
package com.dorrivan.kream.ui.product.raffle;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProductRaffleDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProductRaffleDetailActivity_GeneratedInjector {
  void injectActivity(ProductRaffleDetailActivity productRaffleDetailActivity);
}

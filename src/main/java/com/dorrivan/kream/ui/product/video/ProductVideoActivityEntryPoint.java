/*
 * Declares the injection method that Hilt_ProductVideoActivity.injectActivity calls after casting
 * its component to this type; installed in ActivityComponent.
 */
package com.dorrivan.kream.ui.product.video;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ProductVideoActivity.class)
public interface ProductVideoActivityEntryPoint {
    void injectActivity(ProductVideoActivity fragment);
}

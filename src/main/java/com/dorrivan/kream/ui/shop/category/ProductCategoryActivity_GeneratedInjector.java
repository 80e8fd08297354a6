/*
 * Entry point on the activity component whose single method fills the injected fields of a
 * ProductCategoryActivity; Hilt_ProductCategoryActivity casts its component to this type inside
 * inject().
 */
package com.dorrivan.kream.ui.shop.category;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ProductCategoryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProductCategoryActivity_GeneratedInjector {
  void injectActivity(ProductCategoryActivity productCategoryActivity);
}

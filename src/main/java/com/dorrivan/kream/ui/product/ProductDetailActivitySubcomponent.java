/*
 * Declares the entry point installed in Hilt's activity component through which a
 * ProductDetailActivity gets its fields injected.
 */
package com.dorrivan.kream.ui.product;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = ProductDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProductDetailActivitySubcomponent {
  void inject(ProductDetailActivity activity);
}

package com.dorrivan.kream.ui.product;

import codegen.OriginatingElement;

import internals.GeneratedComponent;

import hilt.InstallIn;

import components.ActivityComponent;

/**
 * Installed in ActivityComponent. Hilt_ProductDetailActivity casts its component to this interface
 * in order to inject.
 */
@OriginatingElement(
    topLevelClass = ProductDetailActivity.class
)
@GeneratedComponent
@InstallIn(ActivityComponent.class)
public interface ProductDetailActivitySubcomponent {
  void inject(ProductDetailActivity activity);
}

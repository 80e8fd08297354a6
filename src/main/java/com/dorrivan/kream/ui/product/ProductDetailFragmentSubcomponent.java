package com.dorrivan.kream.ui.product;

import codegen.OriginatingElement;

import internals.GeneratedComponent;

import hilt.InstallIn;

import components.FragmentComponent;

/**
 * Installed in FragmentComponent. Hilt_ProductDetailFragment casts its component to this interface
 * in order to inject.
 */
@OriginatingElement(
    topLevelClass = ProductDetailFragment.class
)
@GeneratedComponent
@InstallIn(FragmentComponent.class)
public interface ProductDetailFragmentSubcomponent {
  void inject(ProductDetailFragment fragment);
}

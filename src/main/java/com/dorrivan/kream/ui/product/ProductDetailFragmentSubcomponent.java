/*
 * Declares the entry point that Hilt installs in the fragment component;
 * Hilt_ProductDetailFragment casts its component to it and calls inject.
 */
package com.dorrivan.kream.ui.product;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = ProductDetailFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProductDetailFragmentSubcomponent {
  void inject(ProductDetailFragment fragment);
}

/*
 * Declares the entry point, installed in Hilt's FragmentComponent, through which the fragment
 * component fills the injected members of a SellingDetailFragment instance.
 */
package com.dorrivan.kream.ui.transaction.sell;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = SellingDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SellingDetailFragmentInjector {
  void inject(SellingDetailFragment sellingDetailFragment);
}

package com.dorrivan.kream.ui.product.inventory95;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.InstallIn;

/**
 * Installed in the fragment component. The list fragment base casts its generated component to
 * this type to inject itself.
 */
@OriginatingElement(
    topLevelClass = Inventory95ListFragment.class
)
@GeneratedEntryPoint
@InstallIn(
    FragmentComponent.class
)
public interface Inventory95ListFragment_GeneratedInjector {
  void injectInventory95ListFragment(Inventory95ListFragment inventory95ListFragment);
}

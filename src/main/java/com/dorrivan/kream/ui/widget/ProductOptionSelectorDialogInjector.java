package com.dorrivan.kream.ui.widget;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

/**
 * Entry point on the fragment component that Hilt_ProductOptionSelectorDialog casts to when
 * injecting members.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ProductOptionSelectorDialog.class
)
public interface ProductOptionSelectorDialogInjector {
  void injectProductOptionSelectorDialog(ProductOptionSelectorDialog productOptionSelectorDialog);
}

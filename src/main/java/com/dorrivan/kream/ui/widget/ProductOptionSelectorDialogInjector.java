package com.dorrivan.kream.ui.widget;

import codegen.OriginatingElement;

import components.FragmentComponent;

import hilt.GeneratedEntryPoint;

import install.InstallIn;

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

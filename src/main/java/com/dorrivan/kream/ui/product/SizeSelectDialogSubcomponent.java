package com.dorrivan.kream.ui.product;

import codegen.OriginatingElement;

import internals.GeneratedComponent;

import hilt.InstallIn;

import components.FragmentComponent;

/**
 * Installed in FragmentComponent. Hilt_SizeSelectDialog casts its component to this interface.
 */
@OriginatingElement(
    topLevelClass = SizeSelectDialog.class
)
@GeneratedComponent
@InstallIn(FragmentComponent.class)
public interface SizeSelectDialogSubcomponent {
  void inject(SizeSelectDialog dialog);
}

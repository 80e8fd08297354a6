/*
 * Declares the entry point, installed in Hilt's fragment component, that Hilt_SizeSelectDialog
 * casts its component to before calling inject.
 */
package com.dorrivan.kream.ui.product;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = SizeSelectDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SizeSelectDialogSubcomponent {
  void inject(SizeSelectDialog dialog);
}

/*
 * Declares the Hilt entry point, installed in the fragment component, through which the dialog's
 * base class asks that component to fill the dialog's injected fields.
 */
package com.dorrivan.kream.ui.common;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(topLevelClass = CommonBottomSheetDialog.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CommonBottomSheetDialogComponent {
  void injectCommonBottomSheetDialog(CommonBottomSheetDialog commonBottomSheetDialog);
}

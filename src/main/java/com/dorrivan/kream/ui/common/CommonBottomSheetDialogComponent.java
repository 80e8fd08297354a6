package com.dorrivan.kream.ui.common;

import codegen.OriginatingElement;

import components.InstallIn;

import hilt.GeneratedEntryPoint;

import modules.FragmentComponent;

@OriginatingElement(topLevelClass = CommonBottomSheetDialog.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CommonBottomSheetDialogComponent {
  void injectCommonBottomSheetDialog(CommonBottomSheetDialog commonBottomSheetDialog);
}

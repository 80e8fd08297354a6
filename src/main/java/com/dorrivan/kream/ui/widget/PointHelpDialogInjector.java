package com.dorrivan.kream.ui.widget;

import codegen.OriginatingElement;

import components.FragmentComponent;

import hilt.GeneratedEntryPoint;

import install.InstallIn;

/**
 * Entry point on the fragment component; Hilt_PointHelpDialog casts to it when injecting.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PointHelpDialog.class
)
public interface PointHelpDialogInjector {
  void injectPointHelpDialog(PointHelpDialog pointHelpDialog);
}

package com.dorrivan.kream.ui.widget;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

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

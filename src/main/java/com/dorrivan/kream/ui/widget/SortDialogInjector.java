package com.dorrivan.kream.ui.widget;

import codegen.OriginatingElement;

import components.FragmentComponent;

import hilt.GeneratedEntryPoint;

import install.InstallIn;

/**
 * Fragment-component entry point that Hilt_SortDialog casts to for injection.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SortDialog.class
)
public interface SortDialogInjector {
  void injectSortDialog(SortDialog sortDialog);
}

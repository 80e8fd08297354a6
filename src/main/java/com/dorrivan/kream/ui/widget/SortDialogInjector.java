/*
 * Entry point in the fragment component. Hilt_SortDialog casts its component to this interface to
 * inject a SortDialog.
 */
package com.dorrivan.kream.ui.widget;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SortDialog.class
)
public interface SortDialogInjector {
  void injectSortDialog(SortDialog sortDialog);
}

/*
 * Fragment-component entry point; Hilt_StatusFilterDialog.inject calls injectDialog on it to fill
 * StatusFilterDialog's members.
 */
package com.dorrivan.kream.ui.transaction;

import dagger.hilt.internal.GeneratedEntryPoint;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = StatusFilterDialog.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface StatusFilterDialogInjector {
  void injectDialog(StatusFilterDialog unsafeCasted);
}

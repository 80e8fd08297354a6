/*
 * Hilt entry point in the fragment component, used by the dialog's base class to inject
 * CustomWarningDialog.
 */
package com.dorrivan.kream.ui.trade.warning;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = CustomWarningDialog.class)
public interface CustomWarningDialogInjector {
    void inject(CustomWarningDialog dialog);
}

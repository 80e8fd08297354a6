/*
 * Declares the inject entry point, installed in Hilt's fragment component, through which a
 * PortfolioEditDialog receives its fields.
 */
package com.dorrivan.kream.ui.portfolio;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = PortfolioEditDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PortfolioEditDialogSubcomponent {
  void inject(PortfolioEditDialog dialog);
}

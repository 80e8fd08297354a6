package com.dorrivan.kream.ui.portfolio;

import codegen.OriginatingElement;

import internals.GeneratedComponent;

import hilt.InstallIn;

import components.FragmentComponent;

/**
 * Installed in FragmentComponent. inject fills the injected fields of PortfolioEditDialog.
 */
@OriginatingElement(
    topLevelClass = PortfolioEditDialog.class
)
@GeneratedComponent
@InstallIn(FragmentComponent.class)
public interface PortfolioEditDialogSubcomponent {
  void inject(PortfolioEditDialog dialog);
}

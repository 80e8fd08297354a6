package com.dorrivan.kream.ui.portfolio;

import codegen.OriginatingElement;

import components.FragmentComponent;

import hilt.GeneratedEntryPoint;

import install.InstallIn;

/**
 * The fragment component implements this, which lets Hilt_AddPortfolioFragment.inject() cast to it
 * safely.
 */
@OriginatingElement(
    topLevelClass = AddPortfolioFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddPortfolioFragmentInjector {
  void injectAddPortfolioFragment(AddPortfolioFragment addPortfolioFragment);
}

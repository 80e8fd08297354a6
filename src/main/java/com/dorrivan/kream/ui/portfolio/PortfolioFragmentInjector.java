package com.dorrivan.kream.ui.portfolio;

import codegen.OriginatingElement;

import components.FragmentComponent;

import hilt.GeneratedEntryPoint;

import install.InstallIn;

/**
 * The fragment component implements this, which lets Hilt_PortfolioFragment.inject() cast to it.
 */
@OriginatingElement(
    topLevelClass = PortfolioFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PortfolioFragmentInjector {
  void injectPortfolioFragment(PortfolioFragment portfolioFragment);
}

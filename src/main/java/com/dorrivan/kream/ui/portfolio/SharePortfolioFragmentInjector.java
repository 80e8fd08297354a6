package com.dorrivan.kream.ui.portfolio;

import codegen.OriginatingElement;

import components.FragmentComponent;

import hilt.GeneratedEntryPoint;

import install.InstallIn;

/**
 * The fragment component implements this, which lets Hilt_SharePortfolioFragment.inject() cast to
 * it safely.
 */
@OriginatingElement(
    topLevelClass = SharePortfolioFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SharePortfolioFragmentInjector {
  void injectSharePortfolioFragment(SharePortfolioFragment sharePortfolioFragment);
}

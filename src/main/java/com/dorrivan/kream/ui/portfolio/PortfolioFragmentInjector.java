/*
 * Declares the Hilt entry point in the fragment component through which
 * Hilt_PortfolioFragment.inject injects PortfolioFragment's fields a single time.
 */
package com.dorrivan.kream.ui.portfolio;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

@OriginatingElement(
    topLevelClass = PortfolioFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PortfolioFragmentInjector {
  void injectPortfolioFragment(PortfolioFragment portfolioFragment);
}

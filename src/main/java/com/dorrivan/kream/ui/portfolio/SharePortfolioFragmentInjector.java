/*
 * Declares the Hilt entry point in the fragment component that Hilt_SharePortfolioFragment.inject
 * casts to, injecting a SharePortfolioFragment's fields once per fragment.
 */
package com.dorrivan.kream.ui.portfolio;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

@OriginatingElement(
    topLevelClass = SharePortfolioFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SharePortfolioFragmentInjector {
  void injectSharePortfolioFragment(SharePortfolioFragment sharePortfolioFragment);
}

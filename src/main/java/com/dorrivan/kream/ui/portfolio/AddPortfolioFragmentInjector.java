/*
 * Declares the Hilt entry point in the fragment component; Hilt_AddPortfolioFragment.inject casts
 * its component to this interface and calls injectAddPortfolioFragment once per fragment.
 */
package com.dorrivan.kream.ui.portfolio;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

@OriginatingElement(
    topLevelClass = AddPortfolioFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddPortfolioFragmentInjector {
  void injectAddPortfolioFragment(AddPortfolioFragment addPortfolioFragment);
}

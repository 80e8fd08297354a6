/*
 * Declares the Hilt entry point in the activity component; Hilt_PortfolioActivity.inject casts its
 * component to this interface to inject PortfolioActivity once.
 */
package com.dorrivan.kream.ui.portfolio;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

@OriginatingElement(
    topLevelClass = PortfolioActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PortfolioActivityInjector {
  void injectPortfolioActivity(PortfolioActivity portfolioActivity);
}

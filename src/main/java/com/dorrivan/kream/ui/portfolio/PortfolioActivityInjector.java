package com.dorrivan.kream.ui.portfolio;

import codegen.OriginatingElement;

import components.ActivityComponent;

import hilt.GeneratedEntryPoint;

import install.InstallIn;

/**
 * The activity component implements this, which lets Hilt_PortfolioActivity.inject() cast to it.
 */
@OriginatingElement(
    topLevelClass = PortfolioActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PortfolioActivityInjector {
  void injectPortfolioActivity(PortfolioActivity portfolioActivity);
}

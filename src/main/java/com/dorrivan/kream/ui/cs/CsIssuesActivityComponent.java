package com.dorrivan.kream.ui.cs;

import codegen.OriginatingElement;

import components.InstallIn;

import hilt.GeneratedEntryPoint;

import modules.ActivityComponent;

@OriginatingElement(topLevelClass = CsIssuesActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CsIssuesActivityComponent {
  void injectActivity(CsIssuesActivity csIssuesActivity);
}

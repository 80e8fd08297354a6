/*
 * Declares the Hilt entry point in the activity component through which the issues activity's base
 * class injects the activity's fields.
 */
package com.dorrivan.kream.ui.cs;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(topLevelClass = CsIssuesActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CsIssuesActivityComponent {
  void injectActivity(CsIssuesActivity csIssuesActivity);
}

/*
 * Entry point in the fragment component that gives CsIssueDetailFragment its field injection;
 * Hilt_CsIssueDetailFragment.injectIfNecessary calls it once.
 */
package com.dorrivan.kream.ui.cs.detail;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = CsIssueDetailFragment.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface CsIssueDetailFragmentInjector {
  void inject(CsIssueDetailFragment fragment);
}

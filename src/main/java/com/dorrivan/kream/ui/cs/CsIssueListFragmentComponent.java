/*
 * Declares the Hilt entry point in the fragment component through which the issue list fragment's
 * base class injects that fragment's fields.
 */
package com.dorrivan.kream.ui.cs;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(topLevelClass = CsIssueListFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CsIssueListFragmentComponent {
  void injectCsIssueListFragment(CsIssueListFragment csIssueListFragment);
}

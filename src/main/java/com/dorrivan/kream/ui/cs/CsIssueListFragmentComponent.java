package com.dorrivan.kream.ui.cs;

import codegen.OriginatingElement;

import components.InstallIn;

import hilt.GeneratedEntryPoint;

import modules.FragmentComponent;

/**
 * Fragment-level entry point. Hilt_CsIssueListFragment casts its component to this type to inject.
 */
@OriginatingElement(topLevelClass = CsIssueListFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CsIssueListFragmentComponent {
  void injectCsIssueListFragment(CsIssueListFragment csIssueListFragment);
}

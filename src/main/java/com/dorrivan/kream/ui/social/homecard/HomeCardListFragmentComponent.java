package com.dorrivan.kream.ui.social.homecard;

import codegen.OriginatingElement;

import components.FragmentComponent;

import hilt.InstallIn;

import internal.GeneratedEntryPoint;

/**
 * Entry point installed in the fragment component. It fills the injected fields of
 * HomeCardListFragment.
 */
@OriginatingElement(topLevelClass = HomeCardListFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HomeCardListFragmentComponent {
    void inject(HomeCardListFragment fragment);
}

package com.dorrivan.kream.ui.social.hashtag.list;

import codegen.OriginatingElement;

import components.FragmentComponent;

import hilt.InstallIn;

import internal.GeneratedEntryPoint;

/**
 * Entry point installed in the fragment component. It fills the injected fields of
 * HashTagFeedListFragment.
 */
@OriginatingElement(topLevelClass = HashTagFeedListFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HashTagFeedListFragmentComponent {
    void inject(HashTagFeedListFragment hashTagFeedListFragment);
}

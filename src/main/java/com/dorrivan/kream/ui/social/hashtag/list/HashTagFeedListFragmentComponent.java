/*
 * Declares the hook through which the fragment component injects HashTagFeedListFragment;
 * Hilt_HashTagFeedListFragment.inject casts its component to this interface and calls inject on
 * first attach.
 */
package com.dorrivan.kream.ui.social.hashtag.list;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = HashTagFeedListFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HashTagFeedListFragmentComponent {
    void inject(HashTagFeedListFragment hashTagFeedListFragment);
}

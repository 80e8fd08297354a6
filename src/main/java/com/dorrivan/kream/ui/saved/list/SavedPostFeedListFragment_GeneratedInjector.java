/*
 * Entry point installed in the fragment component. Casting that component to this interface lets
 * the Hilt base class inject a SavedPostFeedListFragment's members.
 */
package com.dorrivan.kream.ui.saved.list;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(topLevelClass = SavedPostFeedListFragment.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface SavedPostFeedListFragment_GeneratedInjector {
    void injectSavedPostFeedListFragment(SavedPostFeedListFragment savedPostFeedListFragment);
}

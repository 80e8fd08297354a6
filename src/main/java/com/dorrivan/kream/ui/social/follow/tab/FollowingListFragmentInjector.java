/*
 * Entry point on the fragment component; Hilt_FollowingListFragment.inject() casts the component
 * to it to inject a FollowingListFragment's dependencies.
 */
package com.dorrivan.kream.ui.social.follow.tab;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@dagger.hilt.codegen.OriginatingElement(
topLevelClass = FollowingListFragment.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn({FragmentComponent.class})
public interface FollowingListFragmentInjector {
  void injectFollowingListFragment(FollowingListFragment fragment);
}

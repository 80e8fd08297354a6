/*
 * Entry point on the fragment component; Hilt_FollowListFragment.inject() casts the component to
 * it to inject a FollowListFragment's dependencies.
 */
package com.dorrivan.kream.ui.social.follow;

import dagger.hilt.android.components.FragmentComponent;

@dagger.hilt.codegen.OriginatingElement(
topLevelClass = FollowListFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn({FragmentComponent.class})
public interface FollowListFragmentInjector {
  void injectFollowListFragment(FollowListFragment fragment);
}

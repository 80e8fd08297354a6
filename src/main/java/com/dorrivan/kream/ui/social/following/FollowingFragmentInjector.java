/*
 * Lets the fragment component inject a FollowingFragment's fields; Hilt_FollowingFragment casts
 * its component to this type on first attach.
 */
package com.dorrivan.kream.ui.social.following;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = FollowingFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface FollowingFragmentInjector {
  void injectFollowingFragment(FollowingFragment fragment);
}

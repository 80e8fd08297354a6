package com.dorrivan.kream.ui.social.post;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point on the fragment component, called from Hilt_PostFragment.injectContext(), to fill
 * PostFragment's fields (written from that call, in the form of its siblings).
 */
@OriginatingElement(
    topLevelClass = PostFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PostFragmentInjector {
  void injectPostFragment(PostFragment postFragment);
}

/*
 * Entry point in the fragment component that lets Hilt_SocialFragment.injectIfNecessary() fill a
 * SocialFragment's fields after casting to this type.
 */
package com.dorrivan.kream.ui.social;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.InstallIn;

@OriginatingElement(topLevelClass = SocialFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface SocialFragmentComponent {
  void inject(SocialFragment socialFragment);
}

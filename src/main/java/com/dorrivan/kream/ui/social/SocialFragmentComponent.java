package com.dorrivan.kream.ui.social;

import codegen.OriginatingElement;
import components.FragmentComponent;
import generated.EntryPoint;
import install.InstallIn;

/**
 * Entry point through which the fragment component injects SocialFragment's fields.
 */
@OriginatingElement(topLevelClass = SocialFragment.class)
@EntryPoint
@InstallIn({FragmentComponent.class})
public interface SocialFragmentComponent {
  void inject(SocialFragment socialFragment);
}

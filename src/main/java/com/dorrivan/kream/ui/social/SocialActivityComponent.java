package com.dorrivan.kream.ui.social;

import codegen.OriginatingElement;
import components.ActivityComponent;
import generated.EntryPoint;
import install.InstallIn;

/**
 * Entry point through which the activity component injects SocialActivity's fields.
 */
@OriginatingElement(topLevelClass = SocialActivity.class)
@EntryPoint
@InstallIn({ActivityComponent.class})
public interface SocialActivityComponent {
  void inject(SocialActivity socialActivity);
}

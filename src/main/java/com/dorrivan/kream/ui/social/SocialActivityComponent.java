/*
 * Entry point in the activity component that lets Hilt_SocialActivity.inject() fill a
 * SocialActivity's fields after casting its component to this type.
 */
package com.dorrivan.kream.ui.social;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.InstallIn;

@OriginatingElement(topLevelClass = SocialActivity.class)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface SocialActivityComponent {
  void inject(SocialActivity socialActivity);
}

/*
 * Entry point in the activity component. Hilt_PostActivity.inject() casts its generatedComponent()
 * to this type and injects itself, at most once per activity.
 */
package com.dorrivan.kream.ui.social.post;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PostActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PostActivityInjector {
  void inject(PostActivity postActivity);
}

/*
 * Declares the entry point, installed in Hilt's activity component, that
 * Hilt_ExhibitionActivity.inject() uses to fill the activity's members.
 */
package com.dorrivan.kream.ui.exhibition;

import dagger.hilt.internal.GeneratedEntryPoint;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = ExhibitionActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(
    dagger.hilt.android.components.ActivityComponent.class
)
public interface ExhibitionActivity_GeneratedInjector {
  void injectExhibitionActivity(ExhibitionActivity activity);
}

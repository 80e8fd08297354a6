/*
 * Entry point through which the fragment-level Hilt component injects KicksViewFragment.
 */
package com.dorrivan.kream.ui.kicks;

import dagger.hilt.android.components.FragmentComponent;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = KicksViewFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface KicksViewFragmentComponent {
  /**
   * Performs member injection on the fragment passed in.
   */
  void inject(KicksViewFragment fragment);
}

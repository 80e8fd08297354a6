/*
 * Entry point through which the fragment-level Hilt component injects KicksProfileFragment.
 */
package com.dorrivan.kream.ui.kicks;

import dagger.hilt.android.components.FragmentComponent;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = KicksProfileFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface KicksProfileFragmentComponent {
  /**
   * Performs member injection on the fragment passed in.
   */
  void inject(KicksProfileFragment fragment);
}

/*
 * Entry point through which the fragment-level Hilt component injects
 * KicksProductBottomSheetDialog.
 */
package com.dorrivan.kream.ui.kicks;

import dagger.hilt.android.components.FragmentComponent;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = KicksProductBottomSheetDialog.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface KicksProductBottomSheetDialogComponent {
  /**
   * Performs member injection on the dialog passed in.
   */
  void inject(KicksProductBottomSheetDialog dialog);
}

/*
 * Entry point in the fragment component. Hilt_MediaTypeSelectBottomSheetDialog.inject() casts its
 * generatedComponent() to this type and injects itself, at most once per dialog.
 */
package com.dorrivan.kream.ui.social.post;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MediaTypeSelectBottomSheetDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MediaTypeSelectBottomSheetDialogInjector {
  void inject(MediaTypeSelectBottomSheetDialog mediaTypeSelectBottomSheetDialog);
}

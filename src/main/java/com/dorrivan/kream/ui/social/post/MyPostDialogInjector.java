/*
 * Entry point in the fragment component. Hilt_MyPostDialog.inject() casts its generatedComponent()
 * to this type and injects itself once.
 */
package com.dorrivan.kream.ui.social.post;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyPostDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyPostDialogInjector {
  void inject(MyPostDialog myPostDialog);
}

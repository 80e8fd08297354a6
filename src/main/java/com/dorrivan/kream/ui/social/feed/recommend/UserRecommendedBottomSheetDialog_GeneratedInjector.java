/*
 * Declares the method through which a Hilt FragmentComponent fills
 * UserRecommendedBottomSheetDialog's fields. Hilt_UserRecommendedBottomSheetDialog casts its
 * component to this interface and calls the method once, when the dialog is attached.
 */
package com.dorrivan.kream.ui.social.feed.recommend;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the fragment component injects {@link UserRecommendedBottomSheetDialog}.
 */
@OriginatingElement(
    topLevelClass = UserRecommendedBottomSheetDialog.class
)
@GeneratedEntryPoint
@InstallIn({
    FragmentComponent.class
})
public interface UserRecommendedBottomSheetDialog_GeneratedInjector {
  void injectUserRecommendedBottomSheetDialog(UserRecommendedBottomSheetDialog dialog);
}

/*
 * Entry point installed in the fragment component. Hilt_HomeRecommendationFeedbackBottomSheet
 * casts its component to this interface and calls injectFeedbackBottomSheet to fill the sheet's
 * injected members.
 */
package com.dorrivan.kream.ui.home.collection.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point that injects {@link HomeRecommendationFeedbackBottomSheet}.
 */
@OriginatingElement(
    topLevelClass = HomeRecommendationFeedbackBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HomeRecommendationFeedbackBottomSheetComponent {
  void injectFeedbackBottomSheet(HomeRecommendationFeedbackBottomSheet feedbackBottomSheet);
}

/*
 * Entry point in the fragment component. Hilt_HomeRecommendationHelpBottomSheet casts its
 * component to this interface and calls injectHelpBottomSheet when the sheet attaches.
 */
package com.dorrivan.kream.ui.home.collection.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point that injects {@link HomeRecommendationHelpBottomSheet}.
 */
@OriginatingElement(
    topLevelClass = HomeRecommendationHelpBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HomeRecommendationHelpBottomSheetComponent {
  void injectHelpBottomSheet(HomeRecommendationHelpBottomSheet helpBottomSheet);
}

/*
 * Declares the FragmentComponent entry point used by Hilt_ImageViewerFragment, whose single inject
 * call fills an ImageViewerFragment's injected members.
 */
package com.dorrivan.kream.ui.viewer;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = ImageViewerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ImageViewerFragmentInjector {
  void inject(ImageViewerFragment imageViewerFragment);
}

/*
 * Entry point in the fragment component; Hilt_ImagePickerFragment casts its component to this
 * interface and calls injectImagePickerFragment to fill the fragment's fields.
 */
package com.dorrivan.kream.ui.social.post.imagepicker;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

@GeneratedEntryPoint
@OriginatingElement(topLevelClass = ImagePickerFragment.class)
@InstallIn(FragmentComponent.class)
public interface ImagePickerComponent {
  void injectImagePickerFragment(ImagePickerFragment imagePickerFragment);
}

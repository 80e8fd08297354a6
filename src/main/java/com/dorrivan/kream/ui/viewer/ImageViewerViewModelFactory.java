/*
 * Dagger factory for ImageViewerViewModel, which needs only a SavedStateHandle. get() resolves the
 * provider on each call and constructs a new ViewModel through newInstance; create and the
 * constructor just keep the provider.
 */
package com.dorrivan.kream.ui.viewer;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImageViewerViewModelFactory implements Factory<ImageViewerViewModel> {
  public final Provider<SavedStateHandle> provider;

  public ImageViewerViewModelFactory(Provider<SavedStateHandle> provider) {
    this.provider = provider;
  }

  @Override
  public ImageViewerViewModel get() {
    return newInstance(provider.get());
  }

  public static ImageViewerViewModelFactory create(Provider<SavedStateHandle> provider) {
    return new ImageViewerViewModelFactory(provider);
  }

  /**
   * Constructs the ViewModel from an already resolved SavedStateHandle.
   */
  public static ImageViewerViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new ImageViewerViewModel(savedStateHandle);
  }
}

/*
 * Dagger factory for ImagePickerViewModel. It holds providers for the bucket-loading and
 * media-loading use cases and for the SavedStateHandle. Each get call reads every provider at that
 * moment and hands the values to the constructor through newInstance. create only wraps the
 * providers, so nothing is built until get runs. A change to the ViewModel constructor's
 * parameters has to be matched here in the fields, get, create and newInstance.
 */
package com.dorrivan.kream.ui.social.post.imagepicker;

import androidx.lifecycle.SavedStateHandle;

import com.dorrivan.kream.usecase.social.LoadBucketsUseCase;
import com.dorrivan.kream.usecase.social.LoadMediaByBucketUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class ImagePickerViewModelFactory implements Factory<ImagePickerViewModel> {
  public final Provider<LoadBucketsUseCase> loadBucketsUseCaseProvider;

  public final Provider<LoadMediaByBucketUseCase> loadMediaByBucketUseCaseProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public ImagePickerViewModelFactory(Provider<LoadBucketsUseCase> loadBucketsUseCaseProvider,
      Provider<LoadMediaByBucketUseCase> loadMediaByBucketUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.loadBucketsUseCaseProvider = loadBucketsUseCaseProvider;
    this.loadMediaByBucketUseCaseProvider = loadMediaByBucketUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ImagePickerViewModel get() {
    // Arguments follow constructor order: bucket loader, media loader, then saved state.
    return newInstance(loadBucketsUseCaseProvider.get(), loadMediaByBucketUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static ImagePickerViewModelFactory create(
      Provider<LoadBucketsUseCase> loadBucketsUseCaseProvider,
      Provider<LoadMediaByBucketUseCase> loadMediaByBucketUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ImagePickerViewModelFactory(loadBucketsUseCaseProvider, loadMediaByBucketUseCaseProvider, savedStateHandleProvider);
  }

  public static ImagePickerViewModel newInstance(LoadBucketsUseCase loadBucketsUseCase,
      LoadMediaByBucketUseCase loadMediaByBucketUseCase, SavedStateHandle savedStateHandle) {
    return new ImagePickerViewModel(loadBucketsUseCase, loadMediaByBucketUseCase, savedStateHandle);
  }
}

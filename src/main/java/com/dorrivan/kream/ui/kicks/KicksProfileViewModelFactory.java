/*
 * Builds KicksProfileViewModel, whose only constructor input is a SavedStateHandle supplied
 * through a Provider.
 */
package com.dorrivan.kream.ui.kicks;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KicksProfileViewModelFactory implements Factory<KicksProfileViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public KicksProfileViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public KicksProfileViewModel get() {
    // The handle is read from the provider on every call, so each new view model gets the handle
    // the provider returns at that moment.
    return newInstance(savedStateHandleProvider.get());
  }

  public static KicksProfileViewModelFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new KicksProfileViewModelFactory(savedStateHandleProvider);
  }

  public static KicksProfileViewModel newInstance(SavedStateHandle savedStateHandle) {
    // Constructs the view model directly for callers that already hold a handle.
    return new KicksProfileViewModel(savedStateHandle);
  }
}

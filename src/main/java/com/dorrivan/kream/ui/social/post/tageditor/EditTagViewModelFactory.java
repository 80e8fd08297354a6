/*
 * Dagger factory for EditTagViewModel, holding providers for the product use case and the
 * SavedStateHandle. Each get reads both providers and builds the ViewModel through newInstance.
 * create just wraps the providers, so construction happens on get, not when the factory is made.
 */
package com.dorrivan.kream.ui.social.post.tageditor;

import androidx.lifecycle.SavedStateHandle;

import com.dorrivan.kream.usecase.product.GetProductUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class EditTagViewModelFactory implements Factory<EditTagViewModel> {
  public final Provider<GetProductUseCase> useCaseProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public EditTagViewModelFactory(Provider<GetProductUseCase> useCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.useCaseProvider = useCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public EditTagViewModel get() {
    // Arguments follow constructor order: use case first, then saved state.
    return newInstance(useCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static EditTagViewModelFactory create(Provider<GetProductUseCase> useCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new EditTagViewModelFactory(useCaseProvider, savedStateHandleProvider);
  }

  public static EditTagViewModel newInstance(GetProductUseCase useCase,
      SavedStateHandle savedStateHandle) {
    return new EditTagViewModel(useCase, savedStateHandle);
  }
}

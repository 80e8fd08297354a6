/*
 * Builds CsOrderListViewModel for Dagger from two providers. get() asks each provider for a value
 * on every call and hands both to newInstance(), which calls the constructor directly. Whether
 * values are shared therefore depends on each provider's own scoping. create() only wraps the
 * providers.
 */
package com.dorrivan.kream.ui.cs.post.order;

import androidx.lifecycle.SavedStateHandle;

import com.dorrivan.kream.usecase.cs.GetCustomerIssueOrdersUseCase;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CsOrderListViewModel_Factory implements Factory<CsOrderListViewModel> {
  public final Provider<GetCustomerIssueOrdersUseCase> useCaseProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public CsOrderListViewModel_Factory(Provider<GetCustomerIssueOrdersUseCase> useCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.useCaseProvider = useCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  // Arguments are resolved in constructor order: the use case first, then the saved state handle.
  // No instance is cached, so each call yields a new view model.
  @Override
  public CsOrderListViewModel get() {
    return newInstance(useCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static CsOrderListViewModel_Factory create(
      Provider<GetCustomerIssueOrdersUseCase> useCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CsOrderListViewModel_Factory(useCaseProvider, savedStateHandleProvider);
  }

  // Lets a caller that already holds both dependencies build the view model without going through
  // providers.
  public static CsOrderListViewModel newInstance(GetCustomerIssueOrdersUseCase useCase,
      SavedStateHandle savedState) {
    return new CsOrderListViewModel(useCase, savedState);
  }
}

/*
 * Builds AddPriceNotificationViewModel for Dagger from seven providers: five use cases, a
 * SavedStateHandle and an EventTracker. The constructor and create only store the providers; get()
 * resolves all seven in one call and passes them to newInstance, which hands them to the
 * view-model constructor in the same order.
 */
package com.dorrivan.kream.ui.setting.notification;

import androidx.lifecycle.SavedStateHandle;

import com.dorrivan.kream.usecase.product.GetProductUseCase;
import com.dorrivan.kream.usecase.user.DeletePriceNotificationSettingsUseCase;
import com.dorrivan.kream.usecase.user.DeleteProductPriceNotificationSettingsUseCase;
import com.dorrivan.kream.usecase.user.GetProductPriceNotificationSettingsUseCase;
import com.dorrivan.kream.usecase.user.PostPriceNotificationSettingsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import analytics.EventTracker;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddPriceNotificationViewModel_Factory implements Factory<AddPriceNotificationViewModel> {
  /**
   * The fields are positional: their order matches the constructor, create, newInstance and the
   * view-model constructor.
   */
  public final Provider<GetProductUseCase> productUseCaseProvider;

  public final Provider<PostPriceNotificationSettingsUseCase> postSettingsUseCaseProvider;

  public final Provider<GetProductPriceNotificationSettingsUseCase> getProductSettingsUseCaseProvider;

  public final Provider<DeletePriceNotificationSettingsUseCase> deleteSettingsUseCaseProvider;

  public final Provider<DeleteProductPriceNotificationSettingsUseCase> deleteProductSettingsUseCaseProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The field is named tracker but holds an EventTracker provider, and it is passed as the last
   * constructor argument.
   */
  public final Provider<EventTracker> trackerProvider;

  /**
   * Takes providers rather than instances, so no dependency is created until get() runs.
   */
  public AddPriceNotificationViewModel_Factory(Provider<GetProductUseCase> productUseCaseProvider,
      Provider<PostPriceNotificationSettingsUseCase> postSettingsUseCaseProvider,
      Provider<GetProductPriceNotificationSettingsUseCase> getProductSettingsUseCaseProvider,
      Provider<DeletePriceNotificationSettingsUseCase> deleteSettingsUseCaseProvider,
      Provider<DeleteProductPriceNotificationSettingsUseCase> deleteProductSettingsUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventTracker> trackerProvider) {
    // Stored as given; a null provider is not checked here and would only fail when get() calls
    // it.
    this.productUseCaseProvider = productUseCaseProvider;
    this.postSettingsUseCaseProvider = postSettingsUseCaseProvider;
    this.getProductSettingsUseCaseProvider = getProductSettingsUseCaseProvider;
    this.deleteSettingsUseCaseProvider = deleteSettingsUseCaseProvider;
    this.deleteProductSettingsUseCaseProvider = deleteProductSettingsUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public AddPriceNotificationViewModel get() {
    // The providers are read left to right on each call, so every call builds a fresh view model;
    // if any provider throws, no view model is built.
    return newInstance(productUseCaseProvider.get(), postSettingsUseCaseProvider.get(), getProductSettingsUseCaseProvider.get(), deleteSettingsUseCaseProvider.get(), deleteProductSettingsUseCaseProvider.get(), savedStateHandleProvider.get(), trackerProvider.get());
  }

  public static AddPriceNotificationViewModel_Factory create(
      Provider<GetProductUseCase> productUseCaseProvider,
      Provider<PostPriceNotificationSettingsUseCase> postSettingsUseCaseProvider,
      Provider<GetProductPriceNotificationSettingsUseCase> getProductSettingsUseCaseProvider,
      Provider<DeletePriceNotificationSettingsUseCase> deleteSettingsUseCaseProvider,
      Provider<DeleteProductPriceNotificationSettingsUseCase> deleteProductSettingsUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventTracker> trackerProvider) {
    // Static entry point that only wraps the providers; nothing is resolved until get().
    return new AddPriceNotificationViewModel_Factory(productUseCaseProvider, postSettingsUseCaseProvider, getProductSettingsUseCaseProvider, deleteSettingsUseCaseProvider, deleteProductSettingsUseCaseProvider, savedStateHandleProvider, trackerProvider);
  }

  /**
   * Usable without Dagger, for example with use cases built by hand and a new SavedStateHandle().
   */
  public static AddPriceNotificationViewModel newInstance(GetProductUseCase productUseCase,
      PostPriceNotificationSettingsUseCase postSettingsUseCase,
      GetProductPriceNotificationSettingsUseCase getProductSettingsUseCase,
      DeletePriceNotificationSettingsUseCase deleteSettingsUseCase,
      DeleteProductPriceNotificationSettingsUseCase deleteProductSettingsUseCase,
      SavedStateHandle savedStateHandle, EventTracker tracker) {
    // Arguments go by position; because every parameter type here differs, a swap of any two would
    // not compile.
    return new AddPriceNotificationViewModel(productUseCase, postSettingsUseCase, getProductSettingsUseCase, deleteSettingsUseCase, deleteProductSettingsUseCase, savedStateHandle, tracker);
  }
}

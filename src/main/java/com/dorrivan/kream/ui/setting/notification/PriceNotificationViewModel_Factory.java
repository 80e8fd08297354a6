/*
 * Builds PriceNotificationViewModel for Dagger from two providers, a ProductSaver and a
 * price-notification settings use case. The constructor and create only keep the providers; get()
 * resolves both on each call and builds a new view model, while newInstance builds one directly
 * from resolved objects.
 */
package com.dorrivan.kream.ui.setting.notification;

import com.dorrivan.kream.usecase.product.ProductSaver;
import com.dorrivan.kream.usecase.user.GetPriceNotificationSettingsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PriceNotificationViewModel_Factory implements Factory<PriceNotificationViewModel> {
  /**
   * Holds a ProductSaver provider despite the field name; it is resolved first and becomes the
   * first constructor argument.
   */
  public final Provider<ProductSaver> cacheProductUseCaseProvider;

  public final Provider<GetPriceNotificationSettingsUseCase> getPriceNotificationSettingsUseCaseProvider;

  public PriceNotificationViewModel_Factory(Provider<ProductSaver> cacheProductUseCaseProvider,
      Provider<GetPriceNotificationSettingsUseCase> getPriceNotificationSettingsUseCaseProvider) {
    this.cacheProductUseCaseProvider = cacheProductUseCaseProvider;
    this.getPriceNotificationSettingsUseCaseProvider = getPriceNotificationSettingsUseCaseProvider;
  }

  @Override
  public PriceNotificationViewModel get() {
    // Both providers are resolved on every call, so each call produces a separate view model; how
    // long the resolved objects live is up to the providers.
    return newInstance(cacheProductUseCaseProvider.get(), getPriceNotificationSettingsUseCaseProvider.get());
  }

  public static PriceNotificationViewModel_Factory create(
      Provider<ProductSaver> cacheProductUseCaseProvider,
      Provider<GetPriceNotificationSettingsUseCase> getPriceNotificationSettingsUseCaseProvider) {
    return new PriceNotificationViewModel_Factory(cacheProductUseCaseProvider, getPriceNotificationSettingsUseCaseProvider);
  }

  public static PriceNotificationViewModel newInstance(ProductSaver cacheProductUseCase,
      GetPriceNotificationSettingsUseCase getPriceNotificationSettingsUseCase) {
    // Argument order must follow the view-model constructor: ProductSaver first, settings use case
    // second.
    return new PriceNotificationViewModel(cacheProductUseCase, getPriceNotificationSettingsUseCase);
  }
}

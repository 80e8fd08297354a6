package com.dorrivan.kream.usecase.product;

import app.product.ProductApi;
import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.e_2;
import dagger.internal.s_2;
import or.c_2;

/**
 * Dagger factory that builds a new GetBrandStoreFiltersUseCase on every get(). Nothing in this
 * class caches the result.
 */
@ScopeMetadata
@e_2
@s_2
public final class GetBrandStoreFiltersUseCaseFactory implements Factory<GetBrandStoreFiltersUseCase> {
  public final c_2<ProductApi> serviceProvider;

  public final c_2<NotificationView> applicationProvider;

  public GetBrandStoreFiltersUseCaseFactory(c_2<ProductApi> serviceProvider,
      c_2<NotificationView> applicationProvider) {
    this.serviceProvider = serviceProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GetBrandStoreFiltersUseCase get() {
    // Construct first, then set the application field. The constructor therefore cannot rely on
    // that field being set yet.
    GetBrandStoreFiltersUseCase instance = newInstance(serviceProvider.get());
    // Uses the same helper as GetBrandStoreFiltersUseCaseMembersInjector. Keep both in step if the
    // base type changes.
    FlowUseCase_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static GetBrandStoreFiltersUseCaseFactory create(c_2<ProductApi> serviceProvider,
      c_2<NotificationView> applicationProvider) {
    return new GetBrandStoreFiltersUseCaseFactory(serviceProvider, applicationProvider);
  }

  /**
   * Only calls the constructor. Callers that use it directly must inject the application
   * themselves.
   */
  public static GetBrandStoreFiltersUseCase newInstance(ProductApi service) {
    return new GetBrandStoreFiltersUseCase(service);
  }
}

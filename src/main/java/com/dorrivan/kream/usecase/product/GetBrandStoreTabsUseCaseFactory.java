/*
 * Creates GetBrandStoreTabsUseCase instances for Dagger in two steps. First it constructs the use
 * case with the ProductRepository from repositoryProvider. Then it passes the NotificationView
 * from applicationProvider through FlowUseCase_MembersInjector.injectApplication. No instance is
 * cached, so every get() call returns a new use case.
 */
package com.dorrivan.kream.usecase.product;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.data.product.ProductRepository;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class GetBrandStoreTabsUseCaseFactory implements Factory<GetBrandStoreTabsUseCase> {
  public final Provider<ProductRepository> repositoryProvider;

  /**
   * Not needed by the constructor; consumed only in the injection step that follows construction.
   */
  public final Provider<NotificationView> applicationProvider;

  public GetBrandStoreTabsUseCaseFactory(Provider<ProductRepository> repositoryProvider,
      Provider<NotificationView> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GetBrandStoreTabsUseCase get() {
    GetBrandStoreTabsUseCase instance = newInstance(repositoryProvider.get());
    FlowUseCase_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static GetBrandStoreTabsUseCaseFactory create(
      Provider<ProductRepository> repositoryProvider,
      Provider<NotificationView> applicationProvider) {
    return new GetBrandStoreTabsUseCaseFactory(repositoryProvider, applicationProvider);
  }

  /**
   * Calling this directly skips the NotificationView injection that get() performs afterwards.
   */
  public static GetBrandStoreTabsUseCase newInstance(ProductRepository repository) {
    return new GetBrandStoreTabsUseCase(repository);
  }
}

/*
 * Produces GetShopTabsUseCase instances for Dagger. get() builds the use case from
 * repositoryProvider's ProductRepository. It then passes applicationProvider's NotificationView
 * through FlowUseCase_MembersInjector.injectApplication; no instance is retained, so each call
 * gives a new object.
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
public final class GetShopTabsUseCaseFactory implements Factory<GetShopTabsUseCase> {
  public final Provider<ProductRepository> repositoryProvider;

  /**
   * Used only in get()'s injection step; the constructor does not take a NotificationView.
   */
  public final Provider<NotificationView> applicationProvider;

  public GetShopTabsUseCaseFactory(Provider<ProductRepository> repositoryProvider,
      Provider<NotificationView> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GetShopTabsUseCase get() {
    GetShopTabsUseCase instance = newInstance(repositoryProvider.get());
    FlowUseCase_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static GetShopTabsUseCaseFactory create(Provider<ProductRepository> repositoryProvider,
      Provider<NotificationView> applicationProvider) {
    return new GetShopTabsUseCaseFactory(repositoryProvider, applicationProvider);
  }

  /**
   * Direct construction path; anything calling it alone gets a use case on which the
   * NotificationView step has not run.
   */
  public static GetShopTabsUseCase newInstance(ProductRepository repository) {
    return new GetShopTabsUseCase(repository);
  }
}

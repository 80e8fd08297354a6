/*
 * Builds ShopTabUseCase objects for Dagger. get() constructs the use case from
 * repositoryProvider's ProductRepository. It then passes applicationProvider's NotificationView
 * through UseCase_MembersInjector.injectApplication, whereas GetShopTabsUseCaseFactory uses
 * FlowUseCase_MembersInjector for the same step.
 */
package com.dorrivan.kream.usecase.product;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.data.product.ProductRepository;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class ShopTabUseCaseFactory implements Factory<ShopTabUseCase> {
  public final Provider<ProductRepository> repositoryProvider;

  public final Provider<NotificationView> applicationProvider;

  public ShopTabUseCaseFactory(Provider<ProductRepository> repositoryProvider,
      Provider<NotificationView> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ShopTabUseCase get() {
    // The repository is fetched and the constructor run before injection, because the helper needs
    // an existing instance.
    ShopTabUseCase instance = newInstance(repositoryProvider.get());
    UseCase_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ShopTabUseCaseFactory create(Provider<ProductRepository> repositoryProvider,
      Provider<NotificationView> applicationProvider) {
    return new ShopTabUseCaseFactory(repositoryProvider, applicationProvider);
  }

  /**
   * Returns a use case on which the NotificationView step has not run.
   */
  public static ShopTabUseCase newInstance(ProductRepository repository) {
    return new ShopTabUseCase(repository);
  }
}

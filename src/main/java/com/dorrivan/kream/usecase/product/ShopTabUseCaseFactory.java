package com.dorrivan.kream.usecase.product;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.data.product.ProductRepository;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.e_2;
import dagger.internal.s_2;
import or.c_2;

/**
 * Builds a new ShopTabUseCase per get() from the repository and application providers.
 */
@ScopeMetadata
@e_2
@s_2
public final class ShopTabUseCaseFactory implements Factory<ShopTabUseCase> {
  public final c_2<ProductRepository> repositoryProvider;

  public final c_2<NotificationView> applicationProvider;

  public ShopTabUseCaseFactory(c_2<ProductRepository> repositoryProvider,
      c_2<NotificationView> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ShopTabUseCase get() {
    // The repository goes through the constructor, while the application is set only afterwards.
    // Keep this order.
    ShopTabUseCase instance = newInstance(repositoryProvider.get());
    // Must use the same helper as ShopTabUseCaseMembersInjector.
    UseCase_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ShopTabUseCaseFactory create(c_2<ProductRepository> repositoryProvider,
      c_2<NotificationView> applicationProvider) {
    return new ShopTabUseCaseFactory(repositoryProvider, applicationProvider);
  }

  /**
   * Constructor only. This method never sets the application.
   */
  public static ShopTabUseCase newInstance(ProductRepository repository) {
    return new ShopTabUseCase(repository);
  }
}

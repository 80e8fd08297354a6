package com.dorrivan.kream.usecase.product;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.data.product.ProductRepository;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.e_2;
import dagger.internal.s_2;
import or.c_2;

/**
 * Builds a new GetShopTabsUseCase per get() from the repository and application providers.
 */
@ScopeMetadata
@e_2
@s_2
public final class GetShopTabsUseCaseFactory implements Factory<GetShopTabsUseCase> {
  public final c_2<ProductRepository> repositoryProvider;

  public final c_2<NotificationView> applicationProvider;

  public GetShopTabsUseCaseFactory(c_2<ProductRepository> repositoryProvider,
      c_2<NotificationView> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GetShopTabsUseCase get() {
    // Construct before injecting. The application field is not available inside the constructor.
    GetShopTabsUseCase instance = newInstance(repositoryProvider.get());
    // Uses the FlowUseCase helper, the same one GetShopTabsUseCaseMembersInjector uses.
    FlowUseCase_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static GetShopTabsUseCaseFactory create(c_2<ProductRepository> repositoryProvider,
      c_2<NotificationView> applicationProvider) {
    return new GetShopTabsUseCaseFactory(repositoryProvider, applicationProvider);
  }

  /**
   * Constructor only. Anyone calling it directly must inject the application afterwards.
   */
  public static GetShopTabsUseCase newInstance(ProductRepository repository) {
    return new GetShopTabsUseCase(repository);
  }
}

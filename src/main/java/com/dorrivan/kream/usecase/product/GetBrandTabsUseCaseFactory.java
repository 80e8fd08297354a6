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
 * Builds a new GetBrandTabsUseCase per get() from the repository and application providers.
 */
@ScopeMetadata
@e_2
@s_2
public final class GetBrandTabsUseCaseFactory implements Factory<GetBrandTabsUseCase> {
  public final c_2<ProductRepository> repositoryProvider;

  public final c_2<NotificationView> applicationProvider;

  public GetBrandTabsUseCaseFactory(c_2<ProductRepository> repositoryProvider,
      c_2<NotificationView> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GetBrandTabsUseCase get() {
    // Construct before injecting. The constructor cannot see the application field.
    GetBrandTabsUseCase instance = newInstance(repositoryProvider.get());
    // Uses the FlowUseCase helper, matching GetBrandTabsUseCaseMembersInjector.
    FlowUseCase_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static GetBrandTabsUseCaseFactory create(c_2<ProductRepository> repositoryProvider,
      c_2<NotificationView> applicationProvider) {
    return new GetBrandTabsUseCaseFactory(repositoryProvider, applicationProvider);
  }

  /**
   * Constructor only. Callers must inject the application afterwards.
   */
  public static GetBrandTabsUseCase newInstance(ProductRepository repository) {
    return new GetBrandTabsUseCase(repository);
  }
}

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
 * Builds a new GetBrandTabUseCase per get() from the repository and application providers.
 */
@ScopeMetadata
@e_2
@s_2
public final class GetBrandTabUseCaseFactory implements Factory<GetBrandTabUseCase> {
  public final c_2<ProductRepository> repositoryProvider;

  public final c_2<NotificationView> applicationProvider;

  public GetBrandTabUseCaseFactory(c_2<ProductRepository> repositoryProvider,
      c_2<NotificationView> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GetBrandTabUseCase get() {
    // The repository goes into the constructor, and the application is set only afterwards. Keep
    // this order.
    GetBrandTabUseCase instance = newInstance(repositoryProvider.get());
    // Same helper as GetBrandTabUseCaseMembersInjector. Change both together.
    UseCase_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static GetBrandTabUseCaseFactory create(c_2<ProductRepository> repositoryProvider,
      c_2<NotificationView> applicationProvider) {
    return new GetBrandTabUseCaseFactory(repositoryProvider, applicationProvider);
  }

  /**
   * Constructor only. Callers must set the application themselves.
   */
  public static GetBrandTabUseCase newInstance(ProductRepository repository) {
    return new GetBrandTabUseCase(repository);
  }
}

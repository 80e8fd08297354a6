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
 * Builds a new GetProductUseCase per get() from the repository and application providers.
 */
@ScopeMetadata
@e_2
@s_2
public final class GetProductUseCaseFactory implements Factory<GetProductUseCase> {
  public final c_2<ProductRepository> repositoryProvider;

  public final c_2<NotificationView> applicationProvider;

  public GetProductUseCaseFactory(c_2<ProductRepository> repositoryProvider,
      c_2<NotificationView> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GetProductUseCase get() {
    // Construct before injecting. The application field is unset while the constructor runs.
    GetProductUseCase instance = newInstance(repositoryProvider.get());
    // Uses the FlowUseCase helper, the same one GetProductUseCaseMembersInjector uses.
    FlowUseCase_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static GetProductUseCaseFactory create(c_2<ProductRepository> repositoryProvider,
      c_2<NotificationView> applicationProvider) {
    return new GetProductUseCaseFactory(repositoryProvider, applicationProvider);
  }

  /**
   * Constructor only. The application is not injected by this method.
   */
  public static GetProductUseCase newInstance(ProductRepository repository) {
    return new GetProductUseCase(repository);
  }
}

/*
 * Builds GetProductUseCase objects for Dagger. Each get() obtains a ProductRepository from
 * repositoryProvider and constructs the use case with it. It then passes applicationProvider's
 * NotificationView through FlowUseCase_MembersInjector.injectApplication, so callers receive an
 * instance with both dependencies supplied.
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
public final class GetProductUseCaseFactory implements Factory<GetProductUseCase> {
  public final Provider<ProductRepository> repositoryProvider;

  /**
   * Consulted only for the step after construction, never by newInstance.
   */
  public final Provider<NotificationView> applicationProvider;

  public GetProductUseCaseFactory(Provider<ProductRepository> repositoryProvider,
      Provider<NotificationView> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GetProductUseCase get() {
    GetProductUseCase instance = newInstance(repositoryProvider.get());
    // Placed after newInstance because injection needs the constructed object as its target.
    FlowUseCase_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers as given; a null provider would only fail later, when get() calls it.
   */
  public static GetProductUseCaseFactory create(Provider<ProductRepository> repositoryProvider,
      Provider<NotificationView> applicationProvider) {
    return new GetProductUseCaseFactory(repositoryProvider, applicationProvider);
  }

  public static GetProductUseCase newInstance(ProductRepository repository) {
    return new GetProductUseCase(repository);
  }
}

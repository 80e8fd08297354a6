/*
 * Builds BrandStoreTabUseCase objects for Dagger. get() pulls a ProductRepository from
 * repositoryProvider and constructs the use case with it. It then passes a NotificationView from
 * applicationProvider in through UseCase_MembersInjector.injectApplication, so each call returns a
 * new instance.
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
public final class BrandStoreTabUseCaseFactory implements Factory<BrandStoreTabUseCase> {
  public final Provider<ProductRepository> repositoryProvider;

  public final Provider<NotificationView> applicationProvider;

  public BrandStoreTabUseCaseFactory(Provider<ProductRepository> repositoryProvider,
      Provider<NotificationView> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BrandStoreTabUseCase get() {
    // Construction comes first because the injectApplication step needs an existing object to
    // receive the NotificationView.
    BrandStoreTabUseCase instance = newInstance(repositoryProvider.get());
    UseCase_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static BrandStoreTabUseCaseFactory create(Provider<ProductRepository> repositoryProvider,
      Provider<NotificationView> applicationProvider) {
    return new BrandStoreTabUseCaseFactory(repositoryProvider, applicationProvider);
  }

  /**
   * Builds the use case from a repository alone, without the NotificationView step that get() adds
   * afterwards.
   */
  public static BrandStoreTabUseCase newInstance(ProductRepository repository) {
    return new BrandStoreTabUseCase(repository);
  }
}

/*
 * Builds ProductSaver objects for Dagger by reading a ProductRepository from repositoryProvider
 * and passing it to the constructor. No member injection step follows, so get() and newInstance
 * produce objects set up the same way.
 */
package com.dorrivan.kream.usecase.product;

import com.dorrivan.kream.data.product.ProductRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductUseCaseFactory implements Factory<ProductSaver> {
  public final Provider<ProductRepository> repositoryProvider;

  public ProductUseCaseFactory(Provider<ProductRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  // Each call reads the provider again and returns a new ProductSaver, keeping no instance between
  // calls.
  @Override
  public ProductSaver get() {
    return newInstance(repositoryProvider.get());
  }

  public static ProductUseCaseFactory create(Provider<ProductRepository> repositoryProvider) {
    return new ProductUseCaseFactory(repositoryProvider);
  }

  public static ProductSaver newInstance(ProductRepository repository) {
    return new ProductSaver(repository);
  }
}

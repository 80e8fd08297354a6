/*
 * Sets the getProductUseCase field of an existing SizeSelectDialog from a provider; injectMembers
 * reads the provider once and delegates to the static setter, which SizeSelectDialog_Factory also
 * calls directly.
 */
package com.dorrivan.kream.ui.product;

import dagger.internal.DaggerGenerated;

import dagger.internal.InjectedFieldSignature;

import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.dorrivan.kream.usecase.product.GetProductUseCase;

@QualifierMetadata
@DaggerGenerated
public final class SizeSelectDialog_MembersInjector implements MembersInjector<SizeSelectDialog> {
  public final Provider<GetProductUseCase> productUseCaseProvider;

  public SizeSelectDialog_MembersInjector(Provider<GetProductUseCase> productUseCaseProvider) {
    this.productUseCaseProvider = productUseCaseProvider;
  }

  public static MembersInjector<SizeSelectDialog> create(
      Provider<GetProductUseCase> productUseCaseProvider) {
    return new SizeSelectDialog_MembersInjector(productUseCaseProvider);
  }

  /**
   * Each call pulls a value from the provider again, so injecting twice may replace the field with
   * a different instance.
   */
  @Override
  public void injectMembers(SizeSelectDialog instance) {
    injectProductUseCase(instance, productUseCaseProvider.get());
  }

  /**
   * Assigns the field directly, overwriting any earlier value.
   */
  @InjectedFieldSignature("com.dorrivan.kream.ui.product.SizeSelectDialog.getProductUseCase")
  public static void injectProductUseCase(SizeSelectDialog instance,
      GetProductUseCase productUseCase) {
    instance.getProductUseCase = productUseCase;
  }
}

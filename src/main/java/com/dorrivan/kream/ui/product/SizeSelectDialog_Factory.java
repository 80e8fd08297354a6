/*
 * Creates SizeSelectDialog objects for Dagger by calling the no-argument constructor and then
 * setting getProductUseCase through the members injector's static method.
 */
package com.dorrivan.kream.ui.product;

import dagger.internal.DaggerGenerated;

import dagger.internal.Factory;

import dagger.internal.ScopeMetadata;

import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import com.dorrivan.kream.usecase.product.GetProductUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SizeSelectDialog_Factory implements Factory<SizeSelectDialog> {
  public final Provider<GetProductUseCase> productUseCaseProvider;

  public SizeSelectDialog_Factory(Provider<GetProductUseCase> productUseCaseProvider) {
    this.productUseCaseProvider = productUseCaseProvider;
  }

  @Override
  public SizeSelectDialog get() {
    // The dialog is built first and its field set afterwards, so the constructor itself cannot
    // read getProductUseCase.
    SizeSelectDialog instance = newInstance();
    SizeSelectDialog_MembersInjector.injectProductUseCase(instance, productUseCaseProvider.get());
    return instance;
  }

  /**
   * Only wraps the provider; nothing is read from it until get().
   */
  public static SizeSelectDialog_Factory create(Provider<GetProductUseCase> productUseCaseProvider) {
    return new SizeSelectDialog_Factory(productUseCaseProvider);
  }

  public static SizeSelectDialog newInstance() {
    return new SizeSelectDialog();
  }
}

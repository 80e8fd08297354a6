/*
 * Builds CashReceiptViewModel for Dagger. It holds providers for the post and delete
 * default-receipt-config use cases and, on each get(), passes one instance of each to the
 * constructor.
 */
package com.dorrivan.kream.ui.setting.receipt;

import com.dorrivan.kream.usecase.user.DeleteDefaultReceiptConfig;
import com.dorrivan.kream.usecase.user.PostDefaultReceiptConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CashReceiptViewModelFactory implements Factory<CashReceiptViewModel> {
	/**
	 * Read on every get(), so the same instance is shared only if the provider is scoped.
	 */
	public final Provider<PostDefaultReceiptConfig> postDefaultReceiptConfigProvider;

	public final Provider<DeleteDefaultReceiptConfig> deleteDefaultReceiptConfigProvider;

	public CashReceiptViewModelFactory(
			Provider<PostDefaultReceiptConfig> postDefaultReceiptConfigProvider,
			Provider<DeleteDefaultReceiptConfig> deleteDefaultReceiptConfigProvider) {
		this.postDefaultReceiptConfigProvider = postDefaultReceiptConfigProvider;
		this.deleteDefaultReceiptConfigProvider = deleteDefaultReceiptConfigProvider;
	}

	@Override
	public CashReceiptViewModel get() {
		// Arguments follow the constructor order, post first and delete second. The two types
		// differ, so swapping them would not compile.
		return newInstance(postDefaultReceiptConfigProvider.get(), deleteDefaultReceiptConfigProvider.get());
	}

	public static CashReceiptViewModelFactory create(
			Provider<PostDefaultReceiptConfig> postDefaultReceiptConfigProvider,
			Provider<DeleteDefaultReceiptConfig> deleteDefaultReceiptConfigProvider) {
		return new CashReceiptViewModelFactory(postDefaultReceiptConfigProvider, deleteDefaultReceiptConfigProvider);
	}

	/**
	 * Builds the view model from use cases already in hand, without going through the providers.
	 */
	public static CashReceiptViewModel newInstance(PostDefaultReceiptConfig postDefaultReceiptConfig,
			DeleteDefaultReceiptConfig deleteDefaultReceiptConfig) {
		return new CashReceiptViewModel(postDefaultReceiptConfig, deleteDefaultReceiptConfig);
	}
}

/*
 * Builds RetrieveInventoryViewModel instances for injection. It keeps one Provider per constructor
 * argument and resolves all six only when get() runs. The repository, four seller use cases and a
 * SavedStateHandle are passed in a fixed order, which must match the view model's constructor.
 * create() and the public constructor are equivalent. newInstance lets a caller that already holds
 * the dependencies build the view model without any providers.
 */
package com.dorrivan.kream.ui.transaction.inventorysell.retrieve;

import androidx.lifecycle.SavedStateHandle;

import com.dorrivan.kream.data.seller.InventorySellingRepository;
import com.dorrivan.kream.usecase.seller.PostInventoryRetrieveUseCase;
import com.dorrivan.kream.usecase.seller.PostInventoryReturnAddress;
import com.dorrivan.kream.usecase.seller.PostInventoryReviewRetrieveUseCase;
import com.dorrivan.kream.usecase.seller.PutInventoryReturnShippingMemos;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RetrieveInventoryViewModelFactory implements Factory<RetrieveInventoryViewModel> {
    /**
     * Providers are stored rather than values, so every get() asks each one again; whether that
     * yields a new or shared object depends on the provider's own scope.
     */
    public final Provider<InventorySellingRepository> repositoryProvider;

    public final Provider<PostInventoryReviewRetrieveUseCase> postInventoryReviewRetrieveUseCaseProvider;

    public final Provider<PostInventoryRetrieveUseCase> postInventoryRetrieveUseCaseProvider;

    public final Provider<PostInventoryReturnAddress> postInventoryReturnAddressProvider;

    public final Provider<PutInventoryReturnShippingMemos> putInventoryReturnShippingMemosProvider;

    /**
     * Resolved per view model from the ViewModel component and carries that view model's saved
     * state.
     */
    public final Provider<SavedStateHandle> savedStateHandleProvider;

    public RetrieveInventoryViewModelFactory(Provider<InventorySellingRepository> repositoryProvider,
                                             Provider<PostInventoryReviewRetrieveUseCase> postInventoryReviewRetrieveUseCaseProvider,
                                             Provider<PostInventoryRetrieveUseCase> postInventoryRetrieveUseCaseProvider,
                                             Provider<PostInventoryReturnAddress> postInventoryReturnAddressProvider,
                                             Provider<PutInventoryReturnShippingMemos> putInventoryReturnShippingMemosProvider,
                                             Provider<SavedStateHandle> savedStateHandleProvider) {
        this.repositoryProvider = repositoryProvider;
        this.postInventoryReviewRetrieveUseCaseProvider = postInventoryReviewRetrieveUseCaseProvider;
        this.postInventoryRetrieveUseCaseProvider = postInventoryRetrieveUseCaseProvider;
        this.postInventoryReturnAddressProvider = postInventoryReturnAddressProvider;
        this.putInventoryReturnShippingMemosProvider = putInventoryReturnShippingMemosProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    /**
     * Only wraps the constructor; it does not validate or cache the providers.
     */
    public static RetrieveInventoryViewModelFactory create(Provider<InventorySellingRepository> repositoryProvider,
                                                           Provider<PostInventoryReviewRetrieveUseCase> postInventoryReviewRetrieveUseCaseProvider,
                                                           Provider<PostInventoryRetrieveUseCase> postInventoryRetrieveUseCaseProvider,
                                                           Provider<PostInventoryReturnAddress> postInventoryReturnAddressProvider,
                                                           Provider<PutInventoryReturnShippingMemos> putInventoryReturnShippingMemosProvider,
                                                           Provider<SavedStateHandle> savedStateHandleProvider) {
        return new RetrieveInventoryViewModelFactory(repositoryProvider, postInventoryReviewRetrieveUseCaseProvider, postInventoryRetrieveUseCaseProvider, postInventoryReturnAddressProvider, putInventoryReturnShippingMemosProvider, savedStateHandleProvider);
    }

    /**
     * Each call constructs a new view model with no caching; reuse is left to whatever
     * ViewModelStore holds the result.
     */
    public static RetrieveInventoryViewModel newInstance(InventorySellingRepository repository,
                                                         PostInventoryReviewRetrieveUseCase postInventoryReviewRetrieveUseCase,
                                                         PostInventoryRetrieveUseCase postInventoryRetrieveUseCase,
                                                         PostInventoryReturnAddress postInventoryReturnAddress,
                                                         PutInventoryReturnShippingMemos putInventoryReturnShippingMemos,
                                                         SavedStateHandle savedStateHandle) {
        return new RetrieveInventoryViewModel(repository, postInventoryReviewRetrieveUseCase, postInventoryRetrieveUseCase, postInventoryReturnAddress, putInventoryReturnShippingMemos, savedStateHandle);
    }

    @Override
    public RetrieveInventoryViewModel get() {
        // Providers are resolved left to right in constructor order; if any of them throws, no
        // view model is created.
        return newInstance(repositoryProvider.get(), postInventoryReviewRetrieveUseCaseProvider.get(), postInventoryRetrieveUseCaseProvider.get(), postInventoryReturnAddressProvider.get(), putInventoryReturnShippingMemosProvider.get(), savedStateHandleProvider.get());
    }
}

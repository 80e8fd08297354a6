/*
 * Builds ProductGridViewModel from four injected dependencies. Each Provider is stored at
 * construction. get() draws one value from each provider and hands them to newInstance, so every
 * get() call yields a new view model from whatever the providers return at that moment. create and
 * newInstance are static shortcuts for callers that hold providers or plain instances.
 */
package com.dorrivan.kream.ui.products;

import analytics.EventTracker;

import com.dorrivan.kream.ui.wish.WishUpdater;
import com.dorrivan.kream.usecase.product.GetProductUseCase;
import com.dorrivan.kream.usecase.product.ProductSaver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProductGridViewModelFactory implements Factory<ProductGridViewModel> {
    public final Provider<ProductSaver> productActionProvider;
    public final Provider<GetProductUseCase> productFetchProvider;
    /**
     * Despite its name, this holds the EventTracker provider. Read the type argument, not the
     * field name.
     */
    public final Provider<EventTracker> sessionProvider;
    public final Provider<WishUpdater> wishUpdaterProvider;

    /**
     * The parameter order (wish updater, saver, fetch use case, tracker) differs from the field
     * declaration order, and each assignment pairs a parameter with its field by type.
     */
    public ProductGridViewModelFactory(Provider<WishUpdater> wishUpdaterProvider, Provider<ProductSaver> productActionProvider, Provider<GetProductUseCase> productFetchProvider, Provider<EventTracker> sessionProvider) {
        this.wishUpdaterProvider = wishUpdaterProvider;
        this.productActionProvider = productActionProvider;
        this.productFetchProvider = productFetchProvider;
        this.sessionProvider = sessionProvider;
    }

    public static ProductGridViewModelFactory create(Provider<WishUpdater> wishUpdaterProvider, Provider<ProductSaver> productActionProvider, Provider<GetProductUseCase> productFetchProvider, Provider<EventTracker> sessionProvider) {
        return new ProductGridViewModelFactory(wishUpdaterProvider, productActionProvider, productFetchProvider, sessionProvider);
    }

    public static ProductGridViewModel newInstance(WishUpdater wishUpdater, ProductSaver productSaver, GetProductUseCase getProductUseCase, EventTracker analyticsLogger) {
        return new ProductGridViewModel(wishUpdater, productSaver, getProductUseCase, analyticsLogger);
    }

    @Override
    public ProductGridViewModel get() {
        // Arguments follow the ProductGridViewModel constructor order, and because the four types
        // are distinct, a swapped order would not compile.
        return newInstance(this.wishUpdaterProvider.get(), this.productActionProvider.get(), this.productFetchProvider.get(), this.sessionProvider.get());
    }
}

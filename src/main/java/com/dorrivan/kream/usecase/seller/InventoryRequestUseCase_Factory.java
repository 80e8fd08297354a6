package com.dorrivan.kream.usecase.seller;

import api.SellerApi;
import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.e_2;
import dagger.internal.s_2;
import or.c_2;

/**
 * Supplies ProductSuggestUseCase instances from a SellerApi provider and a NotificationView
 * provider.
 */
@e_2
@s_2
@ScopeMetadata
public final class InventoryRequestUseCase_Factory implements Factory<ProductSuggestUseCase> {
    public final c_2<SellerApi> apiProvider;

    public final c_2<NotificationView> dependencyProvider;

    public InventoryRequestUseCase_Factory(c_2<SellerApi> apiProvider,
            c_2<NotificationView> dependencyProvider) {
        this.apiProvider = apiProvider;
        this.dependencyProvider = dependencyProvider;
    }

    /**
     * Each call builds a new instance after fetching from both providers.
     */
    @Override
    public ProductSuggestUseCase get() {
        ProductSuggestUseCase instance = newProductSuggestUseCase(apiProvider.get());
        // Injects through UseCase_MembersInjector rather than the FlowUseCase helper; the matching
        // members injector must use the same one.
        UseCase_MembersInjector.injectApplication(instance, this.dependencyProvider.get());
        return instance;
    }

    public static InventoryRequestUseCase_Factory create(c_2<SellerApi> apiProvider,
            c_2<NotificationView> dependencyProvider) {
        return new InventoryRequestUseCase_Factory(apiProvider, dependencyProvider);
    }

    public static ProductSuggestUseCase newProductSuggestUseCase(SellerApi api) {
        return new ProductSuggestUseCase(api);
    }
}

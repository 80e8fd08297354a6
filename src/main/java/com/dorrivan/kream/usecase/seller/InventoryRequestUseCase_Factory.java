/*
 * Builds ProductSuggestUseCase objects, as its Factory type states. get constructs one from a
 * SellerApi, then passes it and a NotificationView to UseCase_MembersInjector.injectApplication.
 * create bundles the two providers, and newProductSuggestUseCase constructs with no member step.
 */
package com.dorrivan.kream.usecase.seller;

import api.SellerApi;
import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InventoryRequestUseCase_Factory implements Factory<ProductSuggestUseCase> {
    public final Provider<SellerApi> apiProvider;

    public final Provider<NotificationView> dependencyProvider;

    public InventoryRequestUseCase_Factory(Provider<SellerApi> apiProvider,
            Provider<NotificationView> dependencyProvider) {
        this.apiProvider = apiProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public ProductSuggestUseCase get() {
        // Makes a new ProductSuggestUseCase on each get call, built from the SellerApi that
        // apiProvider returns at that moment.
        ProductSuggestUseCase instance = newProductSuggestUseCase(apiProvider.get());
        // The member step here goes through UseCase_MembersInjector rather than
        // FlowUseCase_MembersInjector; it must follow construction because it acts on the built
        // instance.
        UseCase_MembersInjector.injectApplication(instance, this.dependencyProvider.get());
        return instance;
    }

    public static InventoryRequestUseCase_Factory create(Provider<SellerApi> apiProvider,
            Provider<NotificationView> dependencyProvider) {
        return new InventoryRequestUseCase_Factory(apiProvider, dependencyProvider);
    }

    public static ProductSuggestUseCase newProductSuggestUseCase(SellerApi api) {
        return new ProductSuggestUseCase(api);
    }
}

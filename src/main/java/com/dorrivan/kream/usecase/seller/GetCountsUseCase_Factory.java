/*
 * Supplies GetCountsUseCase objects. get builds one from a SellerApi taken from apiProvider, then
 * passes that object and a NotificationView from dependencyProvider to
 * FlowUseCase_MembersInjector.injectApplication. create wraps the two providers in a factory, and
 * newGetCountsUseCase only constructs, with no member step.
 */
package com.dorrivan.kream.usecase.seller;

import api.SellerApi;
import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetCountsUseCase_Factory implements Factory<GetCountsUseCase> {
    public final Provider<SellerApi> apiProvider;

    public final Provider<NotificationView> dependencyProvider;

    public GetCountsUseCase_Factory(Provider<SellerApi> apiProvider,
            Provider<NotificationView> dependencyProvider) {
        this.apiProvider = apiProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public GetCountsUseCase get() {
        // Each get call asks apiProvider again and constructs a new object, so no instance is
        // cached here.
        GetCountsUseCase instance = newGetCountsUseCase(apiProvider.get());
        // This runs after construction because the member step works on an existing object;
        // skipping it returns an object on which injectApplication never ran.
        FlowUseCase_MembersInjector.injectApplication(instance, this.dependencyProvider.get());
        return instance;
    }

    public static GetCountsUseCase_Factory create(Provider<SellerApi> apiProvider,
            Provider<NotificationView> dependencyProvider) {
        return new GetCountsUseCase_Factory(apiProvider, dependencyProvider);
    }

    public static GetCountsUseCase newGetCountsUseCase(SellerApi api) {
        return new GetCountsUseCase(api);
    }
}

/*
 * Creates GetBillingKeyStartUseCase objects. get() asks paymentRepositoryProvider for a
 * CouponService and hands it to the constructor through newInstance. It then passes the object and
 * a NotificationView from sessionProvider to FlowUseCase_MembersInjector.injectApplication.
 * Without a scope, every get() call constructs a new object.
 */
package com.dorrivan.kream.usecase.payment;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import api.CouponService;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetBillingKeyStartUseCaseFactory implements Factory<GetBillingKeyStartUseCase> {
    /**
     * Typed CouponService despite its name; this is the only value the constructor receives.
     */
    public final Provider<CouponService> paymentRepositoryProvider;

    public final Provider<NotificationView> sessionProvider;

    public GetBillingKeyStartUseCaseFactory(Provider<CouponService> paymentRepositoryProvider,
                                            Provider<NotificationView> sessionProvider) {
        this.paymentRepositoryProvider = paymentRepositoryProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public GetBillingKeyStartUseCase get() {
        // Both providers are consulted on each call, in this order: repository first, session
        // second.
        GetBillingKeyStartUseCase instance = newInstance(paymentRepositoryProvider.get());
        FlowUseCase_MembersInjector.injectApplication(instance, sessionProvider.get());
        return instance;
    }

    public static GetBillingKeyStartUseCaseFactory create(
            Provider<CouponService> paymentRepositoryProvider,
            Provider<NotificationView> sessionProvider) {
        return new GetBillingKeyStartUseCaseFactory(paymentRepositoryProvider, sessionProvider);
    }

    /**
     * Constructor-only path, for use when the session step is handled separately.
     */
    public static GetBillingKeyStartUseCase newInstance(CouponService paymentRepository) {
        return new GetBillingKeyStartUseCase(paymentRepository);
    }
}

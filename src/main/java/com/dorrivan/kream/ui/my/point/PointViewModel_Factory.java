/*
 * Builds PointViewModel for Dagger from four use-case providers. The constructor only stores the
 * providers. Each get() call asks every provider for a value and passes the values to newInstance,
 * so every call creates a new view model. Whether the use cases themselves are shared between view
 * models depends on the providers that are supplied.
 */
package com.dorrivan.kream.ui.my.point;

import com.dorrivan.kream.usecase.app.GetCreditGuideUseCase;
import com.dorrivan.kream.usecase.coupon.PostCouponRedeemUseCase;
import com.dorrivan.kream.usecase.profile.GetMeUseCase;
import com.dorrivan.kream.usecase.user.GetCreditHistoryUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PointViewModel_Factory implements Factory<PointViewModel> {
    public final Provider<GetCreditGuideUseCase> getCreditGuideUseCase;
    public final Provider<GetMeUseCase> getMeUseCase;
    public final Provider<PostCouponRedeemUseCase> postCouponRedeemUseCase;
    /**
     * The name userRepository does not match the type. This field holds the
     * GetCreditHistoryUseCase provider, which is the first constructor argument.
     */
    public final Provider<GetCreditHistoryUseCase> userRepository;

    public PointViewModel_Factory(Provider<GetCreditHistoryUseCase> provider, Provider<GetCreditGuideUseCase> provider2, Provider<GetMeUseCase> provider3, Provider<PostCouponRedeemUseCase> provider4) {
        this.userRepository = provider;
        this.getCreditGuideUseCase = provider2;
        this.getMeUseCase = provider3;
        this.postCouponRedeemUseCase = provider4;
    }

    @Override
    public PointViewModel get() {
        // The providers are resolved left to right in a fixed order: credit history, credit guide,
        // me, coupon redeem. This matches the parameter order of newInstance and of the
        // PointViewModel constructor.
        return newInstance(this.userRepository.get(), this.getCreditGuideUseCase.get(), this.getMeUseCase.get(), this.postCouponRedeemUseCase.get());
    }

    public static PointViewModel_Factory create(Provider<GetCreditHistoryUseCase> provider, Provider<GetCreditGuideUseCase> provider2, Provider<GetMeUseCase> provider3, Provider<PostCouponRedeemUseCase> provider4) {
        return new PointViewModel_Factory(provider, provider2, provider3, provider4);
    }

    public static PointViewModel newInstance(GetCreditHistoryUseCase getCreditHistoryUseCase, GetCreditGuideUseCase getCreditGuideUseCase, GetMeUseCase getMeUseCase2, PostCouponRedeemUseCase postCouponRedeemUseCase2) {
        return new PointViewModel(getCreditHistoryUseCase, getCreditGuideUseCase, getMeUseCase2, postCouponRedeemUseCase2);
    }
}

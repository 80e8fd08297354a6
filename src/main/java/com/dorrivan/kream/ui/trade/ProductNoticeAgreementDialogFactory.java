package com.dorrivan.kream.ui.trade;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.t_2;

import or.c_2;

/**
 * Each get() builds a new dialog and sets its user agent from the provider, which is read on every
 * call.
 */
@QualifierMetadata
@dagger.internal.e_2
@t_2
public final class ProductNoticeAgreementDialogFactory implements Factory<ProductNoticeAgreementDialog>{

    public final c_2<String> userAgentProvider;

    public ProductNoticeAgreementDialogFactory(c_2<String> userAgentProvider) {
        this.userAgentProvider = userAgentProvider;
    }

    @Override
    public ProductNoticeAgreementDialog get() {
        ProductNoticeAgreementDialog instance = newInstance();
        ProductNoticeAgreementDialog_MembersInjector.injectUserAgent(instance, userAgentProvider.get());
        return instance;
    }

    public static ProductNoticeAgreementDialogFactory create(
            c_2<String> userAgentProvider) {
        return new ProductNoticeAgreementDialogFactory(userAgentProvider);
    }

    /**
     * Leaves userAgent unset; a caller using this directly must inject it.
     */
    public static ProductNoticeAgreementDialog newInstance() {
        return new ProductNoticeAgreementDialog();
    }
}

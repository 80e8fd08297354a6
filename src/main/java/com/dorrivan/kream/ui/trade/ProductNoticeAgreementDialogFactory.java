/*
 * Builds ProductNoticeAgreementDialog instances for Dagger and fills in their user-agent string.
 * get() constructs the dialog with its no-argument constructor, then takes a string from the
 * provider and writes it through ProductNoticeAgreementDialog_MembersInjector. Each call to
 * create() wraps the given provider in a new factory.
 */
package com.dorrivan.kream.ui.trade;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@dagger.internal.DaggerGenerated
@ScopeMetadata
public final class ProductNoticeAgreementDialogFactory implements Factory<ProductNoticeAgreementDialog>{

    public final Provider<String> userAgentProvider;

    public ProductNoticeAgreementDialogFactory(Provider<String> userAgentProvider) {
        this.userAgentProvider = userAgentProvider;
    }

    @Override
    public ProductNoticeAgreementDialog get() {
        ProductNoticeAgreementDialog instance = newInstance();
        // The provider is queried on every get(), so each dialog receives whatever string the
        // binding yields at that moment.
        ProductNoticeAgreementDialog_MembersInjector.injectUserAgent(instance, userAgentProvider.get());
        return instance;
    }

    public static ProductNoticeAgreementDialogFactory create(
            Provider<String> userAgentProvider) {
        return new ProductNoticeAgreementDialogFactory(userAgentProvider);
    }

    public static ProductNoticeAgreementDialog newInstance() {
        return new ProductNoticeAgreementDialog();
    }
}

/*
 * Writes the user-agent string into a ProductNoticeAgreementDialog's userAgent field.
 * injectMembers() reads one value from the provider per call and hands it to the static
 * injectUserAgent(), which ProductNoticeAgreementDialogFactory also calls directly, so both paths
 * assign the field in the same way.
 */
package com.dorrivan.kream.ui.trade;

import javax.inject.Named;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata("com.dorrivan.kream.di.Named")
public final class ProductNoticeAgreementDialog_MembersInjector implements MembersInjector<ProductNoticeAgreementDialog> {
    public final Provider<String> userAgentProvider;

    public ProductNoticeAgreementDialog_MembersInjector(Provider<String> userAgentProvider) {
        this.userAgentProvider = userAgentProvider;
    }

    @Override
    public void injectMembers(ProductNoticeAgreementDialog instance) {
        injectUserAgent(instance, userAgentProvider.get());
    }

    public static MembersInjector<ProductNoticeAgreementDialog> create(
            Provider<String> userAgentProvider) {
        return new ProductNoticeAgreementDialog_MembersInjector(userAgentProvider);
    }

    /**
     * The Named qualifier selects which String binding lands here; the value is stored as is, so a
     * later call overwrites an earlier one and a null from the provider is stored too.
     */
    @InjectedFieldSignature("com.dorrivan.kream.ui.trade.ProductNoticeAgreementDialog.userAgent")
    @Named("user-agent")
    public static void injectUserAgent(ProductNoticeAgreementDialog instance, String userAgent) {
        instance.userAgent = userAgent;
    }
}

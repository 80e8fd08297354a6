package com.dorrivan.kream.ui.trade;

import com.dorrivan.kream.di.Named;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import np.g_2;

import or.c_2;

/**
 * Sets the user agent after the dialog is constructed. The provider is asked again on every
 * injectMembers call, and the value is never cached here.
 */
@dagger.internal.e_2
@QualifierMetadata("com.dorrivan.kream.di.Named")
public final class ProductNoticeAgreementDialog_MembersInjector implements g_2<ProductNoticeAgreementDialog> {
    public final c_2<String> userAgentProvider;

    public ProductNoticeAgreementDialog_MembersInjector(c_2<String> userAgentProvider) {
        this.userAgentProvider = userAgentProvider;
    }

    @Override
    public void injectMembers(ProductNoticeAgreementDialog instance) {
        injectUserAgent(instance, userAgentProvider.get());
    }

    public static g_2<ProductNoticeAgreementDialog> create(
            c_2<String> userAgentProvider) {
        return new ProductNoticeAgreementDialog_MembersInjector(userAgentProvider);
    }

    /**
     * Writes the field directly, so userAgent must stay visible within this package. The value is
     * stored as given, with no check.
     */
    @InjectedFieldSignature("com.dorrivan.kream.ui.trade.ProductNoticeAgreementDialog.userAgent")
    @Named("user-agent")
    public static void injectUserAgent(ProductNoticeAgreementDialog instance, String userAgent) {
        instance.userAgent = userAgent;
    }
}

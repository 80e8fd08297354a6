package com.dorrivan.kream.ui.trade;

import rp.c_2;

/**
 * Injection entry point; the base dialog casts its component to this type to inject the dialog.
 */
@dq.a_2(topLevelClass = ProductNoticeAgreementDialog.class)
@fq.e_2
@pp.e_2(c_2.class)
public interface ProductNoticeAgreementDialogInjector {
    void inject(ProductNoticeAgreementDialog ProductNoticeAgreementDialog);
}

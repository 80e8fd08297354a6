package com.dorrivan.kream.ui.setting.payment;

@dq.a_2(
    topLevelClass = PaymentListEditDialog.class
)
@fq.e_2
@pp.e_2(rp.c_2.class)
public interface PaymentListEditDialogComponent {
    /**
     * Sets the injected members of the given PaymentListEditDialog.
     */
    void inject(PaymentListEditDialog dialog);
}

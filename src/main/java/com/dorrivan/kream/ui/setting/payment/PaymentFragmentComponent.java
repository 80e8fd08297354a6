package com.dorrivan.kream.ui.setting.payment;

@dq.a_2(
    topLevelClass = PaymentFragment.class
)
@fq.e_2
@pp.e_2(rp.c_2.class)
public interface PaymentFragmentComponent {
    /**
     * Sets the injected members of the given PaymentFragment.
     */
    void inject(PaymentFragment fragment);
}

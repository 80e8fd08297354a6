package com.dorrivan.kream.ui.setting.payment;

@dq.a_2(
    topLevelClass = NewPaymentFragment.class
)
@fq.e_2
@pp.e_2(rp.c_2.class)
public interface NewPaymentFragmentComponent {
    /**
     * Sets the injected members of the given NewPaymentFragment.
     */
    void inject(NewPaymentFragment fragment);
}

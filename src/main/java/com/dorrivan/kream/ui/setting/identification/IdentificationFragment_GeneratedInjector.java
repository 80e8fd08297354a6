package com.dorrivan.kream.ui.setting.identification;

@dq.a_2(topLevelClass = IdentificationFragment.class)
@pp.e_2(rp.c_2.class)
@fq.e_2
public interface IdentificationFragment_GeneratedInjector {
    void injectIdentificationFragment(IdentificationFragment identificationFragment);
}

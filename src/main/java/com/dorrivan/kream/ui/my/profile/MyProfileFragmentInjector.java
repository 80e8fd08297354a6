package com.dorrivan.kream.ui.my.profile;

import dq.a_2;

import fq.e_2;

import rp.c_2;

@a_2(topLevelClass = MyProfileFragment.class)
@e_2
@pp.e_2(c_2.class)
public interface MyProfileFragmentInjector {
    /**
     * Hilt_MyProfileFragment casts the result of i() to this type to inject MyProfileFragment.
     */
    void injectMyProfileFragment(MyProfileFragment myProfileFragment);
}

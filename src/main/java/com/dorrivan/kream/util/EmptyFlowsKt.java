package com.dorrivan.kream.util;

import kotlin.collections.a1_2;
import kotlin.collections.o0_2;
import kotlin.collections.r_2;

import nt.a_2;
import nt.c_2;
import nt.d_2;
import nt.e_2;

import org.jetbrains.annotations.NotNull;

/**
 * Each getter returns a_2's wrapper around a kotlin.collections value. T and K are inferred at the
 * call site, and nothing here constrains them.
 */
public final class EmptyFlowsKt {
    @NotNull
    public static final <T, K> d_2<T, K> getEmptyMapFlow() {
        return a_2.k0(o0_2.z());
    }

    @NotNull
    public static final <T> c_2<T> getEmptyListFlow() {
        return a_2.i0(r_2.H());
    }

    @NotNull
    public static final <T> e_2<T> getEmptySetFlow() {
        return a_2.l0(a1_2.k());
    }
}

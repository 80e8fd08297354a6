package com.dorrivan.kream.util

import android.content.Context

import com.bumptech.glide.Glide
import com.bumptech.glide.Registry

import rm.a0_2
import rm.z_2

/**
 * Hooks into Glide setup through A, building a client object from z_2 and handing a wrapper around
 * it to the registry.
 */
class GlideModule : a4.a_2() {
    override fun A(context: Context, glide: Glide, registry: Registry) {
        val clientBuilder = z_2()
        val okHttpClient = a0_2(clientBuilder)
        registry.i(m3.b_2(okHttpClient))
    }
    override fun E() {
        throw NullPointerException()
    }
}

/*
 * Function reference bound to one adapter. Each call forwards the position and span count to that
 * adapter's getSpanSize and returns the result unchanged.
 */
package com.dorrivan.kream.ui.watch

import delegate.AsyncListDelegateAdapter
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

class WatchSpanSizeFunction(vM: AsyncListDelegateAdapter) :
    FunctionReferenceImpl(2, vM, AsyncListDelegateAdapter::class.java, "getSpanSize", "getSpanSize(II)I", 0),
    Function2<Int, Int, Int> {
    override fun invoke(position: Int, spanCount: Int): Int =
        (receiver as AsyncListDelegateAdapter).getSpanSize(position, spanCount)
}

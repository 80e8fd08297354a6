/*
 * Passes a Resource's failure exception, via onFailure, to ExceptionLogger, which only logs it.
 */
package com.dorrivan.kream.ui.social.popular.list

import resource.Resource
import result.onFailure

class ResultFailureHandler3 : (Resource<*>) -> Unit {
    override fun invoke(p1: Resource<*>) {
        p1.onFailure(ExceptionLogger())
    }
}

/*
 * Passes a Resource's failure exception, via onFailure, to ExceptionHandler2 for parsing and
 * handling.
 */
package com.dorrivan.kream.ui.social.popular.list

import resource.Resource
import result.onFailure

class ResultFailureHandler2 : (Resource<*>) -> Unit {
    override fun invoke(p1: Resource<*>) {
        p1.onFailure(ExceptionHandler2())
    }
}

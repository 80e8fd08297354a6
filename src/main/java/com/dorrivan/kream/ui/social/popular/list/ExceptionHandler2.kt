/*
 * Parses an exception and handles it, letting NotFoundChecker react to a 404 error body.
 */
package com.dorrivan.kream.ui.social.popular.list

import errors.ErrorParser

class ExceptionHandler2 : (Exception) -> Unit {
    override fun invoke(p1: Exception) {
        ErrorParser.handle(ErrorParser.parse(p1), NotFoundChecker())
    }
}

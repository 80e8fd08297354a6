/*
 * Claims 404 error bodies by showing a user-not-found toast; anything else returns false.
 */
package com.dorrivan.kream.ui.social.popular.list

import com.dorrivan.kream.R
import com.dorrivan.kream.retrofit.ErrorBody
import com.dorrivan.kream.util.showToast

class NotFoundChecker: (ErrorBody?) -> Boolean {
    override fun invoke(p1: ErrorBody?): Boolean {
        // A null body yields a null code, which never equals 404.
        if(p1?.code == 404) {
            showToast(R.string.user_not_found)
            return true
        }
        return false
    }
}

/*
 * Stand-in for the eazypermissions library (com.eazypermissions, not served): a permission request's
 * code and the callback its result goes to, as SharePortfolioFragment and SignupFragment build it.
 */
package com.eazypermissions.dsl

import com.eazypermissions.common.model.PermissionResult

class PermissionRequestBuilder {
    var requestCode: Int? = null
    var resultCallback: ((PermissionResult) -> Unit)? = null
}

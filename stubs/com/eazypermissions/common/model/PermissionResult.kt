/*
 * Stand-in for the eazypermissions library (com.eazypermissions, not served): the result of a runtime
 * permission request, as SharePortfolioFragment reads it.
 */
package com.eazypermissions.common.model

sealed class PermissionResult(val requestCode: Int) {
    class Granted(requestCode: Int) : PermissionResult(requestCode)
    class Denied(requestCode: Int, val deniedPermissions: List<String>) : PermissionResult(requestCode)
    class PermanentlyDenied(requestCode: Int, val permanentlyDeniedPermissions: List<String>) : PermissionResult(requestCode)
    class Rationale(requestCode: Int, val rationalePermissions: List<String>) : PermissionResult(requestCode)
}

/*
 * Stand-in for the eazypermissions library (com.eazypermissions, not served): requests runtime
 * permissions for a fragment through a headless fragment of its own, and hands the result on as a
 * PermissionResult (granted; rationale to show; denied; permanently denied when the system no longer
 * asks).
 */
package com.eazypermissions.dsl

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.eazypermissions.common.model.PermissionResult

object PermissionManager {
    private const val TAG = "PermissionManager"

    fun requestPermissions(fragment: Fragment, requestCode: Int, callback: (PermissionResult) -> Unit, vararg permissions: String) {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(fragment.requireContext(), it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            callback(PermissionResult.Granted(requestCode))
            return
        }
        val rationale = missing.filter { fragment.shouldShowRequestPermissionRationale(it) }
        if (rationale.isNotEmpty()) {
            callback(PermissionResult.Rationale(requestCode, rationale))
            return
        }
        val manager = fragment.childFragmentManager
        val request = (manager.findFragmentByTag(TAG) as? RequestFragment) ?: RequestFragment().also {
            manager.beginTransaction().add(it, TAG).commitNow()
        }
        request.request(requestCode, missing.toTypedArray(), callback)
    }

    /** The builder form (SignupFragment): the request's code and callback set in [block]. */
    fun requestPermissions(fragment: Fragment, vararg permissions: String, block: PermissionRequestBuilder.() -> Unit) {
        val request = PermissionRequestBuilder().apply(block)
        requestPermissions(fragment, request.requestCode ?: 0, { result -> request.resultCallback?.invoke(result) }, *permissions)
    }

    /** Receives the system's answer and maps it to a result. */
    class RequestFragment : Fragment() {
        private val callbacks = mutableMapOf<Int, (PermissionResult) -> Unit>()

        fun request(requestCode: Int, permissions: Array<String>, callback: (PermissionResult) -> Unit) {
            callbacks[requestCode] = callback
            @Suppress("DEPRECATION")
            requestPermissions(permissions, requestCode)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            val callback = callbacks.remove(requestCode) ?: return
            val denied = permissions.filterIndexed { i, _ -> grantResults.getOrNull(i) != PackageManager.PERMISSION_GRANTED }
            callback(
                when {
                    denied.isEmpty() -> PermissionResult.Granted(requestCode)
                    denied.none { shouldShowRequestPermissionRationale(it) } -> PermissionResult.PermanentlyDenied(requestCode, denied)
                    else -> PermissionResult.Denied(requestCode, denied)
                }
            )
        }
    }
}

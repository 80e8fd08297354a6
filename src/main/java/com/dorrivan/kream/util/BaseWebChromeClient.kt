/*
 * Connects a WebView file input to the camera or the photo picker and returns the chosen image to
 * the page. onShowFileChooser stores the WebView's callback and starts one of two launchers. Their
 * result handlers answer that callback with a URI or with null, then clear it. The launchers are
 * registered in property initializers, so an instance must be built before the fragment is
 * created.
 */
package com.dorrivan.kream.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment

open class BaseWebChromeClient(
    private val fragment: Fragment,
) : WebChromeClient() {
    /**
     * Held from onShowFileChooser until a result arrives, then set to null, so each stored
     * callback is answered at most once.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    private var pendingImageUri: Uri? = null

    private val takePictureLauncher =
        fragment.registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            if (success) {
                filePathCallback?.let { callback ->
                    val intent = Intent().apply { data = pendingImageUri }
                    callback.onReceiveValue(
                        WebChromeClient.FileChooserParams.parseResult(Activity.RESULT_OK, intent),
                    )
                }
                filePathCallback = null
            } else {
                // A cancelled or failed capture answers null, which lets the page open the chooser
                // again.
                cancelFileChooser()
                FileUtils.isWebviewDirEmpty(fragment.requireContext())
            }
        }
    private val getContentLauncher =
        fragment.registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                filePathCallback?.onReceiveValue(
                    WebChromeClient.FileChooserParams.parseResult(
                        Activity.RESULT_OK,
                        Intent().apply { data = uri },
                    ),
                )
                filePathCallback = null
            } else {
                cancelFileChooser()
            }
        }

    /**
     * WebView expects exactly one answer per request, so null is the answer for a request that
     * produces no image.
     */
    private fun cancelFileChooser() {
        filePathCallback?.onReceiveValue(null)
        filePathCallback = null
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams,
    ): Boolean {
        // Answers any callback left from an earlier request before the new one replaces it.
        cancelFileChooser()
        pendingImageUri = null
        if (fileChooserParams.isCaptureEnabled) {
            // Camera capture writes into a temp file shared through the FileProvider
            this.filePathCallback = filePathCallback
            fragment.takePictureWithPermission {
                // If no temp file can be created, the request is cancelled instead of starting the
                // camera.
                FileUtils.createWebviewTempFile(fragment.requireContext())?.let { file ->
                    val uri =
                        FileProvider.getUriForFile(
                            fragment.requireContext(),
                            "com.dorrivan.kream.fileprovider",
                            file,
                        )
                    pendingImageUri = uri
                    takePictureLauncher.launch(uri)
                } ?: cancelFileChooser()
            }
        } else {
            this.filePathCallback = filePathCallback
            getContentLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
        // True tells WebView that this client will answer filePathCallback itself.
        return true
    }
}

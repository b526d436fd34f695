/*
 * Handles a WebView's new-window requests and file inputs for a hosting fragment. A new-window
 * request instead opens the tapped link in an external activity. A file input stores the page's
 * callback and launches a chooser that offers a document picker plus, when a camera app and a temp
 * file are available, a camera capture into that file. The fragment must forward its activity
 * result to onCaptureImageIntentCompleted or onCaptureImageIntentFailed, which answer the stored
 * callback once and then clear it.
 */
package com.callador.momentum.generic.custom_views.fragment

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Message
import android.provider.MediaStore
import android.util.Log
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MomentumWebChromeClient(
    private val context: Context,
    private val fragment: Fragment,
    private val captureImageIntentResultCode: Int
) : WebChromeClient() {

    private val TAG: String = "MomentumWebChromeClient"
    var capturedImagePath: String? = null //local storage path of the picture
    var webViewCapturedImagesCallback: ValueCallback<Array<Uri>>? = null

    override fun onCreateWindow(view: WebView, dialog: Boolean, userGesture: Boolean, resultMsg: Message): Boolean {
        val result = view.hitTestResult
        // extra holds the URL of the hit element. When there is none, the window request is simply
        // declined.
        val data = result.extra ?: return false
        try {
            view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(data)))
        } catch (ex: ActivityNotFoundException) {
            Log.e(TAG, "No activity found to open new window", ex)
        }
        // Returning false tells the WebView no window was created, whether or not the external
        // launch worked.
        return false
    }

    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams
    ): Boolean {
        // Double check that we don't have any existing callbacks
        webViewCapturedImagesCallback?.onReceiveValue(null)
        // Any pending callback from an earlier chooser was answered with null just above, so the
        // page is not left waiting on it.
        webViewCapturedImagesCallback = filePathCallback

        // Prepare intents
        showCameraAndDocumentsPicker()

        // Returning true means this client takes ownership of filePathCallback and will answer it
        // later.
        return true
    }

    private fun showCameraAndDocumentsPicker() {

        var takePictureIntent: Intent? = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // Make sure there's a app that can handle this intent before starting it
        if (takePictureIntent?.resolveActivity(context.packageManager) != null) {
            // Create the File where the photo should go for capture
            var photoFile: File? = null
            try {
                photoFile = createCapturedImageTempFile()
                takePictureIntent?.putExtra("PhotoPath", capturedImagePath)
            } catch (ex: IOException) {
                Log.e(TAG, "Image file creation failed", ex)
            }

            if (photoFile != null) {
                // The file: prefix lets toUri later yield a file URI, so /x/img.jpg becomes
                // file:/x/img.jpg.
                capturedImagePath = "file:" + photoFile.getAbsolutePath()
                // The camera writes through a FileProvider URI whose authority is the package name
                // plus .provider, and that authority must match a provider declared by the app.
                takePictureIntent?.putExtra(
                    MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(
                        context,
                        context.applicationContext.packageName + ".provider",
                        photoFile
                    )
                )
            } else {
                // Without a file to write into, the camera option is dropped.
                takePictureIntent = null
            }
        }

        // Any openable content of any MIME type is offered.
        val getContentIntent = Intent(Intent.ACTION_GET_CONTENT)
        getContentIntent.addCategory(Intent.CATEGORY_OPENABLE)
        getContentIntent.setType("*/*")
        val intentArray = arrayOf(takePictureIntent)

        val chooserIntent = Intent(Intent.ACTION_CHOOSER)
        chooserIntent.putExtra(Intent.EXTRA_INTENT, getContentIntent)
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser")
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)

        // The result comes back to the fragment under captureImageIntentResultCode.
        fragment.startActivityForResult(chooserIntent, captureImageIntentResultCode)
    }

    //Create an image file
    @Throws(IOException::class)
    private fun createCapturedImageTempFile(): File? {
        // createTempFile adds a random part between this prefix and .jpg, so names stay unique
        // even within the same second.
        val imageFileName = "img_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(
            Date()
        ) + "_"
        return File.createTempFile(imageFileName,  /* prefix */
            ".jpg",  /* suffix */
            getImageDirectory()
            /* directory */
        )
    }

    private fun getImageDirectory(): File? {
        // May return null when external storage is unavailable, and createTempFile then falls back
        // to the default temp directory.
        return context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
    }

    fun onCaptureImageIntentCompleted(intent: Intent?) {
        if (webViewCapturedImagesCallback == null) {
            return
        }

        // A data URI returned in the intent wins. With no intent, or no data in it, the stored
        // camera file path is sent instead, or null if none was set.
        var results: Array<Uri>?
        if (intent == null) {
            results = capturedImagePath?.let { arrayOf(it.toUri()) }
        } else {
            val dataString = intent.dataString
            if (dataString != null) {
                results = arrayOf(Uri.parse(dataString))
            } else {
                results = capturedImagePath?.let {
                    arrayOf(it.toUri())
                }
            }
        }

        webViewCapturedImagesCallback?.onReceiveValue(results)
        // Clearing the callback after answering it keeps a later result from reaching the same
        // callback twice.
        webViewCapturedImagesCallback = null
    }

    fun onCaptureImageIntentFailed() {
        // An empty array rather than a URI tells the page that nothing was selected.
        webViewCapturedImagesCallback?.onReceiveValue(emptyArray())
        webViewCapturedImagesCallback = null
    }

}

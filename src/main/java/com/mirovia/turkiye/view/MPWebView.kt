/*
 * WebView that runs 3D verification and loan pages from URLs held in SecureBase, turning redirects
 * to known success or failure URLs into listener callbacks. Each loadUrl overload checks its
 * inputs, stores the listener, raises startedJobs and loads a URL built with query parameters.
 * onPageFinished then matches the finished URL and lowers startedJobs once it reports an outcome.
 * While startedJobs is zero, finished pages reach only pageLoadListener. For loan pages the stored
 * returnUrl makes onLoadResource or onPageStarted call onPost once. Every constructor calls
 * initialize, which sets up the clients and settings.
 */
package com.mirovia.turkiye.view

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.crypto.base.SecureBase
import app.util.codec.AbstractStructuredDecoder
import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.listener.LoanUrlListener
import com.mirovia.turkiye.listener.PageLoadListener
import com.mirovia.turkiye.listener.Transaction3DListener
import com.mirovia.turkiye.models.threeD.Status3D
import com.mirovia.turkiye.mp.Loggable
import com.mirovia.turkiye.response.ServiceError
import com.mirovia.turkiye.response.ServiceResponse
import com.mirovia.turkiye.results.ValidateTransaction3DResult

class MPWebView : WebView {
    var callback: Transaction3DListener? = null
    var pageLoadListener: PageLoadListener? = null
    var loanCallback: LoanUrlListener? = null
    /**
     * Counts flows awaiting an outcome URL; onPageFinished ignores outcome URLs while it is zero.
     */
    var startedJobs: Int = 0
    /**
     * Return address of the current loan page; it stays non-empty only until the first load
     * containing it fires onPost.
     */
    private var returnUrl: String = ""
    var url3d: String = SecureBase.url3d
    var url3dSuccess: String = SecureBase.url3dSuccess
    var url3dFail: String = SecureBase.url3dFail
    var loanUrl: String = SecureBase.loanUrl
    var loanFail: String = SecureBase.loanFail
    var loanSuccess: String = SecureBase.loanSuccess

    constructor(context: Context) : super(context) {
        initialize()
    }

    /**
     * Starts a 3D flow. When url3d is empty, the listener gets an internal error and nothing is
     * stored or counted.
     */
    fun loadUrl(
        returnUrl: String?,
        callback: Transaction3DListener
    ) {
        if (url3d.isEmpty()) {
            val error = AbstractStructuredDecoder.getErrorMessage(MPError.ThreeDUrlIsEmpty,"")
            Loggable.pushLog(error)
            callback.onInternalError(error)
        } else {
            this.callback = callback
            startedJobs++
            if (url3d.isNotEmpty()) {
                // url3d must already carry a query, because the return address is joined with &;
                // e.g. A?x=1 with return a b gives A?x=1&mobileReturnUrl=a%20b.
                val url = if (returnUrl != null) StringBuilder().append(url3d).append("&mobileReturnUrl=").append(Uri.encode(returnUrl)).toString() else url3d
                loadUrl(url )
                Loggable.pushLog("Webview 3D Success")
            } else {
                loadUrl(url3d)
            }
        }
    }

    /**
     * Starts a loan page. Inputs are checked in the order loanUrl, jToken, returnUrl, and only the
     * first empty one is reported.
     */
    fun loadUrl(
        jToken: String,
        returnUrl: String,
        callback: LoanUrlListener
    ) {
        if (loanUrl.isEmpty()) {
            val error = AbstractStructuredDecoder.getErrorMessage(MPError.DigitalLoanUrlIsEmpty,"")
            Loggable.pushLog(error)
            callback.onInternalError(error)
        } else if (jToken.isEmpty()) {
            val error = AbstractStructuredDecoder.getErrorMessage(MPError.DigitalLoanIFrameSignatureIsEmpty,"")
            Loggable.pushLog(error)
            callback.onInternalError(error)
        } else if (returnUrl.isEmpty()) {
            val error = AbstractStructuredDecoder.getErrorMessage(MPError.DigitalLoanReturnUrlIsEmpty,"")
            Loggable.pushLog(error)
            callback.onInternalError(error)
        } else {
            // Stored so that the client can detect navigation to it and call onPost.
            this.returnUrl = returnUrl
            loanCallback = callback
            startedJobs++
            val url = StringBuilder().append(loanUrl).append("&jwttoken=").append(jToken).append("&returnUrl=").append(Uri.encode(returnUrl)).toString()
            // The token is kept out of the log
            Loggable.pushLog("Webview digital loan url = ${loanUrl}")
            loadUrl(url)
        }
    }

    /**
     * Starts a 3D flow whose outcome goes to the loan listener. Clearing callback makes
     * onPageFinished route results to loanCallback, which then receives Status3D 1000 on success.
     */
    fun loadUrl(callback: LoanUrlListener) {
        if (url3d.isEmpty()) {
            val error = AbstractStructuredDecoder.getErrorMessage(MPError.ThreeDUrlIsEmpty,"")
            Loggable.pushLog(error)
            callback.onInternalError(error)
        } else {
            this.callback = null
            loanCallback = callback
            startedJobs++

            if (url3dSuccess.isNotEmpty()) {
                // url3dSuccess is appended as it is, without encoding.
                loadUrl("$url3d&mobileReturnUrl=$url3dSuccess")
                Loggable.pushLog("Webview Loan Success")
            } else {
                loadUrl(url3d)
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        initialize()
    }

    private fun initialize() {
        // All outcome and onPost detection lives in this client, so assigning another
        // webViewClient later turns it off.
        webViewClient = object : WebViewClient() {

            // Returning false lets the WebView load every URL itself.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                return false
            }

            override fun onLoadResource(view: WebView, url: String) {
                // Uses a case-sensitive substring match. Clearing returnUrl afterwards makes
                // onPost fire only once per loan load, whichever of this method or onPageStarted
                // sees the URL first.
                if (returnUrl.isNotEmpty() && url.contains(
                        returnUrl,
                        false
                    )
                ) {
                    loanCallback!!.onPost()
                    returnUrl = ""
                } else {
                    super.onLoadResource(view, url)
                }
            }

            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                // A matched return URL skips pageLoadListener's start event.
                if (returnUrl.isNotEmpty() && url!=null && url.contains(returnUrl, false)){
                    loanCallback!!.onPost()
                    returnUrl = ""
                } else{
                    if (pageLoadListener != null) pageLoadListener!!.onPageStartLoad()
                    super.onPageStarted(view, url, favicon)
                }
            }

            override fun onPageFinished(view: WebView, url: String) {
                // The page listener hears every finished page, even while no job is pending.
                if (pageLoadListener != null) pageLoadListener!!.onPageFinishLoad()
                if (startedJobs == 0) return

                // Outcome checks run in the order 3D fail, 3D success, loan fail, loan success, so
                // a URL matching several is handled by the first. Fail checks use contains and
                // success checks use startsWith.
                if (url3dFail.isNotEmpty() && url.contains(
                        url3dFail,
                        false
                    )
                ) {
                    val uri = Uri.parse(url);
                        val responseCode = uri.getQueryParameter("responseCode")
                        val exception = ServiceError()
                        // The error code is Validation3dError either way; only a non-empty
                        // responseCode also copies mdStatus and mdErrorMsg.
                        if (responseCode != null && responseCode.isNotEmpty()) {
                            exception.responseCode = MPError.Validation3dError
                            exception.mdStatus = uri.getQueryParameter("mdStatus")
                            exception.mdErrorMsg = uri.getQueryParameter("mdErrorMsg")
                        } else {
                            exception.responseCode = MPError.Validation3dError
                        }
                        exception.responseDesc =
                            AbstractStructuredDecoder.getErrorMessage(MPError.Validation3dError,responseCode ?:"")
                        // The 3D listener is preferred; the loan listener hears the error only
                        // when no 3D listener is set.
                        if (callback != null) callback!!.onServiceError(exception)
                        else if (loanCallback != null) loanCallback!!.onServiceError(exception)
                        startedJobs--
                }
                else if (url3dSuccess.isNotEmpty() && url.startsWith(
                        url3dSuccess,
                        false
                )
                ) {
                    val responseUri = Uri.parse(url)
                    val responseCode = responseUri.getQueryParameter("responseCode")
                    val jToken = responseUri.getQueryParameter("token")
                    val response = responseUri.getQueryParameter("message")
                    // A returned token replaces SecureBase.secondaryKey before the outcome is
                    // chosen.
                    jToken?.let {
                        SecureBase.secondaryKey = it
                    }

                    // A missing responseCode equals none of these four, so it counts as success.
                    // For the four codes only the 3D listener is told; a loan listener hears
                    // nothing, though the job is still counted down.
                    if (responseCode.equals("5001") ||
                        responseCode.equals("5002") ||
                        responseCode.equals("5007") ||
                        responseCode.equals("5008") ){
                        val serviceResponse=  ServiceResponse(null, jToken, responseCode, response)
                        if (callback != null)  callback!!.onServiceResponse(serviceResponse)
                    }
                    else{
                        val tdsResult = ValidateTransaction3DResult(jToken)
                        if (callback != null) callback!!.onSuccess(tdsResult)
                        else if (loanCallback != null) loanCallback!!.onSuccess(Status3D("1000","Loan Success"))
                    }
                    startedJobs--
                } else if (loanFail.isNotEmpty() && url.contains(
                        loanFail,
                        false
                    )
                ) {
                    val uri = Uri.parse(url);
                        val responseCode = uri.getQueryParameter("responseCode")
                        val exception = ServiceError()
                        if (responseCode != null && responseCode.isNotEmpty()) {
                            exception.responseCode = MPError.ValidationLoanError
                            exception.mdStatus = uri.getQueryParameter("mdStatus")
                            exception.mdErrorMsg = uri.getQueryParameter("mdErrorMsg")
                        } else {
                            exception.responseCode = MPError.ValidationLoanError
                        }
                        // The description joins responseCode and mdErrorMsg with no separator,
                        // e.g. 12 and Err give 12Err.
                        exception.responseDesc =
                            AbstractStructuredDecoder.getErrorMessage(MPError.ValidationLoanError,(responseCode ?: "") + (uri.getQueryParameter("mdErrorMsg") ?: ""))
                        // Only the loan listener is told of a loan failure.
                        if (loanCallback != null) loanCallback!!.onServiceError(exception)
                        startedJobs--
                } else {
                    // Loan success also stores the token and always reports Status3D 1000.
                    if (loanSuccess.isNotEmpty() && url.startsWith(loanSuccess, false)) {
                        val responseUri = Uri.parse(url)
                        val jToken = responseUri.getQueryParameter("token")
                        jToken?.let{
                            SecureBase.secondaryKey = it
                        }
                        val status3D =  Status3D("1000","Loan Success")
                        if (loanCallback != null) loanCallback!!.onSuccess(status3D)
                        startedJobs--
                    } else{
                        super.onPageFinished(view, url)
                    }
                }
            }
        }

        settings.javaScriptEnabled = true
        settings.setGeolocationEnabled(true)
        settings.javaScriptCanOpenWindowsAutomatically = true
        webChromeClient = MPWebViewChromeClient()
    }

    /**
     * Same as assigning pageLoadListener directly.
     */
    fun setPageLoadCallback(pageLoadCallback: PageLoadListener) {
        pageLoadListener = pageLoadCallback
    }
}

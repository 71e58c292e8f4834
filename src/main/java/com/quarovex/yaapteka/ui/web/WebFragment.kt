/*
 * Shows a web page in a WebView, using a URL read from the view model under a key chosen by the
 * fragment's type argument. onViewCreated turns the type into a key and installs a WebViewClient.
 * onActivityCreated then observes the parameter and passes that key, so the key is always set
 * before it is read. A loading status shows the progress bar and a finished page hides it.
 * Parameter and page errors both show an error dialog whose action calls viewModel.restart.
 */
package com.quarovex.yaapteka.ui.web

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.quarovex.yaapteka.R
import com.quarovex.yaapteka.ui.common.BasePageInjectableFragment
import com.quarovex.yaapteka.util.showErrorDialog
import com.quarovex.yaapteka.valueobject.Parameter
import com.quarovex.yaapteka.valueobject.Resource
import javax.inject.Inject

class WebFragment : BasePageInjectableFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: WebViewModel by viewModels { viewModelFactory }

    /**
     * Assigned in onViewCreated and read in onActivityCreated, which runs after it.
     */
    private lateinit var key: String

    companion object {

        const val ARGS_TYPE = "args_type"

        const val TYPE_AGREEMENT = 0

        /**
         * The type goes into the arguments bundle, so getTitle and onViewCreated can read it again
         * when the fragment is recreated.
         */
        fun newInstance(type: Int): WebFragment {
            return Bundle().also { it.putInt(ARGS_TYPE, type) }
                .let { WebFragment().also { f -> f.arguments = it } }
        }
    }

    override fun getLayoutResId(): Int = R.layout.web_fragment


    override fun getTitle(context: Context, position: Int): CharSequence {
        // getInt returns 0 for a missing key, which equals TYPE_AGREEMENT. A bundle without the
        // type still gets the agreement title, while null arguments give an empty title.
        return when (arguments?.getInt(ARGS_TYPE)) {
            TYPE_AGREEMENT -> context.getString(R.string.label_agreement)
            else -> ""
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed.
        viewModel.parameter.observe(viewLifecycleOwner, Observer { handleParameterResource(it) })
        viewModel.setParameterKey(key)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any type other than TYPE_AGREEMENT throws here, which stops the view from being set up.
        key = when (arguments?.getInt(ARGS_TYPE)) {
            TYPE_AGREEMENT -> "URL_AGREEMENT_ANDROID"
            else -> throw IllegalArgumentException("wrong type")
        }

        requireView().findViewById<WebView>(R.id.webView).webViewClient =
            object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    showProgress(false)
                }

                // Older callback, also used as the shared handler for the newer overload. The
                // error details are not passed to the dialog.
                override fun onReceivedError(
                    view: WebView,
                    errorCode: Int,
                    description: String,
                    failingUrl: String
                ) {
                    activity?.let {
                        showErrorDialog<Unit>(Throwable(), it,
                            actionAfterError = { viewModel.restart() })
                    }
                }

                // On API 23 and above the framework calls this overload, which unpacks the request
                // and error and forwards them to the older one, so both paths show the same
                // dialog.
                @TargetApi(Build.VERSION_CODES.M)
                override fun onReceivedError(
                    view: WebView,
                    request: WebResourceRequest,
                    error: WebResourceError
                ) {

                    onReceivedError(
                        view,
                        error.errorCode,
                        error.description.toString(),
                        request.url.toString()
                    )
                }
            }
    }

    /**
     * Status only drives the progress bar and the error dialog. The data is applied whatever the
     * status, so a value delivered with LOADING or ERROR is still loaded.
     */
    private fun handleParameterResource(resource: Resource<Parameter>) {
        when (resource.status) {
            Resource.Status.LOADING -> showProgress(true)
            Resource.Status.ERROR -> activity?.let {
                showErrorDialog(
                    Throwable(),
                    it,
                    actionAfterError = { viewModel.restart() }
                )
            }
            else -> {
            }
        }
        setTermLink(resource.data?.value)
    }

    private fun setTermLink(term: String?) {
        // A null value leaves the current page unchanged.
        term?.let { requireView().findViewById<WebView>(R.id.webView).loadUrl(term) }
    }

    /**
     * Reads view with a null check, so calls arriving after the view is gone do nothing.
     */
    private fun showProgress(isShow: Boolean) {
        view?.findViewById<ProgressBar>(R.id.progress)?.visibility =
            if (isShow) View.VISIBLE else View.GONE
    }
}

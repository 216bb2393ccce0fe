/*
 * Binding adapter that shows an HTML string in a WebView and opens tapped links in other apps. The
 * HTML is base64 encoded and loaded, and then a new WebViewClient is set that asks the parent for
 * a new layout when the page finishes and sends each link to an external app.
 */
package app.ui.binding

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Base64
import android.webkit.WebView
import android.webkit.WebViewClient
import org.slf4j.Logger
import org.slf4j.LoggerFactory

object WebViewBindings {
    /**
     * The logger is created on first use.
     */
    private val logger: Lazy<Logger> = lazy { LoggerFactory.getLogger(WebViewBindings::class.simpleName) }

    @JvmStatic
    fun loadHtml(webView: WebView, htmlContent: String?) {
        // A null string loads nothing and leaves the WebView and its client unchanged.
        if (htmlContent != null) {

            // With the "base64" encoding argument, characters such as # or % in the HTML are not
            // read as URL syntax.
            val encodedData = Base64.encodeToString(htmlContent.toByteArray(Charsets.UTF_8), Base64.NO_PADDING)
            webView.loadData(encodedData, "text/html; charset=utf-8", "base64")

            webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // The WebView captured from loadHtml is used, not the callback's nullable
                    // view; its parent is asked to lay out again once the content has loaded.
                    webView.parent?.requestLayout()
                }

                // Every link opens in an external app instead of inside this view; returning true
                // stops the view from navigating itself. A URL no app can handle is logged
                // and ignored.
                override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                    with(logger.value) {
                        info("WebViewBindings.shouldOverrideUrlLoading(...)\nurl: $url\nview.context: ${view.context}\nhtml: $htmlContent")
                    }
                    if (url != null) {
                        try {
                            view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        } catch (e: ActivityNotFoundException) {
                            logger.value.warn("No app can open url: $url", e)
                        }
                    }
                    return true
                }
            }
        }
    }
}

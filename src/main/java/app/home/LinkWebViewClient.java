/*
 * Intercepts every link a WebView would load. It reports the link to the home view model, then
 * hands it to another app with a VIEW intent.
 */
package app.home;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public final class LinkWebViewClient extends WebViewClient {
    public final HomeFragment host;

    public LinkWebViewClient(HomeFragment host) {
        this.host = host;
    }

    // Reports the link to the view model and opens it outside the WebView.
    @Override 
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The view model is told before the launch, so it hears of links even when no app can open
        // them.
        this.host.getViewModel().openUrl(url);
        Fragment fragment = this.host;
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        Context context = fragment.getContext();
        // A detached fragment has no context, and the launch cannot happen without one.
        if (context == null) {
        throw new IllegalStateException("Fragment " + fragment + " not attached to Activity");
        }
        try {
            ContextCompat.startActivity(context, intent, null);
        } catch (ActivityNotFoundException e) {
            // A link that no app can open is ignored.
        }
        // Returning true stops the WebView from loading the URL itself.
        return true;
    }
}

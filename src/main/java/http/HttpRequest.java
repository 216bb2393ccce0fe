/*
 * Sends a single HTTPS GET request. execute first builds the URL with appendQuery, opens the
 * connection with 10-second connect and read timeouts and any added headers, and reads the whole
 * body as UTF-8. It then wraps the status and text in an HttpResponse. The stream and connection
 * are closed on both the success and failure paths.
 */
package http;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class HttpRequest {

    public final String url;
    public final Map<String, String> params;
    /**
     * Starts empty and is public, so headers must be added before execute to be sent.
     */
    public final Map<String, String> headers;

    public HttpRequest(String url, Map<String, String> params) {
        this.url = url;
        this.params = params;
        this.headers = new HashMap<>();
    }

    public final String appendQuery(String url, Map<String, String> params) {
        String text = "";
        Iterator<Map.Entry<String, String>> itr = params.entrySet().iterator();
        while (itr.hasNext()) {
            Map.Entry<String, String> next = itr.next();
            StringBuilder sb = new StringBuilder();
            sb.append(next.getKey());
            sb.append("=");
            sb.append(next.getValue() == null ? "" : next.getValue());
            String param = sb.toString();
            StringBuilder bb = new StringBuilder();
            bb.append(text);
            bb.append(param);
            text = bb.toString();
            if (itr.hasNext()) {
                StringBuilder sb2 = new StringBuilder();
                sb2.append(text);
                sb2.append("&");
                text = sb2.toString();
            }
        }
        // With no params the url is returned unchanged, so no stray ? is added.
        if(text.isEmpty())
            return url;
        if (url.contains("?")) {
            // A url that already ends in & takes the query directly, avoiding a doubled separator.
            if (!url.endsWith("&")) {
                StringBuilder sb3 = new StringBuilder();
                sb3.append(url);
                sb3.append("&");
                sb3.append(text);
                return sb3.toString();
            }
            StringBuilder sb4 = new StringBuilder();
            sb4.append(url);
            sb4.append(text);
            return sb4.toString();
        }
        StringBuilder sb = new StringBuilder();
        sb.append(url);
        sb.append("?");
        sb.append(text);
        return sb.toString();
    }

    public HttpResponse execute() throws IOException {
        InputStream inputStream = null;
        HttpsURLConnection conn = null;
        int code;
        String response = null;
        try {
            String uri = appendQuery(url, params);
            String message = "GET Request URL: " + uri;
            // The full URL is logged only when VERBOSE logging is enabled for this tag.
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", message, null);
            }
            URL url = new URL(uri);
            // The cast requires an https URL; any other scheme fails with ClassCastException.
            conn = (HttpsURLConnection) url.openConnection();

            conn.setReadTimeout(10000);
            conn.setConnectTimeout(10000);
            conn.setRequestMethod("GET");
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                conn.addRequestProperty(entry.getKey(), entry.getValue());
            }
            conn.connect();
            code = conn.getResponseCode();
            // For status codes of 400 and above getInputStream throws, so such responses reach the
            // caller as IOException rather than as an HttpResponse.
            inputStream = conn.getInputStream();
            if (inputStream != null) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                char[] buffer = new char[8192];
                StringBuilder sb = new StringBuilder();
                int read;
                while ((read = reader.read(buffer)) != -1) {
                    sb.append(buffer, 0, read);
                }
                response = sb.toString();
            }
        } catch (Throwable th) {
            if (inputStream != null) {
                inputStream.close();
            }
            if (conn != null) {
                conn.disconnect();
            }
            throw th;
        }
        if (inputStream != null) {
            inputStream.close();
        }
        if (conn != null) {
            conn.disconnect();
        }
        return new HttpResponse(code, response);
    }
}

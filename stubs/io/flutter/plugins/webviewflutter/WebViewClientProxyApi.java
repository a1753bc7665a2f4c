// Stand-in for the web view plug-in's WebViewClient proxy (another plug-in): keeps the requests its
// client callbacks are handed.
package io.flutter.plugins.webviewflutter;

import android.webkit.ClientCertRequest;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

public class WebViewClientProxyApi {
    public static class WebViewClientImpl {
        public final List<Object> requests = new ArrayList<>();

        /** A resource request the page made. */
        public static void e(WebViewClientImpl client, WebView view, WebResourceRequest request) {
            client.requests.add(request);
        }

        /** A client-certificate request; with no certificate to give, it is cancelled. */
        public static void s(WebViewClientImpl client, WebView view, ClientCertRequest request) {
            client.requests.add(request);
            request.cancel();
        }
    }
}

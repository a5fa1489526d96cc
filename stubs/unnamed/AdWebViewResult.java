// Stand-in for the ad SDK's web view wrapper: it is an AdWebView and hands each call on to the
// view it wraps.
package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

final class AdWebViewResult implements AdWebView {
    final AdWebView webView;

    AdWebViewResult(AdWebView webView) {
        this.webView = webView;
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        webView.setWebViewClient(client);
    }

    @Override
    public void setWebChromeClient(WebChromeClient client) {
        webView.setWebChromeClient(client);
    }
}

// Stand-in for the ad SDK's web view type: the calls the web view factory makes on it.
package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

public interface AdWebView {
    void setWebViewClient(WebViewClient client);

    void setWebChromeClient(WebChromeClient client);
}

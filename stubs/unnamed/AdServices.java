// Stand-in for the ad SDK's service registry: a factory of plain web view clients and a reporter
// that writes each exception to the log.
package unnamed;

import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

final class AdServices {
    static final class WebViewClientFactory {
        WebViewClient createWebViewClient(AdWebView adWebView, boolean useCustomClient) {
            return new WebViewClient();
        }

        WebChromeClient createWebChromeClient(AdWebView adWebView) {
            return new WebChromeClient();
        }
    }

    static final class ExceptionReporter {
        void reportException(Throwable e, String where) {
            Log.e("AdServices", where, e);
        }
    }

    private static final WebViewClientFactory WEB_VIEW_CLIENT_FACTORY = new WebViewClientFactory();
    private static final ExceptionReporter EXCEPTION_REPORTER = new ExceptionReporter();

    static WebViewClientFactory getWebViewClientFactory() {
        return WEB_VIEW_CLIENT_FACTORY;
    }

    static ExceptionReporter getExceptionReporter() {
        return EXCEPTION_REPORTER;
    }
}

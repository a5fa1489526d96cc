/*
 * Creates ad web views by passing a new AdWebViewCallable to TaskExecutor.runCallable and casting
 * the result; any Throwable is reported, then rethrown as an AdWebViewException.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.Nullable;

import com.google.android.gms.ads.AdListener;

@ClassMarker
public final class AdWebViewFactory {
    public static AdWebView newAdWebView(Context context, AdConfig adConfig, String baseUrl, boolean immersive, boolean useCustomClient, @Nullable AdSpec adSpec, AdSettings adSettings, ConfigStore configStore, AdListener adListener, LoadTracker loadTracker, AdSignals adSignals) throws AdWebViewException {
        try {
            // Builds the web view through the callable and returns its wrapped result
            return (AdWebView) TaskExecutor.runCallable(null, new AdWebViewCallable(context, adConfig, baseUrl, immersive, useCustomClient, adSpec, adSettings, configStore, adListener, loadTracker, adSignals));
        } catch (final Throwable e) {
            // Reporting comes before the rethrow, so the failure is recorded even if the caller
            // ignores the AdWebViewException.
            AdServices.getExceptionReporter().reportException(e, "AdWebViewFactory.newAdWebView2");
            throw new AdWebViewException("Webview initialization failed.", e);
        }
    }
}

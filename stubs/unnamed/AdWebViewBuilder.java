// Stand-in for the ad SDK's web view builder: it builds a plain WebView that is an AdWebView.
package unnamed;

import android.content.Context;
import android.webkit.WebView;

import com.google.android.gms.ads.AdListener;

final class AdWebViewBuilder {
    static final class PlainAdWebView extends WebView implements AdWebView {
        PlainAdWebView(Context context) {
            super(context);
        }
    }

    static AdWebView build(Context context, AdConfig adConfig, String baseUrl, boolean immersive, boolean useCustomClient, AdSpec adSpec, AdSettings adSettings, ConfigStore configStore, AdListener adListener, LoadTracker loadTracker, AdSignals adSignals) {
        return new PlainAdWebView(context);
    }
}

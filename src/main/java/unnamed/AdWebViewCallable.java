/*
 * Builds an ad web view on demand: the constructor captures eleven arguments, and call() passes
 * all of them to AdWebViewBuilder, attaches a web view client and a chrome client from AdServices,
 * then wraps the view in an AdWebViewResult.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

import java.util.concurrent.Callable;

/**
 * Implements the raw Callable type, so call() is declared to return Object and whoever runs it
 * must cast the result.
 */
final class AdWebViewCallable implements Callable {
    private final Context context;

    private final AdConfig adConfig;

    private final String baseUrl;

    private final boolean immersive;

    /**
     * Read twice, by the builder and by the web view client factory, so both see the same setting.
     */
    private final boolean useCustomClient;

    /**
     * May be null, as the factory's parameter allows; it is passed to the builder unchecked.
     */
    private final AdSpec adSpec;

    private final AdSettings adSettings;

    private final ConfigStore configStore;

    private final AdListener adListener;

    private final LoadTracker loadTracker;

    private final AdSignals adSignals;

    AdWebViewCallable(Context context, AdConfig adConfig, String baseUrl, boolean immersive, boolean useCustomClient, AdSpec adSpec, AdSettings adSettings, ConfigStore configStore, AdListener adListener, LoadTracker loadTracker, AdSignals adSignals) {
        this.context = context;
        this.adConfig = adConfig;
        this.baseUrl = baseUrl;
        this.immersive = immersive;
        this.useCustomClient = useCustomClient;
        this.adSpec = adSpec;
        this.adSettings = adSettings;
        this.configStore = configStore;
        this.adListener = adListener;
        this.loadTracker = loadTracker;
        this.adSignals = adSignals;
    }

    @Override
    public final Object call() {
        AdWebView adWebView = AdWebViewBuilder.build(this.context, this.adConfig, this.baseUrl, this.immersive, this.useCustomClient, this.adSpec, this.adSettings, this.configStore, this.adListener, this.loadTracker, this.adSignals);
        // Clients are attached only after the builder returns, because each factory call takes the
        // built view as its argument.
        adWebView.setWebViewClient(AdServices.getWebViewClientFactory().createWebViewClient(adWebView, this.useCustomClient));
        adWebView.setWebChromeClient(AdServices.getWebViewClientFactory().createWebChromeClient(adWebView));
        return new AdWebViewResult(adWebView);
    }
}

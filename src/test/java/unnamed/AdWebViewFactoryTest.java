/*
 * Checks the ad web view factory both ways. With a context it yields a wrapper around a real
 * WebView carrying a view client and a chrome client. Without a context it throws an
 * AdWebViewException whose cause is also logged under the AdServices tag.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.webkit.WebView;

import com.google.android.gms.ads.AdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdWebViewFactoryTest {
    private static AdWebView build(Context context) throws AdWebViewException {
        return AdWebViewFactory.newAdWebView(context, new AdConfig(), "about:blank", false, true, null,
                new AdSettings(), new ConfigStore(), new AdListener() {
                }, new LoadTracker(), new AdSignals());
    }

    @Test
    public void buildsAWrappedWebViewWithBothClients() throws Exception {
        AdWebView built = build(RuntimeEnvironment.getApplication());
        assertTrue(built instanceof AdWebViewResult);
        WebView wrapped = (WebView) ((AdWebViewResult) built).webView;
        assertNotNull(shadowOf(wrapped).getWebViewClient());
        assertNotNull(shadowOf(wrapped).getWebChromeClient());
    }

    @Test
    public void aFailedBuildIsReportedAndThrown() {
        try {
            build(null);
            fail("no web view can be built without a context");
        } catch (AdWebViewException e) {
            assertEquals("Webview initialization failed.", e.getMessage());
            assertNotNull(e.getCause());
            // The report is expected as the first log entry under that tag, with the reporting
            // place as its message.
            ShadowLog.LogItem reported = ShadowLog.getLogsForTag("AdServices").get(0);
            assertEquals("AdWebViewFactory.newAdWebView2", reported.msg);
            // The logged throwable must be the very cause object, not a copy or a new exception.
            assertSame(e.getCause(), reported.throwable);
        }
    }
}

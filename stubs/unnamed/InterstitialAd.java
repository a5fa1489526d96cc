// Stand-in for the ad SDK's full-screen ad. No ad service is reached, so an ad never loads:
// a() answers false and every ad-gated step of the app takes its direct path.
package unnamed;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    /** Sets the ad unit id; no ad service is asked for it. */
    public void a(String adUnitId) {
    }

    /** Load: nothing answers, so no ad arrives. */
    public void a(AdRequest adRequest) {
    }

    /** Sets the listener; with no ad ever shown, it is never called. */
    public void a(AdListener adListener) {
    }

    /** Is an ad loaded? Never. */
    public boolean a() {
        return false;
    }

    /** Show: there is no loaded ad to show. */
    public void b() {
    }
}

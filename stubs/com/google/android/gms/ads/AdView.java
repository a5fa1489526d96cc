// Stand-in for the ad SDK's banner view, which is not rebuilt here: it holds its place in the
// layout, never loads an ad and so never calls its listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** With no ad ever loaded, the listener is never called. */
    public void setAdListener(AdListener adListener) {
    }

    /** No ad service answers, so the listener is never told of an ad. */
    public void loadAd(AdRequest adRequest) {
    }

    public void resume() {
    }

    public void pause() {
    }

    public void destroy() {
    }
}

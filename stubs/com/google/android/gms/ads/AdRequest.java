// Stand-in for the ad SDK's request and its builder. No ad service reads a request, so it
// carries nothing.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        /** There is no ad service to tell of a test device. */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}

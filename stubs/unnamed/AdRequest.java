// Stand-in for the ad SDK's request and its builder. No ad service reads a request, so it
// carries nothing.
package unnamed;

public class AdRequest {
    /** Builder. */
    public static class a {
        /** Names a test device; there is no ad service to tell. */
        public a b(String deviceId) {
            return this;
        }

        /** Builds the request. */
        public AdRequest a() {
            return new AdRequest();
        }
    }
}

// Stand-in for the ad SDK's web view failure.
package unnamed;

public class AdWebViewException extends Exception {
    public AdWebViewException(String message, Throwable cause) {
        super(message, cause);
    }
}

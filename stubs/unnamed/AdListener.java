// Stand-in for the ad SDK's listener: the callbacks the editor overrides, doing nothing by default.
package unnamed;

public abstract class AdListener {
    /** An ad was loaded. */
    public void a() {
    }

    /** A shown ad was closed. */
    public void c() {
    }
}

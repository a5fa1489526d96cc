// Stand-in for the ad SDK's LoadTracker, which the web view factory only passes along.
package unnamed;

public class LoadTracker {
}

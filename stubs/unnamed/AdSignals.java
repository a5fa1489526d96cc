// Stand-in for the ad SDK's AdSignals, which the web view factory only passes along.
package unnamed;

public class AdSignals {
}

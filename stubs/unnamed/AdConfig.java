// Stand-in for the ad SDK's AdConfig, which the web view factory only passes along.
package unnamed;

public class AdConfig {
}

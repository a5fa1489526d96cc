// Stand-in for the ad SDK's AdSettings, which the web view factory only passes along.
package unnamed;

public class AdSettings {
}

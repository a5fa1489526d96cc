// Stand-in for the ad SDK's ConfigStore, which the web view factory only passes along.
package unnamed;

public class ConfigStore {
}

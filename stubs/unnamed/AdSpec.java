// Stand-in for the ad SDK's AdSpec, which the web view factory only passes along.
package unnamed;

public class AdSpec {
}

// Stand-in for the bundled ad SDK: only what AbstractAd uses.
package sg.bigo.ads.core;

public class AdTracker {
}

// Stand-in for the bundled ad SDK: only what AbstractAd uses.
package sg.bigo.ads.ad;

public class AdContainer {
}

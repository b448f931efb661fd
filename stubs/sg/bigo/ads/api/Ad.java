// Stand-in for the bundled ad SDK: only what AbstractAd uses.
package sg.bigo.ads.api;

public interface Ad extends Comparable<Ad> {
    AdBid getBid();
}

// Stand-in for the bundled ad SDK: a plain loaded ad, as the SDK's own ads extend AbstractAd.
package sg.bigo.ads.ad;

import sg.bigo.ads.api.AdBid;
import sg.bigo.ads.core.AdConfig;
import sg.bigo.ads.model.AdInfo;

public class LoadedAd extends AbstractAd {
    private final AdBid bid;
    private final String token;
    private final long salt;

    public LoadedAd(AdInfo info, AdBid bid, String token, long salt) {
        super(info);
        this.bid = bid;
        this.token = token;
        this.salt = salt;
    }

    @Override
    public AdBid getBid() {
        return bid;
    }

    @Override
    public String getToken() {
        return token;
    }

    @Override
    public long getSalt() {
        return salt;
    }

    @Override
    public AdConfig getConfig() {
        return null;
    }

    @Override
    public void prepare() {}

    @Override
    public void onEvent(int n, int m, String p) {}

    @Override
    public void bind(AdContainer adContainer) {}

    @Override
    public void release() {}
}

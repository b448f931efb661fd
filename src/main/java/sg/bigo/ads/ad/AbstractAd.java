/*
 * Base class for ads that are ranked against each other by score. compareTo orders ads by
 * getScore. getScore uses the bid price when there is a bid, and otherwise derives a price from
 * the subclass's token and salt. Subclasses supply the config, token and salt, and the prepare,
 * bind, event and release steps. Each instance builds its own tracker.
 */
package sg.bigo.ads.ad;

import android.text.TextUtils;

import sg.bigo.ads.api.Ad;
import sg.bigo.ads.api.AdBid;
import sg.bigo.ads.callback.AdCallback;
import sg.bigo.ads.core.AdConfig;
import sg.bigo.ads.core.AdTracker;
import sg.bigo.ads.model.AdInfo;

public abstract class AbstractAd implements Ad{
    public final AdInfo info;
    public final AdTracker tracker;
    public int counter = 0;
    public int position = 0;
    public int index = 0;
    public int extra = 0;
    public AdCallback callback;

    public AbstractAd nextAd;

    @Override
    public int compareTo(Ad ad) {
        // A null ad ranks below this one.
        if (ad == null) {
            return 1;
        }
        // Equal scores give 0. An Ad that is not an AbstractAd counts as score 0.
        return Double.compare(getScore(), ad instanceof AbstractAd ? ((AbstractAd) ad).getScore() : 0d);
    }

    public double getScore() {
        AdBid adBid = getBid();
        if (adBid != null) {
            return adBid.getPrice();
        }
        String token = getToken();
        long salt = getSalt();
        // Without a bid, the price is decoded from the token and salt
        // Maybe NumberFormatException
        long price = 0L;
        // An empty token or a zero salt skips decoding and leaves the score at 0. A token that
        // doesn't parse as a long is swallowed by the catch and also gives 0.
        if (!TextUtils.isEmpty(token) && salt != 0L) {
            try {
                // The token value is XORed with the salt and with the absolute hash of the salt's
                // decimal text, then shifted right 20 bits.
                price = (Long.valueOf(token) ^ salt ^ Math.abs(String.valueOf(salt).hashCode())) >> 20;
            } catch (Exception ignored) {}
        }
        // Scaled down by 1e8, so price = 150000000 gives 1.5.
        return price / 1E8D;
    }

    public AdTracker getTracker() {
        return tracker;
    }

    public int resultType = 0;

    public void setResultType(boolean isOpFill, boolean isPreloadCache) {
        // The preload cache flag takes precedence: (true, true) gives 1, (false, false) gives 2
        // and (true, false) gives 3.
        resultType = isPreloadCache ? 1 : !isOpFill ? 2 : 3;
    }

    public abstract AdConfig getConfig();

    public abstract void prepare();

    public abstract void onEvent(int n, int m, String p);
    public void onEvent(String event, int pos, String extra){}

    public abstract void bind(AdContainer adContainer);

    public abstract void release();

    public void setPosition(int position){
        this.position = position;
    }

    public int incrementCounter() {
        // Pre-increment, so the first call returns 1.
        return ++counter;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public abstract String getToken();

    public abstract long getSalt();


    {
        // The instance initializer runs before the constructor body, so tracker is already set
        // when any subclass constructor runs.
        tracker = new AdTracker();
    }

    public AbstractAd(AdInfo info) {
        this.info = info;
    }


}

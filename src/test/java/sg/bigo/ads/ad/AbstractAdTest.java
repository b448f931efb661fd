/*
 * Pins down how AbstractAd scores and orders ads, with LoadedAd supplying either a bid or a token
 * and salt. The expected rule is to rank by the bid's price, else by the price decoded from token
 * and salt, with compareTo ordering by that score; counter, tracker and result type are checked to
 * be kept per instance.
 */
package sg.bigo.ads.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sg.bigo.ads.api.Ad;
import sg.bigo.ads.api.AdBid;
import sg.bigo.ads.model.AdInfo;

@RunWith(RobolectricTestRunner.class)
public class AbstractAdTest {
    static final long SALT = 987654321L;

    /** The token that getScore decodes, with SALT, to the given price in units of 1e-8. */
    static String token(long units) {
        // Shifts the price 20 bits left and XORs it with SALT and with the absolute hash of SALT's
        // decimal text, which getScore is expected to undo; token(150000000) with SALT scores 1.5.
        return String.valueOf((units << 20) ^ SALT ^ Math.abs(String.valueOf(SALT).hashCode()));
    }

    static LoadedAd ad(double bid) {
        // No token and salt 0, so only the bid can rank it.
        return new LoadedAd(new AdInfo(), () -> bid, null, 0L);
    }

    @Test
    public void ranksByBidElsePriceDecodedFromTokenAndSalt() {
        LoadedAd tokenAd = new LoadedAd(new AdInfo(), null, token(150000000L), SALT);
        LoadedAd cheap = ad(1.0);
        LoadedAd dear = ad(2.0);
        List<LoadedAd> ads = new ArrayList<>(Arrays.asList(dear, tokenAd, cheap));
        Collections.sort(ads);
        assertEquals(1.5, tokenAd.getScore(), 0);
        // Ascending: 1.0, then the token ad at 1.5, then 2.0.
        assertEquals(Arrays.asList(cheap, tokenAd, dear), ads);
    }

    @Test
    public void scoresZeroForEmptyTokenZeroSaltOrNonNumericToken() {
        assertEquals(0, new LoadedAd(new AdInfo(), null, "", SALT).getScore(), 0);
        // The same valid token with salt 0 is expected to score 0, as are an empty and a
        // non-numeric token.
        assertEquals(0, new LoadedAd(new AdInfo(), null, token(150000000L), 0L).getScore(), 0);
        assertEquals(0, new LoadedAd(new AdInfo(), null, "abc", SALT).getScore(), 0);
    }

    @Test
    public void comparesAboveNullAndAnyAdThatIsNoAbstractAdAndTiesEqualScores() {
        Ad foreign = new Ad() {
            public AdBid getBid() { return () -> 5.0; }
            public int compareTo(Ad ad) { return 0; }
        };
        assertEquals(1, ad(0).compareTo(null));
        // The foreign ad bids 5.0 yet ranks below a 0.5 bid, since an ad that is no AbstractAd is
        // expected to lose outright.
        assertEquals(1, ad(0.5).compareTo(foreign));
        assertEquals(-1, ad(0).compareTo(ad(0.5)));
        LoadedAd same = ad(1.0);
        assertEquals(0, same.compareTo(same));
        assertEquals(0, ad(1.0).compareTo(ad(1.0)));
    }

    @Test
    public void keepsItsOwnBookkeeping() {
        LoadedAd first = ad(1.0);
        LoadedAd second = ad(1.0);
        assertNotSame(first.getTracker(), second.getTracker());
        first.incrementCounter();
        assertEquals(2, first.incrementCounter());
        assertEquals(0, second.counter);
        first.setResultType(true, true);
        assertEquals(1, first.resultType);
        first.setResultType(false, false);
        assertEquals(2, first.resultType);
        first.setResultType(true, false);
        assertEquals(3, first.resultType);
    }
}

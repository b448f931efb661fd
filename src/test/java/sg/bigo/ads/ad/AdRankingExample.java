/*
 * Sorts three loaded ads from highest to lowest through AbstractAd's compareTo and prints each
 * one's bid, token and score, then shows the resultType that each isOpFill and isPreloadCache pair
 * sets.
 */
package sg.bigo.ads.ad;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sg.bigo.ads.model.AdInfo;

/** The ad SDK's part: ranks its loaded ads by AbstractAd's own compareTo. */
@RunWith(RobolectricTestRunner.class)
public class AdRankingExample {
    @Test
    public void rankAds() {
        // One ad ranks by its 1.2 bid, one by a token decoding to 1.5, and one has a non-numeric
        // token, which AbstractAdTest expects to score 0.
        List<LoadedAd> ads = new ArrayList<>(Arrays.asList(
                new LoadedAd(new AdInfo(), () -> 1.2, "", 0L),
                new LoadedAd(new AdInfo(), null, AbstractAdTest.token(150000000L), AbstractAdTest.SALT),
                new LoadedAd(new AdInfo(), null, "not-a-number", AbstractAdTest.SALT)));
        Collections.sort(ads, Collections.reverseOrder());
        for (LoadedAd ad : ads) {
            System.out.println("bid " + (ad.getBid() == null ? "none" : ad.getBid().getPrice())
                    + ", token \"" + ad.getToken() + "\": score " + ad.getScore());
        }
        boolean[][] cases = {{true, true}, {false, false}, {true, false}};
        for (boolean[] each : cases) {
            // Each call overwrites the first ad's resultType; AbstractAdTest expects 1, 2 and 3
            // for these pairs in turn.
            ads.get(0).setResultType(each[0], each[1]);
            System.out.println("setResultType(isOpFill=" + each[0] + ", isPreloadCache=" + each[1]
                    + ") -> resultType " + ads.get(0).resultType);
        }
    }
}

/*
 * Drives AmazonIapWrapper the way the game's scripts would, against the CommandBroker sandbox
 * store loaded with AppTester's two-product catalog, and prints every callback's JSON. Each
 * wrapper call only starts a request, so AppTester.run() must follow it; that drains the main
 * looper and the started store services so the answer reaches the listener before the next step.
 */
package com.lorsanix.amazonwrapper;

import com.amazon.sdktestclient.command.CommandBroker;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Unity's part: calls the bridge as the game's scripts do and prints each JSON text it hands back. */
@RunWith(RobolectricTestRunner.class)
public class AmazonIapExample {
    /**
     * Starts as an empty object so the receipt lookup at the end still parses when no purchase
     * answer has arrived; the listener overwrites it on each purchase response.
     */
    private String lastPurchase = "{}";

    private void print(String callback, String json) {
        System.out.println(callback + ": " + json);
    }

    @Test
    public void unityCallsTheBridge() throws Exception {
        CommandBroker.setCatalog(AppTester.catalog());
        AmazonIapWrapper wrapper = AmazonIapWrapper.getInstance();
        wrapper.init(AppTester.sandboxActivity());
        wrapper.registerListener(new AmazonListener() {
            public void onUserDataResponse(String json) { print("onUserDataResponse", json); }
            public void onProductDataResponse(String json) { print("onProductDataResponse", json); }
            public void onPurchaseResponse(String json) { print("onPurchaseResponse", json); lastPurchase = json; }
            public void onPurchaseUpdates(String json) { print("onPurchaseUpdates", json); }
        });
        wrapper.getUserData();
        AppTester.run();
        wrapper.getProductData("[\"coins\",\"noads\",\"gems\"]");
        AppTester.run();
        System.out.println("getProductData(\"[coins\"): no callback follows");
        wrapper.getProductData("[coins");
        AppTester.run();
        // setCatalog left the store unpaid, so this purchase fails and its answer has no
        // receiptId; the fallback text below is then what gets sent as the receipt.
        wrapper.purchase("coins");
        AppTester.run();
        wrapper.getPurchaseUpdates();
        AppTester.run();
        String receiptId = new JSONObject(lastPurchase).optString("receiptId", "none: the store is unpaid");
        System.out.println("notifyFulfillment(" + receiptId + ", FULFILLED): the store takes it, no answer");
        wrapper.notifyFulfillment(receiptId, "FULFILLED");
        AppTester.run();
    }
}

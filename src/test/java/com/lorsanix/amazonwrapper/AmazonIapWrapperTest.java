/*
 * Checks what AmazonIapWrapper hands its listener for each request, against the CommandBroker
 * sandbox store. Every test starts from setCatalog, which also clears CommandBroker's static
 * receipts, fulfilments and paying flag, so tests never see each other's purchases. Callbacks
 * collect in arrival order and are asserted by index after AppTester.run() has delivered them.
 */
package com.lorsanix.amazonwrapper;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import com.amazon.sdktestclient.command.CommandBroker;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AmazonIapWrapperTest {
    /**
     * JUnit builds a new instance per test, so this list starts empty each time; all four callback
     * types land in it.
     */
    private final List<String> answers = new ArrayList<>();
    private final AmazonIapWrapper wrapper = AmazonIapWrapper.getInstance();

    @Before
    public void connect() throws Exception {
        CommandBroker.setCatalog(AppTester.catalog());
        wrapper.init(AppTester.sandboxActivity());
        wrapper.registerListener(new AmazonListener() {
            public void onUserDataResponse(String json) { answers.add(json); }
            public void onProductDataResponse(String json) { answers.add(json); }
            public void onPurchaseResponse(String json) { answers.add(json); }
            public void onPurchaseUpdates(String json) { answers.add(json); }
        });
    }

    @Test
    public void userDataReachesTheListener() throws Exception {
        wrapper.getUserData();
        AppTester.run();
        JSONObject user = new JSONObject(answers.get(0));
        assertEquals("UserDataResponse", user.getString("type"));
        assertEquals("sandbox-user", user.getString("userId"));
        assertEquals("US", user.getString("marketplace"));
    }

    @Test
    public void productDataListsCatalogProductsOnly() throws Exception {
        wrapper.getProductData("[\"coins\",\"noads\",\"gems\"]");
        AppTester.run();
        JSONObject products = new JSONObject(answers.get(0)).getJSONObject("products");
        // gems is not in the catalog, so the broker lists it as unavailable and only coins and
        // noads are expected here.
        assertEquals(2, products.length());
        JSONObject coins = products.getJSONObject("coins");
        assertEquals("Coins", coins.getString("title"));
        // The catalog holds "0.99" with currency USD; the answer is expected as the formatted
        // "$0.99".
        assertEquals("$0.99", coins.getString("price"));
        assertEquals("100 coins", coins.getString("description"));
    }

    @Test
    public void malformedSkusGiveNoCallback() {
        wrapper.getProductData("[\"coins\"");
        AppTester.run();
        // A SKU list that is not valid JSON is expected to give no callback at all, not an error
        // answer.
        assertEquals(0, answers.size());
    }

    @Test
    public void purchaseIsUnpaidUnlessTheStorePays() throws Exception {
        wrapper.purchase("coins");
        wrapper.purchase("gems");
        AppTester.run();
        CommandBroker.setPaying(true);
        wrapper.purchase("coins");
        AppTester.run();
        // Answers arrive as unpaid coins (FAILED), gems (INVALID_SKU, not in the catalog), then
        // paid coins; a failed purchase is expected to carry only type and status.
        assertEquals("{\"type\":\"PurchaseResponse\",\"status\":\"FAILED\"}", answers.get(0));
        assertEquals("INVALID_SKU", new JSONObject(answers.get(1)).getString("status"));
        JSONObject paid = new JSONObject(answers.get(2));
        assertEquals("SUCCESSFUL", paid.getString("status"));
        assertEquals("coins", paid.getString("sku"));
        // The broker makes the receipt id from a random UUID, whose text form is 36 characters.
        assertEquals(36, paid.getString("receiptId").length());
        // The broker writes the date to the second as MM/dd/yyyy HH:mm:ss; it is expected back as
        // epoch milliseconds within a minute of now.
        assertEquals(System.currentTimeMillis(), paid.getLong("purchaseDate"), 60000);
    }

    @Test
    public void fulfilledConsumablesLeaveThePurchaseUpdates() throws Exception {
        CommandBroker.setPaying(true);
        wrapper.purchase("coins");
        wrapper.purchase("noads");
        AppTester.run();
        wrapper.getPurchaseUpdates();
        AppTester.run();
        // Answers 0 and 1 are the purchase responses; the updates arrive as a bare array, coins
        // first since it was bought first.
        JSONArray receipts = new JSONArray(answers.get(2));
        assertEquals(2, receipts.length());
        assertEquals("CONSUMABLE", receipts.getJSONObject(0).getString("productType"));
        for (int i = 0; i < 2; i++) {
            wrapper.notifyFulfillment(receipts.getJSONObject(i).getString("receiptId"), "FULFILLED");
        }
        // The next run hands the broker both fulfilments and this request, which must be recorded
        // first; only fulfilled CONSUMABLE receipts drop, so the ENTITLED noads stays.
        wrapper.getPurchaseUpdates();
        AppTester.run();
        receipts = new JSONArray(answers.get(3));
        assertEquals(1, receipts.length());
        assertEquals("noads", receipts.getJSONObject(0).getString("sku"));
    }

    @Test(expected = IllegalArgumentException.class)
    public void fulfilmentTextMustNameAResult() {
        // Lower case does not count as a result name and is expected to throw at once, before any
        // request starts.
        wrapper.notifyFulfillment("receipt", "fulfilled");
    }
}

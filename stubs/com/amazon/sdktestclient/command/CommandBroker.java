// Stand-in for Amazon's App Tester, the sandbox billing service that the Appstore SDK talks to when
// the app is debuggable and debug.amazon.sandboxmode is "debug". It answers each request by
// broadcasting com.amazon.inapp.purchasing.NOTIFY, from a catalog that its caller hands it. It
// answers unpaid: a purchase ends FAILED unless a test's own call has set it to pay.
package com.amazon.sdktestclient.command;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommandBroker extends Service {
    static final String USER_ID = "sandbox-user";
    static final String MARKETPLACE = "US";

    private static JSONObject catalog = new JSONObject();
    private static boolean paying;
    private static final List<JSONObject> receipts = new ArrayList<>();
    private static final Set<String> fulfilled = new HashSet<>();

    /** Hands the store a catalog keyed by SKU and starts it afresh: no receipts, unpaid. */
    public static void setCatalog(final JSONObject products) {
        catalog = products;
        paying = false;
        receipts.clear();
        fulfilled.clear();
    }

    public static void setPaying(final boolean pays) {
        paying = pays;
    }

    @Override
    public IBinder onBind(final Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        String action = intent.getAction();
        String request = action.substring(action.lastIndexOf('.') + 1);
        String name = request.equals("appUserId") ? "user" : request;
        try {
            JSONObject input = new JSONObject(intent.getStringExtra(name + "Input"));
            JSONObject output = answer(request, input);
            if (output != null) {
                output.put("requestId", input.getString("requestId"));
                Intent response = new Intent("com.amazon.inapp.purchasing.NOTIFY");
                response.putExtras(intent);
                response.putExtra("responseType", action);
                response.putExtra(name + "Output", output.toString());
                sendBroadcast(response);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return START_NOT_STICKY;
    }

    private static JSONObject answer(final String request, final JSONObject input) throws JSONException {
        JSONObject output = new JSONObject().put("status", "SUCCESSFUL")
                .put("userId", USER_ID).put("marketplace", MARKETPLACE);
        switch (request) {
            case "appUserId":
                return output;
            case "itemData":
                JSONObject items = new JSONObject();
                JSONArray unavailable = new JSONArray();
                JSONArray skus = input.getJSONArray("skus");
                for (int i = 0; i < skus.length(); i++) {
                    JSONObject product = catalog.optJSONObject(skus.getString(i));
                    if (product == null) {
                        unavailable.put(skus.getString(i));
                    } else {
                        items.put(skus.getString(i), new JSONObject()
                                .put("itemType", product.getString("itemType"))
                                .put("priceJson", new JSONObject()
                                        .put("currency", product.getString("currency"))
                                        .put("value", product.getString("price")))
                                .put("title", product.getString("title"))
                                .put("description", product.getString("description")));
                    }
                }
                return output.put("items", items).put("unavailableSkus", unavailable);
            case "purchase":
                String sku = input.getString("sku");
                JSONObject product = catalog.optJSONObject(sku);
                if (product == null || !paying) {
                    return output.put("purchaseStatus", product == null ? "INVALID_SKU" : "FAILED");
                }
                JSONObject receipt = new JSONObject()
                        .put("receiptId", UUID.randomUUID().toString())
                        .put("sku", sku)
                        .put("itemType", product.getString("itemType"))
                        .put("purchaseDate", new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.US)
                                .format(new Date()));
                receipts.add(receipt);
                return output.put("purchaseStatus", "SUCCESSFUL").put("receipt", receipt);
            case "purchaseUpdates":
                JSONArray owned = new JSONArray();
                for (JSONObject each : receipts) {
                    if (!(each.getString("itemType").equals("CONSUMABLE")
                            && fulfilled.contains(each.getString("receiptId")))) {
                        owned.put(each);
                    }
                }
                return output.put("receipts", owned).put("isMore", false)
                        .put("offset", input.optString("offset"));
            default: // purchaseFulfilled: the store records it and gives no answer
                if (input.getString("fulfillmentResult").equals("FULFILLED")) {
                    fulfilled.add(input.getString("receiptId"));
                }
                return null;
        }
    }
}

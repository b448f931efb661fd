/*
 * Bridges Amazon's in-app purchasing service to a caller that works only with strings. Requests
 * take plain strings or a JSON array of SKUs and are forwarded to PurchasingService. Each
 * asynchronous response is flattened into a JSON string and passed to the registered
 * AmazonListener. One shared instance is both the request entry point and the response callback.
 * init must run before any request so that responses reach this object, and registerListener
 * decides where the JSON goes; with no listener, results are discarded.
 */
package com.lorsanix.amazonwrapper;

import android.app.Activity;
import android.content.Context;

import com.amazon.device.iap.PurchasingListener;
import com.amazon.device.iap.PurchasingService;
import com.amazon.device.iap.model.FulfillmentResult;
import com.amazon.device.iap.model.Product;
import com.amazon.device.iap.model.ProductDataResponse;
import com.amazon.device.iap.model.PurchaseResponse;
import com.amazon.device.iap.model.PurchaseUpdatesResponse;
import com.amazon.device.iap.model.Receipt;
import com.amazon.device.iap.model.UserData;
import com.amazon.device.iap.model.UserDataResponse;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Amazon IAP wrapper around PurchasingService.
 */
public class AmazonIapWrapper implements PurchasingListener {

    /**
     * Created lazily by getInstance and then reused, so every caller shares one registration and
     * one listener.
     */
    private static AmazonIapWrapper instance;
    private AmazonListener listener;
    /**
     * Holds the application context taken from the activity, not the activity itself, and is what
     * the service registration receives.
     */
    private Context appContext;

    public static AmazonIapWrapper getInstance() {
        if (instance == null) {
            instance = new AmazonIapWrapper();
        }
        return instance;
    }

    public void init(final Activity activity) {
        appContext = activity.getApplicationContext();
        PurchasingService.registerListener(appContext, this);
    }

    public void registerListener(final AmazonListener listener) {
        this.listener = listener;
    }

    public void purchase(final String sku) {
        PurchasingService.purchase(sku);
    }

    /**
     * Expects a JSON array of SKUs. For example, ["gem_10","gem_10","coins"] becomes the set
     * {gem_10, coins} because duplicates collapse. Malformed JSON only prints a stack trace, and
     * no request is sent.
     */
    public void getProductData(final String skus) {
        try {
            JSONArray jsonSkus = new JSONArray(skus);
            Set<String> set = new HashSet<>();
            for (int i = 0; i < jsonSkus.length(); i++) {
                set.add(jsonSkus.getString(i));
            }
            PurchasingService.getProductData(set);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getUserData() {
        PurchasingService.getUserData();
    }

    public void getPurchaseUpdates() {
        // Passes true as the reset flag, which asks for the whole receipt history rather than only
        // the changes since the previous call.
        PurchasingService.getPurchaseUpdates(true);
    }

    /**
     * fulfillment must exactly match a FulfillmentResult constant name. valueOf throws
     * IllegalArgumentException for any other text and NullPointerException for null, and neither
     * is caught here.
     */
    public void notifyFulfillment(final String receiptId, final String fulfillment) {
        PurchasingService.notifyFulfillment(receiptId, FulfillmentResult.valueOf(fulfillment));
    }

    @Override
    public void onUserDataResponse(final UserDataResponse userDataResponse) {
        // The type field lets the listener tell responses apart. Exceptions are swallowed, so the
        // listener still gets whatever fields were set before the failure.
        JSONObject resultValue = new JSONObject();
        try {
            resultValue.put("type", "UserDataResponse");
            if (userDataResponse != null) {
                UserData userData = userDataResponse.getUserData();
                if (userData != null) {
                    resultValue.put("userId", userData.getUserId());
                    resultValue.put("marketplace", userData.getMarketplace());
                }
            }
        } catch (Exception exception) {
        }
        if (listener != null) {
            listener.onUserDataResponse(resultValue.toString());
        }
    }

    @Override
    public void onProductDataResponse(final ProductDataResponse productDataResponse) {
        JSONObject resultValue = new JSONObject();
        try {
            resultValue.put("type", "ProductDataResponse");
            // Products are keyed by SKU, each holding title, price and description. A null
            // response or null map yields {"type":"ProductDataResponse","products":{}}.
            JSONObject products = new JSONObject();
            if (productDataResponse != null) {
                Map<String, Product> productData = productDataResponse.getProductData();
                if (productData != null) {
                    for (Map.Entry<String, Product> productDataEntry : productData.entrySet()) {
                        Product product = productDataEntry.getValue();
                        JSONObject productObject = new JSONObject();
                        productObject.put("title", product.getTitle());
                        productObject.put("price", product.getPrice());
                        productObject.put("description", product.getDescription());
                        products.put(productDataEntry.getKey(), productObject);
                    }
                }
            }
            // Added only after the loop, so an exception on any single product drops the whole
            // products object and the listener gets only the type.
            resultValue.put("products", products);
        } catch (Exception exception) {
        }
        if (listener != null) {
            listener.onProductDataResponse(resultValue.toString());
        }
    }

    @Override
    public void onPurchaseResponse(final PurchaseResponse purchaseResponse) {
        JSONObject resultValue = new JSONObject();
        try {
            resultValue.put("type", "PurchaseResponse");
            if (purchaseResponse != null) {
                Receipt receipt = purchaseResponse.getReceipt();
                if (receipt != null) {
                    resultValue.put("sku",        receipt.getSku());
                    resultValue.put("receiptId",  receipt.getReceiptId());
                    if (receipt.getPurchaseDate() != null) {
                        // The purchase date is sent as milliseconds since the epoch, taken from
                        // Date.getTime.
                        resultValue.put("purchaseDate", receipt.getPurchaseDate().getTime());
                    }
                }
            }
            if (purchaseResponse != null) {
                PurchaseResponse.RequestStatus requestStatus = purchaseResponse.getRequestStatus();
                if (requestStatus != null) {
                    // The status is sent as the enum constant name, and it is included even when
                    // the receipt is missing.
                    resultValue.put("status", requestStatus.name());
                }
            }
        } catch (Exception exception) {
        }
        if (listener != null) {
            listener.onPurchaseResponse(resultValue.toString());
        }
    }

    @Override
    public void onPurchaseUpdatesResponse(final PurchaseUpdatesResponse purchaseUpdatesResponse) {
        // Unlike the other callbacks, this sends a bare JSON array with no type field. A null
        // response gives "[]".
        JSONArray resultValue = new JSONArray();
        if (purchaseUpdatesResponse != null) {
            try {
                List<Receipt> receipts = purchaseUpdatesResponse.getReceipts();
                if (receipts != null) {
                    // An exception ends the loop but keeps receipts already added. If the third
                    // receipt has a null product type, toString throws and the listener receives
                    // only the first two.
                    for (Receipt receipt : receipts) {
                        JSONObject receiptObject = new JSONObject();
                        receiptObject.put("sku",          receipt.getSku());
                        receiptObject.put("receiptId",    receipt.getReceiptId());
                        receiptObject.put("productType",  receipt.getProductType().toString());
                        if (receipt.getPurchaseDate() != null) {
                            receiptObject.put("purchaseDate", receipt.getPurchaseDate().getTime());
                        }
                        if (receipt.getCancelDate() != null) {
                            receiptObject.put("cancelDate",   receipt.getCancelDate().getTime());
                        }
                        resultValue.put(receiptObject);
                    }
                }
            } catch (Exception exception) {
            }
        }
        if (listener != null) {
            listener.onPurchaseUpdates(resultValue.toString());
        }
    }
}

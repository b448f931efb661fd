/*
 * Receives each purchasing response from the wrapper as a JSON string.
 */
package com.lorsanix.amazonwrapper;

public interface AmazonListener {
    void onUserDataResponse(final String json);
    void onProductDataResponse(final String json);
    void onPurchaseResponse(final String json);
    void onPurchaseUpdates(final String json);
}

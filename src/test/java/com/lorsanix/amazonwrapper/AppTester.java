package com.lorsanix.amazonwrapper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Looper;

import com.amazon.sdktestclient.command.CommandBroker;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemProperties;

/**
 * Does Android's part for the App Tester stand-in: sets sandbox mode as a tester would, and hands
 * each service that the SDK starts to CommandBroker until none is left.
 */
final class AppTester {
    private AppTester() {}

    static Activity sandboxActivity() {
        ShadowSystemProperties.override("debug.amazon.sandboxmode", "debug");
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** A catalog of a consumable and an entitlement, keyed by SKU, as the store is handed it. */
    static JSONObject catalog() throws JSONException {
        return new JSONObject()
                .put("coins", new JSONObject().put("itemType", "CONSUMABLE").put("price", "0.99")
                        .put("currency", "USD").put("title", "Coins").put("description", "100 coins"))
                .put("noads", new JSONObject().put("itemType", "ENTITLED").put("price", "2.99")
                        .put("currency", "EUR").put("title", "No ads").put("description", "Removes ads"));
    }

    static void run() {
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent;
        while ((intent = shadowOf(application).getNextStartedService()) != null) {
            Robolectric.buildService(CommandBroker.class, intent).create().startCommand(0, 1);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

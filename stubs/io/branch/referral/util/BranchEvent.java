// Stand-in for the Branch SDK (io.branch.referral, an ad-attribution service whose client talks to
// Branch's servers): only the members this app calls, working on the device alone.
package io.branch.referral.util;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An analytics event; logging it writes it to the log under the tag "BranchEvent".
 */
public final class BranchEvent {
    private final String name;
    private final JSONObject customData = new JSONObject();

    public BranchEvent(String name) {
        this.name = name;
    }

    public BranchEvent addCustomDataProperty(String key, String value) {
        try {
            customData.put(key, value);
        } catch (JSONException ignored) {
        }
        return this;
    }

    public boolean logEvent(Context context) {
        Log.i("BranchEvent", name + " " + customData);
        return true;
    }
}

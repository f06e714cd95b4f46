// Stand-in for the Branch SDK (io.branch.referral, an ad-attribution service whose client talks to
// Branch's servers): only the members this app calls, working on the device alone.
package io.branch.referral;

import android.app.Activity;
import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

public final class Branch {
    private Branch() {
    }

    public interface BranchReferralInitListener {
        void onInitFinished(JSONObject referringParams, BranchError error);
    }

    public static InitSessionBuilder sessionBuilder(Activity activity) {
        return new InitSessionBuilder(activity);
    }

    /**
     * Opens a session for the link that launched the activity: the listener gets the link's query
     * parameters (so "?~channel=x" gives "~channel"), or an empty object when there is no link.
     */
    public static final class InitSessionBuilder {
        private final Activity activity;
        private BranchReferralInitListener callback;
        private Uri data;

        private InitSessionBuilder(Activity activity) {
            this.activity = activity;
        }

        public InitSessionBuilder withCallback(BranchReferralInitListener callback) {
            this.callback = callback;
            return this;
        }

        public InitSessionBuilder withData(Uri data) {
            this.data = data;
            return this;
        }

        public void init() {
            Uri link = data != null ? data : activity.getIntent() != null ? activity.getIntent().getData() : null;
            JSONObject params = new JSONObject();
            BranchError error = null;
            try {
                if (link != null && link.isHierarchical()) {
                    for (String name : link.getQueryParameterNames()) params.put(name, link.getQueryParameter(name));
                }
            } catch (JSONException e) {
                error = new BranchError(e.getMessage());
            }
            if (callback != null) callback.onInitFinished(params, error);
        }

        public void reInit() {
            init();
        }
    }
}

/*
 * Shows the splash layout, then after three seconds opens HomeActivity if the TinyDB "purchased"
 * flag is set and GuidePermissionActivity if not, finishing itself either way. Meanwhile onStart
 * and onNewIntent start or restart a Branch session with one shared listener, which saves any
 * referring "~channel" as "adChannel" in the default SharedPreferences. The delayed routing is
 * posted to a main-looper Handler, and onDestroy clears that Handler.
 */
package com.pro.fonts;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.pro.fonts.db.TinyDB;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

import java.util.Arrays;
import java.util.Collection;

import org.json.JSONObject;

public class SplashActivity extends BaseActivity {

    private TinyDB tinyDB;
    /**
     * Bound to the main looper so the routing Runnable runs on the UI thread; onDestroy cancels
     * through this same instance.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tinyDB = new TinyDB(this);
        setContentView(R.layout.activity_splash);


        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The flag is read when the delay fires, not in onCreate, so a value written
                // during the three seconds still counts.
                if(tinyDB.getBoolean("purchased")) {
                    Intent intent = new Intent(SplashActivity.this, HomeActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    // finish() drops the splash from the back stack, so Back from the next screen
                    // does not return here.
                    finish();
                } else {
                    Intent intent = new Intent(SplashActivity.this, GuidePermissionActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }
            }
        }, 3000);
    }

    public final boolean isKeyboardEnabled(Context context) {
        // ENABLED_INPUT_METHODS is a colon-separated list of flattened component names; an empty
        // or null list makes the overload return false.
        String enabled = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ENABLED_INPUT_METHODS);
        return isKeyboardEnabled(enabled, context.getPackageName());
    }

    // Checks whether any enabled input method belongs to the given package
    private final boolean isKeyboardEnabled(String enabledInputMethods, String packageName) {
        if (TextUtils.isEmpty(enabledInputMethods)) {
            return false;
        }
        // Example: "a.b/.X:c.d/.Y" splits into two entries; for package "c.d" the second
        // unflattens to package c.d and the method returns true.
        Collection collection = Arrays.asList(enabledInputMethods.split(":"));
        if (collection != null) {
            Object[] objArray = collection.toArray(new String[0]);
            if (objArray != null) {
                String[] stringArray = (String[]) objArray;
                int n = stringArray.length;

                for(int i = 0; i < n; ++i) {
                    String name = stringArray[i];
                    // unflattenFromString returns null for an entry with no "/", and such entries
                    // are skipped instead of failing the check.
                    ComponentName componentName = ComponentName.unflattenFromString(name);
                    if (componentName != null) {
                        String pkgName = componentName.getPackageName();
                        if (pkgName.equals(packageName)) {
                            return true;
                        }
                    }
                }

                return false;
            }
        }
        return false;
    }


    private Branch.BranchReferralInitListener branchReferralInitListener = new Branch.BranchReferralInitListener() {
        @Override
        public void onInitFinished(JSONObject referringParams, BranchError error) {
            if (error == null) {
                Log.d("BRANCH SDK", referringParams.toString());
                // optString gives "" when the key is absent, so a session with no channel leaves
                // any earlier stored value untouched.
                String channel = referringParams.optString("~channel", "");
                if(!TextUtils.isEmpty(channel)) {
                    try {
                        // commit() writes synchronously; any exception it throws is swallowed so
                        // the session callback finishes normally.
                        PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putString("adChannel", channel).commit();
                    } catch (Exception ignored) {}
                }
            } else {
                Log.d("BRANCH SDK", error.getMessage());
            }
        }
    };

    // Leaving the splash before the delay ends drops the pending routing.
    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Passes the launching intent's data URI, or null when there is no intent, so Branch can
        // read the link that opened the splash.
        Branch.sessionBuilder(this).withCallback(branchReferralInitListener).withData(getIntent() != null ? getIntent().getData() : null).init();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent runs first so later getIntent() calls return the new link rather than the one
        // that first launched the activity.
        setIntent(intent);
        Branch.sessionBuilder(this).withCallback(branchReferralInitListener).reInit();
    }
}

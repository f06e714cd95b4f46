/*
 * Logs a named Branch event with the given action as its custom "action" property. The class
 * cannot be instantiated.
 */
package com.pro.fonts.billing;

import android.content.Context;

import io.branch.referral.util.BranchEvent;

/**
 * Analytics events, sent through Branch.
 */
public final class NBranch {
    private NBranch() {
    }

    public static void Event(Context context, String name, String action) {
        new BranchEvent(name).addCustomDataProperty("action", action).logEvent(context);
    }
}

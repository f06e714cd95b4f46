/*
 * Shows a subscription offer inside GuidePermissionActivity. It starts a purchase of the yearly
 * product through InAppManager, logs view and click events through NBranch tagged with the
 * activity's counter, and reports the billing outcome to a static Callback. The fragment must be
 * built through newInstance, which stores the activity and callback in static fields that
 * onCreateView, the click handlers and onPurchasesUpdated read later. The host must be a
 * GuidePermissionActivity, because its public counter is cast and read in several places and
 * decides which callback fires after a failed purchase.
 */
package com.pro.fonts.fragments;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.pro.fonts.GuidePermissionActivity;
import com.pro.fonts.HomeActivity;
import com.pro.fonts.R;
import com.pro.fonts.billing.InAppManager;
import com.pro.fonts.billing.NBranch;
import com.pro.fonts.db.TinyDB;

import java.util.List;

/**
 * Passes itself to InAppManager in onCreate as the PurchasesUpdatedListener.
 */
public class StartFreeTrialDialog extends Fragment implements PurchasesUpdatedListener {
    public static String TAG = "StartFreeTrialDialog";

    /**
     * Static, so every instance shares it and sees the activity from the latest newInstance call;
     * it is used for NBranch events, the button animation and the close navigation.
     */
    private static Activity mActivity;

    private static Callback mCallback;
    private AppCompatImageView closeButton;
    private InAppManager inAppManager;
    private FrameLayout mainView;
    private TextView policy;
    private FrameLayout startSubscribe;
    private TinyDB tinyDb;
    private String button = "";

    /**
     * When a callback is set, each onPurchasesUpdated call runs exactly one of these: OnSubscribed
     * on success, OnTwoTime on failure once counter exceeds 2, and OnResult otherwise.
     */
    public interface Callback {
        void OnResult();

        void OnSubscribed();

        void OnTwoTime();
    }

    /**
     * Returns a fragment with no arguments. Because the activity and callback go into static
     * fields, a later call replaces them for any existing instance too.
     */
    public static StartFreeTrialDialog newInstance(Activity activity, Callback callback) {
        mActivity = activity;
        mCallback = callback;
        return new StartFreeTrialDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the window draw under the status bar; initView then pads main_view by the status
        // bar height so that content is not covered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
        // Created here rather than in onCreateView, so the subscribe click and onPurchasesUpdated
        // can use them as soon as the view exists.
        this.tinyDb = new TinyDB(getActivity());
        this.inAppManager = new InAppManager(getActivity(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.layout_start_free_trial, container, false);
        // The event label appends the activity counter, e.g. counter 2 gives "View2".
        NBranch.Event(mActivity, "Retention page", "View" + ((GuidePermissionActivity) getActivity()).counter);
        Log.e(TAG, "onCreateView: " + ((GuidePermissionActivity) getActivity()).counter);
        initView(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.startSubscribe.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                StartFreeTrialDialog.this.button = "start_free_trial";
                NBranch.Event(StartFreeTrialDialog.mActivity, "Start subscribe", "Click" + ((GuidePermissionActivity) StartFreeTrialDialog.this.getActivity()).counter);
                // The billing result for this flow comes back in onPurchasesUpdated.
                StartFreeTrialDialog.this.inAppManager.startPurchaseFlow("com.pro.fonts.yearly");
            }
        });
        this.closeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ((GuidePermissionActivity) StartFreeTrialDialog.this.getActivity()).counter = 0;
                // After the counter is reset, this opens HomeActivity with CLEAR_TOP and finishes
                // the stored activity, leaving the offer without a purchase.
                Intent intent = new Intent(StartFreeTrialDialog.mActivity, HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                StartFreeTrialDialog.this.startActivity(intent);
                StartFreeTrialDialog.mActivity.finish();
            }
        });
    }

    /**
     * Looks up the platform dimension by name; when the id is not found it returns 0, and the top
     * padding in initView becomes zero.
     */
    public int getStatusBarHeight() {
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    /**
     * Same lookup as getStatusBarHeight, for the navigation bar, also falling back to 0.
     */
    public int getNavigationBarHeight() {
        Resources resources = getResources();
        int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (identifier > 0) {
            return resources.getDimensionPixelSize(identifier);
        }
        return 0;
    }

    private void initView(View view) {
        this.policy = view.findViewById(R.id.policy);
        this.policy.setMovementMethod(ScrollingMovementMethod.getInstance());
        this.closeButton = view.findViewById(R.id.close_button);
        this.startSubscribe = view.findViewById(R.id.start_subscribe);
        this.mainView = view.findViewById(R.id.main_view);
        this.mainView.setPadding(0, getStatusBarHeight(), 0, 0);
        this.startSubscribe.setAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.button_jump));
    }

    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // Response code 0 is OK in the Play Billing library; only then is "purchased" stored and
        // the purchases acknowledged.
        if (billingResult.getResponseCode() == 0) {
            this.tinyDb.putBoolean("purchased", true);
            this.inAppManager.acknowledgement(billingResult, purchases);
            Toast.makeText(getActivity(), "You are successfully Subscribed", 0).show();
            Callback callback = mCallback;
            if (callback != null) {
                callback.OnSubscribed();
                return;
            }
            return;
        }
        // On any other code the choice depends on counter: e.g. counter 3 calls OnTwoTime, while
        // counter 2 falls through to OnResult.
        int counter = ((GuidePermissionActivity) getActivity()).counter;
        if (counter > 2) {
            Callback callback2 = mCallback;
            if (callback2 != null) {
                callback2.OnTwoTime();
                return;
            }
            return;
        }
        Callback callback3 = mCallback;
        if (callback3 != null) {
            callback3.OnResult();
        }
    }
}

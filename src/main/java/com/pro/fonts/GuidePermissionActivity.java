/*
 * Walks the user through setting up this app's keyboard in steps: enabling it in the system
 * input-method settings, subscribing (or just starting if a purchase is already recorded), and
 * then choosing it as the default input method before moving on to HomeActivity. Purchase results
 * come back through onPurchasesUpdated. A failed result, a back press or the close button shows a
 * non-cancelable retention dialog. That dialog is skipped once counter exceeds 1000, and then the
 * flow goes straight to the keyboard chooser. The isDialog and counter fields are shared by these
 * paths and decide which branch runs. The input-method-change receiver is registered when the
 * picker opens and unregistered in onPause.
 */
package com.pro.fonts;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.pro.fonts.billing.InAppManager;
import com.pro.fonts.billing.NBranch;
import com.pro.fonts.db.TinyDB;
import com.pro.fonts.fragments.StartFreeTrialDialog;
import com.pro.fonts.support.KeyboardSupport;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Passed as both constructor arguments to InAppManager, so purchase results for flows started here
 * arrive in onPurchasesUpdated.
 */
public class GuidePermissionActivity extends BaseActivity implements PurchasesUpdatedListener {

    private static final String TAG = "GuidePermissionActivity";
    private FrameLayout enableKeyboard,startSubscribe;
    private TextView firstStep, policy, startSubscribeText, priceText;
    private LinearLayout secondStep;
    private StartFreeTrialDialog dialog;
    private InAppManager inAppManager;
    private TinyDB tinyDB;
    /**
     * Labels which button launched the latest purchase flow: the screen's own subscribe button or
     * the retention dialog's.
     */
    private String button = "";
    private FrameLayout mainView;
    /**
     * Set to true by showDialog, and set back to false by the screen's close and subscribe
     * buttons. While it is true, a failed purchase resets the screen to step one instead of
     * opening another dialog, and back presses do nothing.
     */
    private boolean isDialog = false;
    /**
     * Counts retention-dialog subscribe and close taps and is appended to analytics labels, so the
     * first view logs "View0". A value above 1000 bypasses the dialog. openNextActivity resets it
     * to 0.
     */
    public int counter = 0;
    private AppCompatImageView closeButton;

    private FrameLayout container;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_LAYOUT_NO_LIMITS lets the window draw past the screen decorations; the check limits
        // it to KitKat and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        }
        // TinyDB and InAppManager are created before the views exist. initView must follow
        // setContentView, and the setPrice call at the end needs priceText from initView.
        tinyDB = new TinyDB(this);
        inAppManager = new InAppManager(this, this);
        setContentView(R.layout.activity_guide_permission);
        initView();
        NBranch.Event(this,"Guide page", "View"+counter);
        enableKeyboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBranch.Event(GuidePermissionActivity.this,"Enable fonts keyboard", "Click"+counter);

                // If the keyboard is not yet enabled, this opens the system input-method settings,
                // and the result returns to onActivityResult under request code 0x66. If it is
                // already enabled, the screen moves straight to step two.
                if (!isThisKeyboardEnabled(GuidePermissionActivity.this)) {
                    Intent startIntent = new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS);
                    try {
                        startActivityForResult(startIntent, 0x66);
                    } catch (ActivityNotFoundException e) {
                        // ActivityNotFoundException means no activity handles the input-method
                        // settings action, so there is no way to enable a third-party keyboard.
                        Toast.makeText(getApplicationContext(), "Error: Your device does not support 3rd-party keyboards. " + getString(R.string.app_name) + " can not be added.", Toast.LENGTH_LONG).show();
                    }
                } else {
                    // Step-two layout: stop the enable button's bounce, bounce the subscribe
                    // button, dim and disable the enable button, and reveal the policy text, the
                    // close button and the second-step label. onActivityResult applies the same
                    // block.
                    enableKeyboard.setAnimation(null);
                    startSubscribe.setAnimation(AnimationUtils.loadAnimation(GuidePermissionActivity.this, R.anim.button_jump));
                    enableKeyboard.setBackgroundResource(R.mipmap.ic_guide_permission_button_dull);
                    enableKeyboard.setEnabled(false);
                    startSubscribe.setBackgroundResource(R.mipmap.ic_guide_permission_button_highlight);
                    startSubscribe.setEnabled(true);
                    policy.setVisibility(View.VISIBLE);
                    closeButton.setVisibility(View.VISIBLE);
                    secondStep.setVisibility(View.VISIBLE);
                    firstStep.setVisibility(View.GONE);
                }
            }
        });

        // When a purchase is already recorded, the second button reads "2. Start" and its click
        // opens the keyboard chooser instead of the purchase flow.
        if (tinyDB.getBoolean("purchased")) {
            startSubscribeText.setText("2. Start");
        }

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing isDialog first guarantees that onBackPressed shows the retention
                // dialog, unless counter is already above 1000.
                isDialog = false;
             onBackPressed();
            }
        });


        startSubscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing isDialog here means a failed or cancelled purchase started from this
                // button shows the retention dialog rather than resetting the screen.
                isDialog = false;
                if (tinyDB.getBoolean("purchased")) {
                    openKeyboardChooser();

                } else {
                    NBranch.Event(GuidePermissionActivity.this,"Start subscribe", "Click"+counter);
                    button = "payment_page_button";
                    inAppManager.startPurchaseFlow("com.pro.fonts.yearly");
                }
            }
        });


        // Fills the price label for the same product id that both purchase buttons request.
        inAppManager.setPrice("com.pro.fonts.yearly", priceText);



    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {

        // Only OK counts as success. The purchased flag is persisted for the checks at startup and
        // on the subscribe click, the purchases are acknowledged, and the user continues to the
        // keyboard chooser. Cancellation and errors fall to the else branch.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            tinyDB.putBoolean("purchased", true);
            inAppManager.acknowledgement(billingResult, list);
            Toast.makeText(getApplicationContext()
                    , "You are successfully Subscribed"
                    , Toast.LENGTH_SHORT).show();
            openKeyboardChooser();

        }else{



            // Past 1000 the user proceeds without the dialog. Otherwise the first failure shows
            // the retention dialog. A later failure, such as one from the dialog's own subscribe
            // button, which leaves isDialog true, resets the screen to step one.
            if (counter > 1000) {
                openKeyboardChooser();
            }else{
                if (!isDialog) {
                    // Both callbacks increment counter. The subscribe callback starts another
                    // purchase, whose result re-enters this method.
                    showDialog(new Callback() {
                        @Override
                        public void onSubscribeButton() {
                            button = "start_free_trial";
                            NBranch.Event(GuidePermissionActivity.this,"Start subscribe", "Click"+counter);
                            inAppManager.startPurchaseFlow("com.pro.fonts.yearly");
                            counter++;

                        }

                        @Override
                        public void onCloseButton() {
                            counter++;
                        }

                    });

                } else {
                    enableKeyboard.setAnimation(AnimationUtils.loadAnimation(GuidePermissionActivity.this, R.anim.button_jump));
                    enableKeyboard.setBackgroundResource(R.mipmap.ic_guide_permission_button_highlight);
                    enableKeyboard.setEnabled(true);
                    startSubscribe.setAnimation(null);
                    startSubscribe.setBackgroundResource(R.mipmap.ic_guide_permission_button_dull);
                    startSubscribe.setEnabled(false);
                    policy.setVisibility(View.GONE);
                    closeButton.setVisibility(View.GONE);
                    secondStep.setVisibility(View.GONE);
                    firstStep.setVisibility(View.VISIBLE);
                }
            }


        }
    }

    /**
     * Lets showDialog report its two buttons to the caller: onSubscribeButton runs before the
     * dialog is dismissed, and onCloseButton runs after the screen has been reset.
     */
    public interface Callback {
        void onSubscribeButton();

        void onCloseButton();
    }

    /**
     * Never calls super, so back never finishes this activity. Above 1000 it goes to the keyboard
     * chooser. Otherwise it shows the retention dialog only when none has been shown since
     * isDialog was last cleared.
     */
    @Override
    public void onBackPressed() {



        if (counter > 1000) {
            openKeyboardChooser();
        }else{

            if (!isDialog) {
                showDialog(new Callback() {
                    @Override
                    public void onSubscribeButton() {
                        button = "start_free_trial";
                        NBranch.Event(GuidePermissionActivity.this,"Start subscribe", "Click"+counter);
                        inAppManager.startPurchaseFlow("com.pro.fonts.yearly");
                        counter++;

                    }

                    @Override
                    public void onCloseButton() {
                        counter++;
                    }

                });

            }
        }
    }

    /**
     * Puts a StartFreeTrialDialog fragment into the container view, replacing anything there.
     * OnResult removes it by tag and bumps counter, while OnTwoTime and OnSubscribed go to the
     * keyboard chooser. commitAllowingStateLoss lets the transaction run even after the activity
     * state has been saved.
     */
    private void startFreeTrialDialog() {
        dialog = StartFreeTrialDialog.newInstance(this, new StartFreeTrialDialog.Callback() {
            @Override
            public void OnResult() {
                Fragment freeTrialDialog = getSupportFragmentManager().findFragmentByTag(StartFreeTrialDialog.TAG);
                if (freeTrialDialog != null) {
                    getSupportFragmentManager().beginTransaction().remove(freeTrialDialog).commitAllowingStateLoss();
                }
                dialog = null;
                counter++;


            }

            @Override
            public void OnTwoTime(){
                openKeyboardChooser();
            }

            @Override
            public void OnSubscribed() {
                openKeyboardChooser();
            }


        });
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.container, dialog, StartFreeTrialDialog.TAG);
        fragmentTransaction.commitAllowingStateLoss();
    }



    public final boolean isThisKeyboardEnabled(Context context) {
        // Reads the secure setting holding a colon-separated list of enabled input-method
        // components and checks whether any of them belongs to this app's package.
        return isThisKeyboardEnabled(Settings.Secure.getString(context.getContentResolver(), "enabled_input_methods"), context.getPackageName());
    }

    public void showDialog(Callback callback) {
        // Set before the dialog is built, so every path that calls showDialog marks the dialog as
        // shown.
        isDialog = true;
        // These locals, and policy and priceText below, shadow the activity's fields of the same
        // names, so they refer to the dialog's views.
        FrameLayout mainView;
        AppCompatImageView closeButton;
        final Dialog dialog = new Dialog(this, R.style.Theme_ProFonts);
        dialog.setContentView(R.layout.layout_start_free_trial);
        // A non-cancelable dialog ignores back and outside touches, so only its two buttons
        // dismiss it.
        dialog.setCancelable(false);

        FrameLayout startSubscribeButton = dialog.findViewById(R.id.start_subscribe);
        TextView policy = dialog.findViewById(R.id.policy);
        policy.setMovementMethod(ScrollingMovementMethod.getInstance());
        TextView priceText = dialog.findViewById(R.id.price_text);

        mainView = dialog.findViewById(R.id.main_view);
        closeButton = dialog.findViewById(R.id.close_button);

        NBranch.Event(this,"Retention page", "View"+counter);


        inAppManager.setPrice("com.pro.fonts.yearly", priceText);
        startSubscribeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so the purchase flow starts while the dialog
                // is still up; isDialog stays true.
                callback.onSubscribeButton();
                dialog.dismiss();
            }
        });

        // Closing the dialog resets the activity's screen back to the first step
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                enableKeyboard.setAnimation(AnimationUtils.loadAnimation(GuidePermissionActivity.this, R.anim.button_jump));
                enableKeyboard.setBackgroundResource(R.mipmap.ic_guide_permission_button_highlight);
                enableKeyboard.setEnabled(true);
                startSubscribe.setAnimation(null);
                startSubscribe.setBackgroundResource(R.mipmap.ic_guide_permission_button_dull);
                startSubscribe.setEnabled(false);
                // Qualified with the outer instance because the local closeButton and policy would
                // otherwise refer to the dialog's views.
                GuidePermissionActivity.this.closeButton.setVisibility(View.GONE);
                GuidePermissionActivity.this.policy.setVisibility(View.GONE);
                secondStep.setVisibility(View.GONE);
                firstStep.setVisibility(View.VISIBLE);
                callback.onCloseButton();

                dialog.dismiss();
            }
        });

        // A transparent window background lets the layout's own shape and background show through.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Skips showing the dialog when the activity is finishing, since its window may no longer
        // accept one.
        if (!isFinishing()) {
            dialog.show();
        }
    }

    // Checks whether any enabled input method belongs to the given package
    private boolean isThisKeyboardEnabled(String enabledInputMethods, String packageName) {
        // A null or empty setting means no input methods are enabled. For example, with
        // "p.one/.A:p.two/.B" and package "p.two", the second entry unflattens to package p.two
        // and the method returns true.
        if (TextUtils.isEmpty(enabledInputMethods)) {
            return false;
        }
        Collection enabledIMEs = Arrays.asList(enabledInputMethods.split(":"));
        if (enabledIMEs != null) {
            Object[] objectList = enabledIMEs.toArray(new String[0]);
            if (objectList != null) {
                String[] enabledIMEArray = (String[]) objectList;
                int length = enabledIMEArray.length;

                for (int i = 0; i < length; ++i) {
                    String enabledIME = enabledIMEArray[i];
                    // unflattenFromString returns null for an entry that has no '/', and such
                    // entries are skipped.
                    ComponentName componentName = ComponentName.unflattenFromString(enabledIME);
                    if (componentName != null && componentName.getPackageName().equals(packageName)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Chooses between the step-one and step-two layouts from the current enabled state. Unlike the
     * click handler, it leaves the close button and the subscribe button's animation unchanged.
     */
    private void checkKeyboardEnable() {
        if (isThisKeyboardEnabled(this)) {
            enableKeyboard.setAnimation(null);
            enableKeyboard.setBackgroundResource(R.mipmap.ic_guide_permission_button_dull);
            enableKeyboard.setEnabled(false);
            startSubscribe.setBackgroundResource(R.mipmap.ic_guide_permission_button_highlight);
            startSubscribe.setEnabled(true);
            policy.setVisibility(View.VISIBLE);
            secondStep.setVisibility(View.VISIBLE);
            firstStep.setVisibility(View.GONE);
        } else {
            enableKeyboard.setAnimation(AnimationUtils.loadAnimation(this, R.anim.button_jump));
            enableKeyboard.setBackgroundResource(R.mipmap.ic_guide_permission_button_highlight);
            enableKeyboard.setEnabled(true);
            startSubscribe.setBackgroundResource(R.mipmap.ic_guide_permission_button_dull);
            startSubscribe.setEnabled(false);
            policy.setVisibility(View.GONE);
            secondStep.setVisibility(View.GONE);
            firstStep.setVisibility(View.VISIBLE);
        }
    }

    private void openKeyboardChooser() {
        // If this keyboard is not the default, it listens for input-method changes and opens the
        // system picker. If it already is the default, the user goes straight to the home screen.
        if (!KeyboardSupport.INSTANCE.isThisKeyboardSetAsDefaultIME(this)) {
            IntentFilter filter = new IntentFilter("android.intent.action.INPUT_METHOD_CHANGED");
            registerReceiver(broadcastReceiver, filter);
            Object imeManager = getSystemService(Context.INPUT_METHOD_SERVICE);

            if (imeManager != null) {
                ((InputMethodManager) imeManager).showInputMethodPicker();
            }
        } else {
            openNextActivity();
        }
    }

    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Fires on every input-method change. Only a switch to this keyboard moves on;
            // otherwise the user stays here and can open the picker again.
            if (action.equals("android.intent.action.INPUT_METHOD_CHANGED")) {
                if (KeyboardSupport.INSTANCE.isThisKeyboardSetAsDefaultIME(context)) {
                    Log.e("KeyboardSupport", "true: ");
                    openNextActivity();
                } else {
                    Log.e("KeyboardSupport", "false: ");
                }
            }
        }
    };

    private void openNextActivity() {
        // Resets counter, opens HomeActivity with CLEAR_TOP, and finishes this activity so that
        // back from the home screen does not return here.
        counter = 0;
        Intent intent = new Intent(this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only answers the enable button's request. If the user came back without enabling the
        // keyboard, the screen stays at step one.
        if (requestCode == 0x66 && isThisKeyboardEnabled(this)) {
            Log.e("onActivityResult", "onActivityResult: " + isThisKeyboardEnabled(this));
            enableKeyboard.setAnimation(null);
            startSubscribe.setAnimation(AnimationUtils.loadAnimation(GuidePermissionActivity.this, R.anim.button_jump));
            enableKeyboard.setBackgroundResource(R.mipmap.ic_guide_permission_button_dull);
            enableKeyboard.setEnabled(false);
            startSubscribe.setBackgroundResource(R.mipmap.ic_guide_permission_button_highlight);
            startSubscribe.setEnabled(true);
            policy.setVisibility(View.VISIBLE);
            closeButton.setVisibility(View.VISIBLE);
            secondStep.setVisibility(View.VISIBLE);
            firstStep.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onPause() {
        try {
            // unregisterReceiver throws if the receiver was never registered, as happens when the
            // picker was not opened. The catch logs that case and lets the pause continue.
            unregisterReceiver(broadcastReceiver);
        } catch (Exception e) {
            Log.e(TAG, "onPause: " + e.getLocalizedMessage());
        }
        super.onPause();
    }

    private void initView() {
        enableKeyboard = findViewById(R.id.enable_keyboard);
        startSubscribe = findViewById(R.id.start_subscribe);
        policy = findViewById(R.id.policy);
        policy.setMovementMethod(ScrollingMovementMethod.getInstance());
        container = findViewById(R.id.container);
        startSubscribeText = findViewById(R.id.start_subscribe_text);
        firstStep = findViewById(R.id.first_step);
        secondStep = findViewById(R.id.second_step);
        priceText = findViewById(R.id.price_text);
        mainView = findViewById(R.id.main_view);
        closeButton = findViewById(R.id.close_button);
        // Hides the policy text and close button and starts the enable button's bounce, so the
        // screen opens at step one.
        policy.setVisibility(View.GONE);
        closeButton.setVisibility(View.GONE);
        enableKeyboard.setAnimation(AnimationUtils.loadAnimation(this, R.anim.button_jump));
    }
}

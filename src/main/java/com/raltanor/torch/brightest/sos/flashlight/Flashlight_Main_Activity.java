/*
 * Drives a flashlight screen: it switches the camera flash between torch and off through the
 * legacy Camera API, keeps a roller selector that runs from off through 9, and plays click sounds
 * when the stored sound preference allows. onCreate fills every field that the later handlers
 * read, so it must run first: preferences, the camera permission request, ad setup and a banner,
 * the sound pool, the roller and the touch listeners. Torch state is shared through camera,
 * cameraParameters and torchOn. onResume starts a 16 ms timer, and onDestroy stops it, switches
 * the torch off and releases the camera and the sound pool.
 */
package com.raltanor.torch.brightest.sos.flashlight;

import banner.BannerSize;
import banner.BannerView;
import banner.BaseBannerView;

import adclient.ClientRegistry;
import adclient.ContentCallbackWrapper;
import adclient.ContextHolder;
import adclient.InitCallback;
import adclient.InitTask;
import adclient.MobileAdsCore;
import adclient.RemoteAdManager;

import adutil.AdExecutors;
import adutil.AdLog;

import fullscreen.FullScreenAd;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.FullScreenCallback;
import app.ads.BlinkTask;
import helpers.DialogClickListener;
import app.ads.InterstitialManager;
import app.ads.ResponseMapHandler;
import app.ads.SharedHolder;
import app.ads.SoundToggleListener;
import app.ads.SwipeTouchListener;
import app.ads.VisibilityRunnable;

import adoptions.RequestOptions;
import adrequest.LoadRequest;
import common.AdRegistry;
import compat.PermissionRequester;
import geometry.Dimensions;
import permissions.PermissionChecks;
import roller.RollerItem;
import roller.RollerView;
import text.Strings;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.internal.ads.Aa;
import com.google.android.gms.internal.ads.C8;
import com.google.android.gms.internal.ads.Z7;
import com.google.android.gms.internal.ads.e8;
import com.google.android.gms.internal.ads.gb;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Timer;

public class Flashlight_Main_Activity extends Activity {
    /**
     * Ids returned by SoundPool.load in onCreate. They are static, so every instance shares them
     * and each onCreate overwrites them.
     */
    public static int toggleSoundId;
    public static int rollerSoundId;
    /**
     * Last parameters read from the camera. turnTorchOn and turnTorchOff reread them with
     * getParameters before each change, so a stale copy is never written back.
     */
    public Camera.Parameters cameraParameters;
    public TextView counterText;
    public RelativeLayout onLayout;
    public ImageView onIndicator;
    public ImageView offIndicator;
    public RelativeLayout offLayout;
    public SoundPool soundPool;
    public Button soundOnButton;
    public Button soundOffButton;
    public SharedPreferences preferences;
    /**
     * Surface the camera previews onto. turnTorchOn attaches it only when it opens the camera.
     */
    public SurfaceHolder previewHolder;
    /**
     * Created in onResume, then cancelled and set to null in onDestroy.
     */
    public Timer timer;
    public String packageName;
    /**
     * -1 shows the off string and 0..9 show the digit. It starts at 0 to match the counter text
     * that onCreate sets.
     */
    public int rollerIndex = 0;
    /**
     * Stays null until turnTorchOn opens it, and is released and reset to null in onDestroy. If
     * Camera.open throws, it stays null and the next turnTorchOn tries again.
     */
    public Camera camera = null;
    /**
     * Set to true by turnTorchOn and to false by turnTorchOff.
     */
    public boolean torchOn = false;

    /**
     * Steps the roller selector by step and wraps it into the range -1..9, where -1 is the "off"
     * position. Stepping below -1 jumps to 9, and stepping above 9 jumps to -1, so from 9 one more
     * step gives -1.
     */
    public final void moveRoller(int step) {
        // Wrapping does not carry the remainder: from 8 a step of 3 gives 11, which becomes -1 and
        // not 1.
        this.rollerIndex += step;
        if (this.rollerIndex <= -2) {
            this.rollerIndex = 9;
        } else if (this.rollerIndex > 9) {
            this.rollerIndex = -1;
        }
        if (this.rollerIndex == -1) {
            this.counterText.setText(getResources().getString(R.string.strOff));
        } else {
            // Appending "" turns the int into text. Passing the int itself to setText would be
            // read as a string resource id.
            this.counterText.setText(this.rollerIndex + "");
        }
        // The default of true matches the value onCreate stores when the key is missing.
        if (this.preferences.getBoolean("is_sound_on", true)) {
            // Plays at full volume on both channels, with priority 1, no loop and normal rate.
            this.soundPool.play(rollerSoundId, 1.0f, 1.0f, 1, 0, 1.0f);
        }
        Thread.interrupted();
    }

    /**
     * A GONE on-indicator means the torch is already shown as off, so the camera is not
     * touched again.
     */
    public final void turnTorchOff() {
        if (this.onIndicator.getVisibility() == View.GONE) {
            return;
        }
        if (this.camera != null) {
            this.cameraParameters = this.camera.getParameters();
            // Parameters are written back only when the camera really is in torch mode.
            if (this.cameraParameters.getFlashMode().equals("torch")) {
                this.cameraParameters.setFlashMode("off");
                this.camera.setParameters(this.cameraParameters);
            }
        }
        // Mode 1 follows switching off, and turnTorchOn passes 0. runOnUiThread updates the views
        // on the UI thread whichever thread calls this method.
        runOnUiThread(new VisibilityRunnable(this, 1));
        this.torchOn = false;
    }

    /**
     * Does nothing while the on layout is GONE. It first calls turnTorchOff so the state
     * starts from off, and only drives the flash when the device reports a camera flash.
     */
    public final void turnTorchOn() {
        if (this.onLayout.getVisibility() == View.GONE) {
            return;
        }
        turnTorchOff();
        // Without a flash the camera is never opened. The lines after this block still switch the
        // indicator and set torchOn to true.
        if (getPackageManager().hasSystemFeature("android.hardware.camera.flash")) {
            if (this.camera == null) {
                // Without the camera permission, or while another app holds the camera, open
                // throws and the torch stays off.
                try {
                    this.camera = Camera.open();
                } catch (RuntimeException e) {
                    return;
                }
                try {
                    // An IOException is only printed, and startPreview still runs on the opened
                    // camera.
                    this.camera.setPreviewDisplay(this.previewHolder);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                this.camera.startPreview();
            }
            this.cameraParameters = this.camera.getParameters();
            this.cameraParameters.setFlashMode("torch");
            this.camera.setParameters(this.cameraParameters);
        }
        runOnUiThread(new VisibilityRunnable(this, 0));
        this.torchOn = true;
    }

    @Override // android.app.Activity
    public final void onBackPressed() {
        // Reads the manager that onCreate stored in AdRegistry. Its secondary slot holds a
        // full-screen ad, or null when none is held.
        SharedHolder manager = AdRegistry.interstitialManager;
        FullScreenAd interstitial = (FullScreenAd) manager.secondary;
        if (interstitial != null) {
            // A FullScreenCallback bound to the manager is installed as the content callback
            // before the ad is shown.
            FullScreenCallback callback = new FullScreenCallback(0, manager);
            Aa adImpl = (Aa) interstitial;
            try {
                RemoteAdManager remote = adImpl.c;
                if (remote != null) {
                    remote.setContentCallback(new ContentCallbackWrapper(callback));
                }
            } catch (RemoteException e) {
                // The failure is only logged, and the ad is still shown below.
                AdLog.warn("#007 Could not call remote method.", e);
            }
            // Shown on manager.primary, which onCreate sets to this activity.
            interstitial.show((Flashlight_Main_Activity) manager.primary);
        }
        // The exit dialog is built whether or not an ad was shown. super.onBackPressed is never
        // called, so Back never finishes the activity by itself.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.AppName);
        builder.setIcon(R.drawable.icon);
        builder.setItems(R.array.exitOptions, new DialogClickListener(this, 0));
        builder.create().show();
    }

    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Default values are written only when a key is missing, so a user's stored choice
        // survives later launches.
        this.preferences = getSharedPreferences("twisted_led_flashlight", MODE_PRIVATE);
        if (!this.preferences.contains("is_sound_on")) {
            this.preferences.edit().putBoolean("is_sound_on", true).apply();
        }
        if (!this.preferences.contains("roller_index")) {
            this.preferences.edit().putInt("roller_index", 0).apply();
        }
        setContentView(R.layout.main);
        // Request code 200 is matched in onRequestPermissionsResult.
        if (PermissionChecks.check(getApplicationContext(), "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
            String[] permissions = new String[1];
            Integer notificationIndex = 0;
            permissions[0] = "android.permission.CAMERA";
            HashSet<Integer> skipped = new HashSet<>();
            if (TextUtils.isEmpty(permissions[0])) {
                String message = Strings.concat(new StringBuilder("Permission request for permissions "),
                        Arrays.toString(permissions), " must not contain null or empty values");
                throw new IllegalArgumentException(message);
            }
            // The only entry is the camera permission, so skipped stays empty, skippedCount is 0
            // and the else branch makes the request.
            if (Build.VERSION.SDK_INT < 33 && TextUtils.equals(permissions[0], "android.permission.POST_NOTIFICATIONS")) {
                skipped.add(notificationIndex);
            }
            int skippedCount = skipped.size();
            String[] remaining = skippedCount > 0 ? new String[1 - skippedCount] : permissions;
            if (skippedCount > 0) {
                if (skippedCount != 1) {
                    if (!skipped.contains(notificationIndex)) {
                        remaining[0] = permissions[0];
                    }
                    PermissionRequester.request(this, permissions, 200);
                }
            } else {
                PermissionRequester.request(this, permissions, 200);
            }
        }
        // The holder keeps this activity as primary. The init listener gets the holder, so it can
        // act on it when initialization reports.
        SharedHolder manager = new SharedHolder();
        manager.primary = this;
        ResponseMapHandler initListener = new ResponseMapHandler(manager);
        MobileAdsCore core = MobileAdsCore.getInstance();
        Object initLock = core.initLock;
        // The labeled block ends early in two cases. If initialization is already running, the
        // listener is only queued. If it is already done, the listener gets the status at once.
        // Otherwise the method marks initializing itself and runs the setup below.
        initialization: {
            synchronized (initLock) {
                if (core.initializing) {
                    core.listeners.add(initListener);
                    break initialization;
                }
                if (core.initialized) {
                    initListener.processResponse(core.getStatus());
                    break initialization;
                }
                core.initializing = true;
                core.listeners.add(initListener);
            }
            // configLock holds back other callers of the same setup while it runs.
            synchronized (core.configLock) {
                try {
                    core.ensureSettingManager(this);
                    core.settingManager.registerInitCallback(new InitCallback(0, core));
                    core.settingManager.setAdapterCreator(new gb());
                    core.configuration.getClass();
                    core.configuration.getClass();
                } catch (RemoteException e) {
                    // A RemoteException is logged and startup carries on.
                    AdLog.error("MobileAdsSettingManager initialization failed", e);
                }
                e8.a(this);
                // Chooses where initialization runs: a background executor, a worker executor or
                // the calling thread. The choice depends on two boolean values and a flag from the
                // client registry.
                startup: {
                    if ((Boolean) C8.a.s()) {
                        Z7 flag = e8.hb;
                        if ((Boolean) ClientRegistry.instance.flags.get(flag)) {
                            AdLog.debug("Initializing on bg thread");
                            AdExecutors.background.execute(new InitTask(core, 0));
                            break startup;
                        }
                    }
                    if ((Boolean) C8.b.s()) {
                        Z7 flag = e8.hb;
                        if ((Boolean) ClientRegistry.instance.flags.get(flag)) {
                            AdExecutors.worker.execute(new InitTask(core, 1));
                        } else {
                            AdLog.debug("Initializing on calling thread");
                            core.startInitialization();
                        }
                    } else {
                        AdLog.debug("Initializing on calling thread");
                        core.startInitialization();
                    }
                }
                new ContextHolder(this);
                new ContextHolder(this);
                new ContextHolder(this);
            }
        }
        // The holder is published before the ad loads, so onBackPressed and the banner code below
        // read it from AdRegistry.
        AdRegistry.interstitialManager = manager;
        manager.loadInterstitialAd();
        manager.loadRewardedAd();
        AudienceNetworkAds.initialize(this);
        AdRegistry.facebookAdHelper = new InterstitialManager(this);
        InterstitialManager.placementId = "YOUR_PLACEMENT_ID";
        ViewGroup bannerContainer = (LinearLayout) findViewById(R.id.banner);
        SharedHolder registered = AdRegistry.interstitialManager;
        registered.getClass();
        // primary was set to this activity above, so adActivity is this same activity.
        Flashlight_Main_Activity adActivity = (Flashlight_Main_Activity) registered.primary;
        BaseBannerView bannerView = new BannerView(adActivity);
        bannerContainer.addView(bannerView);
        bannerView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        BannerSize bannerSize;
        // The adaptive banner width is in dp: window pixels divided by density. For example, 1080
        // px at density 2.625 gives 411 dp. API 30 and above read the current window bounds, and
        // older versions read the default display metrics.
        if (Build.VERSION.SDK_INT >= 30) {
            bannerSize = BannerSize.adaptive(adActivity,
                    (int) (adActivity.getWindowManager().getCurrentWindowMetrics().getBounds().width()
                    / adActivity.getResources().getDisplayMetrics().density));
        } else {
            DisplayMetrics metrics = new DisplayMetrics();
            adActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            bannerSize = BannerSize.adaptive(adActivity, (int) (metrics.widthPixels / metrics.density));
        }
        bannerView.setAdSize(bannerSize);
        RequestOptions requestConfig = new RequestOptions(6);
        bannerView.load(new LoadRequest(requestConfig));
        this.packageName = getApplicationContext().getPackageName();
        this.previewHolder = ((SurfaceView) findViewById(R.id.preview)).getHolder();
        // Up to 3 streams can play at once on the music stream.
        this.soundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
        // The id from this first load is not stored. toggleSoundId comes from the second load of
        // the same clip.
        this.soundPool.load(this, R.raw.click_toggle, 1);
        toggleSoundId = this.soundPool.load(this, R.raw.click_toggle, 2);
        rollerSoundId = this.soundPool.load(this, R.raw.click_roller, 2);
        this.soundOnButton = (Button) findViewById(R.id.sound_on);
        this.soundOffButton = (Button) findViewById(R.id.sound_off);
        // Only the button that matches the stored preference is visible.
        if (this.preferences.getBoolean("is_sound_on", true)) {
            this.soundOnButton.setVisibility(View.VISIBLE);
            this.soundOffButton.setVisibility(View.GONE);
        } else {
            this.soundOffButton.setVisibility(View.VISIBLE);
            this.soundOnButton.setVisibility(View.GONE);
        }
        this.soundOnButton.setOnClickListener(new SoundToggleListener(this, 0));
        this.soundOffButton.setOnClickListener(new SoundToggleListener(this, 1));
        // The hidden template image only supplies the size of each roller item.
        ImageView template = (ImageView) findViewById(R.id.roller_template);
        // Passing 0 for both specs means UNSPECIFIED, so the image reports its natural size before
        // any layout pass.
        template.measure(0, 0);
        float templateWidth = template.getMeasuredWidth();
        float templateHeight = template.getMeasuredHeight();
        Dimensions templateSize = new Dimensions(0);
        templateSize.width = templateWidth;
        templateSize.height = templateHeight;
        RollerView roller = new RollerView(this, templateSize);
        template.setVisibility(View.GONE);
        // Ten items, tagged 0..9 with ids 20..29, are placed side by side. Each leftMargin is the
        // count of items already added times the item width, so with width 40 the third item gets
        // 80.
        for (int index = 0; index < 10; index++) {
            RollerItem item = new RollerItem(this, 0);
            item.setId(index + 20);
            item.setImageResource(R.drawable.roller_item);
            item.setScaleType(ImageView.ScaleType.MATRIX);
            item.setTag(Integer.valueOf(index));
            Dimensions itemSize = roller.itemSize;
            int itemWidth = (int) itemSize.width;
            int itemHeight = (int) itemSize.height;
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(itemWidth, itemHeight);
            ArrayList items = roller.items;
            params.leftMargin = (int) (items.size() * itemSize.width);
            item.setLayoutParams(params);
            // The view is added at items.size() before the list grows, so the child order matches
            // the list order. itemCount is kept equal to the list size.
            roller.addView(item, items.size());
            items.add(item);
            roller.itemCount = items.size();
        }
        ((RelativeLayout) findViewById(R.id.roller)).addView(roller);
        this.counterText = (TextView) findViewById(R.id.counter);
        // Shows "0" to match the starting rollerIndex.
        this.counterText.setText("" + this.rollerIndex);
        this.offLayout = (RelativeLayout) findViewById(R.id.layout_off);
        this.onLayout = (RelativeLayout) findViewById(R.id.layout_on);
        this.offIndicator = (ImageView) findViewById(R.id.indicator_off);
        this.onIndicator = (ImageView) findViewById(R.id.indicator_on);
        // Mode 0 is given to the off layout and mode 1 to the on layout.
        this.offLayout.setOnTouchListener(new SwipeTouchListener(this, 0));
        this.onLayout.setOnTouchListener(new SwipeTouchListener(this, 1));
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        // This relies on onResume having created the timer.
        this.timer.cancel();
        this.timer.purge();
        this.timer = null;
        // The torch is switched off while the camera is still open, before release, and the
        // layouts are reset to the off view.
        turnTorchOff();
        this.onLayout.setVisibility(View.GONE);
        this.offLayout.setVisibility(View.VISIBLE);
        if (this.camera != null) {
            this.camera.release();
            this.camera = null;
        }
        // The sound pool is released, so any later play call would have no loaded sounds.
        this.soundPool.release();
        super.onDestroy();
    }

    /**
     * onPause, onStart and onStop only call the superclass. The torch and camera stay as they are
     * until onDestroy.
     */
    @Override // android.app.Activity
    public final void onPause() {
        super.onPause();
    }

    @Override // android.app.Activity
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only this activity's request code 200 with at least one result is handled. A granted
        // result does nothing here.
        if (requestCode == 200 && grantResults.length > 0) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Permission Denied, You cannot access.", Toast.LENGTH_LONG).show();
                // The explanation dialog appears only when Android says a rationale should be
                // shown. Otherwise only the toast is shown.
                if (shouldShowRequestPermissionRationale("android.permission.CAMERA")) {
                    DialogClickListener dialogClickListener = new DialogClickListener(this, 1);
                    new AlertDialog.Builder(this).setMessage("App needs to access permissions").setPositiveButton("OK", dialogClickListener).setNegativeButton("Cancel", new DialogClickListener(this, 2)).create().show();
                }
            }
        }
    }

    @Override // android.app.Activity
    public final void onResume() {
        // A new timer is made on each resume and fires BlinkTask every 16 ms, about 60 times a
        // second. The timer of an earlier resume is cancelled, so only one runs.
        if (this.timer != null) {
            this.timer.cancel();
        }
        this.timer = new Timer();
        this.timer.schedule(new BlinkTask(this, 0), 16L, 16L);
        super.onResume();
    }

    @Override // android.app.Activity
    public final void onStart() {
        super.onStart();
    }

    @Override // android.app.Activity
    public final void onStop() {
        super.onStop();
    }
}

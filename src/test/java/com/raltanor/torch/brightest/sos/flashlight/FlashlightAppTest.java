/*
 * Drives the flashlight activity through whole user flows under Robolectric with native graphics.
 * These cover launch state, the camera permission flow, swipes that switch the light, the roller
 * counter, BlinkTask's strobe and timed runs, the sound buttons, back press and the app open ad.
 * Each test begins with start(), which sets the controller that the @After method tears down. Most
 * tests then run BlinkTask or idle the main looper themselves, because the timer is stopped and ad
 * loads report through tasks posted to the main thread.
 */
package com.raltanor.torch.brightest.sos.flashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adcallback.LoadCallback;
import adclient.MobileAdsCore;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Camera;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.lifecycle.B_2;
import androidx.lifecycle.ProcessLifecycleInitializer;
import app.ads.AppOpenAdManager;
import app.ads.BlinkTask;
import app.ads.SharedHolder;
import banner.BannerView;
import com.google.android.gms.internal.ads.Aa;
import com.google.android.gms.internal.ads.B6;
import common.AdRegistry;
import java.io.FileOutputStream;
import java.util.Timer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FlashlightAppTest {
    /**
     * The camera permission is always asked for under request code 200 in these tests.
     */
    private static final String CAMERA = "android.permission.CAMERA";
    /**
     * start() sets this and stop() uses it, so a test that skipped start() would fail in teardown
     * with a NullPointerException.
     */
    private ActivityController<Flashlight_Main_Activity> controller;

    /**
     * Starts the app with the timer stopped, so that the tests run BlinkTask themselves. Robolectric
     * creates no manifest provider at startup, so this creates the lifecycle one as Android would.
     */
    private Flashlight_Main_Activity start() {
        Robolectric.setupContentProvider(ProcessLifecycleInitializer.class);
        controller = Robolectric.buildActivity(Flashlight_Main_Activity.class).setup();
        controller.get().timer.cancel();
        // Idling delivers the ad loads that startup posted to the main thread, so the ads are in
        // place when the activity is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    @After
    public void stop() {
        controller.pause().stop().destroy();
    }

    private static void touch(View view, int action, float x, float y) {
        // The event goes through dispatchTouchEvent, so the view's own touch handling receives it.
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0));
    }

    @Test
    public void startShowsMainScreenAndSavesScreenshot() throws Exception {
        Flashlight_Main_Activity activity = start();
        assertEquals("0", activity.counterText.getText().toString());
        assertEquals(View.VISIBLE, activity.offLayout.getVisibility());
        assertEquals(View.GONE, activity.onLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.soundOnButton.getVisibility());
        assertEquals(View.GONE, activity.soundOffButton.getVisibility());
        ViewGroup roller = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.roller)).getChildAt(0);
        // The roller strip holds ten items.
        assertEquals(10, roller.getChildCount());
        View banner = ((ViewGroup) activity.findViewById(R.id.banner)).getChildAt(0);
        assertTrue(banner instanceof BannerView && banner.getHeight() > 0);
        assertTrue(MobileAdsCore.getInstance().initialized);
        // The interstitial has loaded by now, because start() idled the looper.
        assertTrue(AdRegistry.interstitialManager.secondary instanceof Aa);

        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist, or FileOutputStream throws
        // FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void enableFlash() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
    }

    private static void denyCamera(Flashlight_Main_Activity activity) {
        // Feeds a denial back through the activity's handler under code 200.
        activity.onRequestPermissionsResult(200, new String[] {CAMERA}, new int[] {PackageManager.PERMISSION_DENIED});
    }

    /** A camera that the app may not open, as when its permission is denied. */
    @Implements(Camera.class)
    public static class ShadowDeniedCamera extends ShadowCamera {
        @Implementation
        protected static Camera open() {
            // Makes every Camera.open call throw.
            throw new RuntimeException("Fail to connect to camera service");
        }
    }

    @Test
    @Config(shadows = ShadowDeniedCamera.class)
    public void cameraPermissionIsAskedAndItsResultHandled() {
        enableFlash();
        Flashlight_Main_Activity activity = start();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(200, request.requestCode);
        assertEquals(CAMERA, request.requestedPermissions[0]);

        activity.onRequestPermissionsResult(200, new String[] {CAMERA}, new int[] {PackageManager.PERMISSION_GRANTED});
        assertNull(ShadowToast.getLatestToast());
        denyCamera(activity);
        // A denial with no rationale due only shows a toast; no dialog appears.
        assertEquals("Permission Denied, You cannot access.", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(CAMERA, true);
        denyCamera(activity);
        // Once a rationale is due, each denial shows a dialog. Cancel only dismisses it, so the
        // last request is still the one made at startup.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(request, shadowOf(activity).getLastRequestedPermission());
        denyCamera(activity);
        // OK asks for the camera again under code 200.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest again = shadowOf(activity).getLastRequestedPermission();
        assertNotSame(request, again);
        assertEquals(200, again.requestCode);

        activity.onLayout.setVisibility(View.VISIBLE);
        // With the light on and Camera.open throwing, the task must leave camera null and torchOn
        // false.
        new BlinkTask(activity, 0).run();
        assertNull(activity.camera);
        assertFalse(activity.torchOn);
    }

    @Test
    public void verticalSwipesPastThresholdTurnLightOnAndOff() {
        enableFlash();
        Flashlight_Main_Activity activity = start();
        // The swipe threshold is 5 dp converted to pixels.
        float threshold = 5 * activity.getResources().getDisplayMetrics().density;
        touch(activity.offLayout, MotionEvent.ACTION_DOWN, 50, 300);
        // A move of exactly the threshold does nothing; one pixel more switches the light, so the
        // distance must exceed the threshold.
        touch(activity.offLayout, MotionEvent.ACTION_MOVE, 50, 300 - threshold);
        assertEquals(View.GONE, activity.onLayout.getVisibility());
        touch(activity.offLayout, MotionEvent.ACTION_MOVE, 50, 299 - threshold);
        assertEquals(View.VISIBLE, activity.onLayout.getVisibility());
        assertEquals(View.GONE, activity.offLayout.getVisibility());

        // Swapping the layouts opens no camera by itself; one run of the task sets the flash mode
        // to torch.
        new BlinkTask(activity, 0).run();
        assertEquals("torch", activity.camera.getParameters().getFlashMode());
        assertTrue(activity.torchOn);
        assertEquals(View.VISIBLE, activity.onIndicator.getVisibility());

        touch(activity.onLayout, MotionEvent.ACTION_DOWN, 50, 300);
        touch(activity.onLayout, MotionEvent.ACTION_MOVE, 50, 300 + threshold);
        assertEquals(View.VISIBLE, activity.onLayout.getVisibility());
        // A downward swipe one pixel past the threshold turns the flash off at once, without
        // running the task.
        touch(activity.onLayout, MotionEvent.ACTION_MOVE, 50, 301 + threshold);
        assertEquals(View.VISIBLE, activity.offLayout.getVisibility());
        assertEquals("off", activity.camera.getParameters().getFlashMode());
        assertFalse(activity.torchOn);
        assertEquals(View.VISIBLE, activity.offIndicator.getVisibility());
    }

    @Test
    public void rollerDragStepsCounterAndWrapsAroundOff() {
        Flashlight_Main_Activity activity = start();
        ViewGroup roller = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.roller)).getChildAt(0);
        float width = roller.getChildAt(0).getWidth();
        TextView counter = activity.counterText;
        touch(roller, MotionEvent.ACTION_DOWN, 200, 10);
        // Worked: dragging left by 2w steps +1 twice, from 0 to 2. Item 0's left is 0 - 2w + w =
        // -w, which wraps in the span of 10w to 9w; minus w, that gives a translation of 8w.
        touch(roller, MotionEvent.ACTION_MOVE, 200 - 2 * width, 10);
        assertEquals("2", counter.getText().toString());
        assertEquals(8 * width, roller.getChildAt(0).getTranslationX(), 0.01f);
        // Sound is on after launch, so each step plays the click.
        assertTrue(shadowOf(activity.soundPool).wasResourcePlayed(R.raw.click_roller));

        // Moving from 200 - 2w to 200 + w is a change of +3w, which gives three -1 steps: 1, 0,
        // then OFF.
        touch(roller, MotionEvent.ACTION_MOVE, 200 + width, 10);
        assertEquals("OFF", counter.getText().toString());
        touch(roller, MotionEvent.ACTION_MOVE, 200 + 2 * width, 10);
        // One more -1 step from OFF wraps around to 9.
        assertEquals("9", counter.getText().toString());
        touch(roller, MotionEvent.ACTION_MOVE, 200 + width, 10);
        assertEquals("OFF", counter.getText().toString());
        // A +1 step from 9 wraps back to OFF, whose index is -1.
        assertEquals(-1, activity.rollerIndex);
    }

    @Test
    public void blinkTaskStrobesAndSignalsSos() {
        enableFlash();
        Flashlight_Main_Activity activity = start();
        activity.rollerIndex = 9;
        // While the on layout is hidden, the task opens no camera.
        new BlinkTask(activity, 0).run();
        assertNull(activity.camera);

        activity.onLayout.setVisibility(View.VISIBLE);
        long begin = System.currentTimeMillis();
        new BlinkTask(activity, 0).run();
        long strobe = System.currentTimeMillis() - begin;
        // The run must last at least two periods of 2000 / 9 = 222 ms, that is 444 ms, and less
        // than 2000 ms, and it leaves the flash off.
        assertTrue(strobe >= 2 * (2000 / 9) && strobe < 2000);
        assertEquals("off", activity.camera.getParameters().getFlashMode());
        assertFalse(activity.torchOn);

        activity.rollerIndex = -1;
        begin = System.currentTimeMillis();
        new BlinkTask(activity, 0).run();
        // With index -1 the run must last at least 3 * 1000 + 14 * 222 + 2000 = 8108 ms, and it
        // also ends with the flash off.
        assertTrue(System.currentTimeMillis() - begin >= 3 * 1000 + 14 * 222 + 2000);
        assertEquals("off", activity.camera.getParameters().getFlashMode());
        assertFalse(activity.torchOn);

        activity.onLayout.setVisibility(View.GONE);
        controller.pause().resume();
        Timer resumed = activity.timer;
        controller.pause().resume();
        // After a second pause and resume, the timer taken after the first resume has been
        // cancelled, so scheduling on it throws.
        assertThrows(IllegalStateException.class, () -> resumed.schedule(new BlinkTask(activity, 0), 60000L));
    }

    @Test
    public void soundButtonsSaveChoiceAndTurningOnShowsInterstitial() {
        Flashlight_Main_Activity activity = start();
        SharedPreferences preferences = activity.preferences;
        // Launch has stored sound as on, since the default false is not what comes back.
        assertTrue(preferences.getBoolean("is_sound_on", false));
        activity.soundOnButton.performClick();
        assertEquals(View.VISIBLE, activity.soundOffButton.getVisibility());
        assertEquals(View.GONE, activity.soundOnButton.getVisibility());
        assertFalse(preferences.getBoolean("is_sound_on", true));
        activity.moveRoller(1);
        // With sound off, a roller step plays no click.
        assertFalse(shadowOf(activity.soundPool).wasResourcePlayed(R.raw.click_roller));

        activity.soundOffButton.performClick();
        assertEquals(View.VISIBLE, activity.soundOnButton.getVisibility());
        assertTrue(preferences.getBoolean("is_sound_on", false));
        // Turning sound back on shows an interstitial, which appears only after the looper idles.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad != null && ad.isShowing());
        activity.moveRoller(1);
        assertTrue(shadowOf(activity.soundPool).wasResourcePlayed(R.raw.click_roller));
    }

    @Test
    public void backShowsInterstitialThenExitDialog() {
        Flashlight_Main_Activity activity = start();
        SharedHolder holder = AdRegistry.interstitialManager;
        Object shown = holder.secondary;
        activity.onBackPressed();
        // Showing the interstitial drops it from the holder at once.
        assertNull(holder.secondary);
        shadowOf(Looper.getMainLooper()).idle();
        // After idling, the holder has a newly loaded ad, not the one that was shown.
        assertTrue(holder.secondary instanceof Aa && holder.secondary != shown);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Rate", shadowOf(dialog).getItems()[0].toString());
        // Item 0 opens the store page and leaves the activity running.
        shadowOf(dialog).clickOnItem(0);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=" + activity.getPackageName(), rate.getDataString());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        // Item 1 of a new exit dialog finishes the activity.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void appOpenAdShowsOnForegroundAndIsReloaded() {
        Flashlight_Main_Activity activity = start();
        // Takes the last entry of B_2.q.n.observers as the app open ad manager.
        AppOpenAdManager manager = (AppOpenAdManager) B_2.q.n.observers.get(B_2.q.n.observers.size() - 1);
        assertSame(RuntimeEnvironment.getApplication(), manager.application);
        B6 ad = manager.appOpenAd;
        assertNotNull(ad);
        controller.pause().stop();
        controller.start().resume();
        // After the return to the foreground, ad.b.i is set and isShowingAd is back to false. Once
        // the looper idles, a different ad is in place.
        assertNotNull(ad.b.i);
        assertFalse(manager.isShowingAd);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(manager.appOpenAd != null && manager.appOpenAd != ad);

        ad = manager.appOpenAd;
        manager.isShowingAd = true;
        manager.f(B_2.q);
        // While isShowingAd is true, f must leave the new ad's b.i unset.
        assertNull(ad.b.i);
        manager.isShowingAd = false;
        manager.currentActivity = null;
        manager.f(B_2.q);
        // With no current activity, f clears appOpenAd, and idling loads another.
        assertNull(manager.appOpenAd);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(manager.appOpenAd);
    }

    @Test
    public void failedAdLoadsAreLoadedAgain() {
        start();
        SharedHolder holder = AdRegistry.interstitialManager;
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        LoadCallback.failNext = true;
        holder.loadInterstitialAd();
        // The first task delivers the forced failure, which leaves secondary null.
        looper.runOneTask();
        assertNull(holder.secondary);
        // The failure queued another load, and it succeeds because deliver had reset failNext.
        looper.runOneTask();
        assertTrue(holder.secondary instanceof Aa);

        LoadCallback.failNext = true;
        holder.loadRewardedAd();
        looper.runOneTask();
        // A failed rewarded load also queues exactly one more load: after its second task the
        // looper is idle.
        assertFalse(looper.isIdle());
        looper.runOneTask();
        assertTrue(looper.isIdle());
    }
}

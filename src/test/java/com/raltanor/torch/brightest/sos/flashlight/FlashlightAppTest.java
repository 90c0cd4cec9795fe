package com.raltanor.torch.brightest.sos.flashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adclient.MobileAdsCore;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.ads.BlinkTask;
import banner.BannerView;
import com.google.android.gms.internal.ads.Aa;
import common.AdRegistry;
import java.io.FileOutputStream;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FlashlightAppTest {
    private static final String CAMERA = "android.permission.CAMERA";
    private ActivityController<Flashlight_Main_Activity> controller;

    /** Starts the app with the timer stopped, so that the tests run BlinkTask themselves. */
    private Flashlight_Main_Activity start() {
        controller = Robolectric.buildActivity(Flashlight_Main_Activity.class).setup();
        controller.get().timer.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    @After
    public void stop() {
        controller.pause().stop().destroy();
    }

    private static void touch(View view, int action, float x, float y) {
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
        assertEquals(10, roller.getChildCount());
        View banner = ((ViewGroup) activity.findViewById(R.id.banner)).getChildAt(0);
        assertTrue(banner instanceof BannerView && banner.getHeight() > 0);
        assertTrue(MobileAdsCore.getInstance().initialized);
        assertTrue(AdRegistry.interstitialManager.secondary instanceof Aa);

        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

/*
 * Checks SharedHolder in the roles its different constructors set up, under Robolectric. These
 * cover work lookups that must run off the main thread, window insets applied to a view and a
 * bottom sheet behavior, and failures passed to futures kept in its two maps. It also checks a
 * route discovery builder and BlinkTask's redraw of an AnimatedView. Each test builds its own
 * objects, so nothing is shared between them.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Insets;
import android.media.RouteDiscoveryPreference;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import androidx.work.impl.WorkDatabase_Impl;
import animation.AnimatedView;
import apierrors.StatusException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.Bv;
import com.google.android.gms.internal.ads.a4;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import pending.PendingResult;
import sheetinsets.SheetInsetsHandler;
import tasks.TaskSource;
import viewutil.InitialPadding;
import windowinsets.InsetsCompat;

@RunWith(RobolectricTestRunner.class)
public class SharedHolderTest {
    @Test
    public void workLookupsFindDependentsAndTagsOffTheMainThread() throws Exception {
        WorkDatabase_Impl database = new WorkDatabase_Impl(RuntimeEnvironment.getApplication());
        SQLiteDatabase sql = database.getWritableDatabase();
        // Pairs b and c with a and d with b, so a's dependents are b and c, while d, tied only to
        // b, must not appear.
        for (String[] row : new String[][] {{"b", "a"}, {"c", "a"}, {"d", "b"}}) {
            sql.execSQL("INSERT INTO dependency VALUES (?, ?)", row);
        }
        // Gives b two tags and c one, so b's lookup returns night and sos in that order and leaves
        // c's tag out.
        for (String[] row : new String[][] {{"night", "b"}, {"sos", "b"}, {"night", "c"}}) {
            sql.execSQL("INSERT INTO worktag VALUES (?, ?)", row);
        }
        SharedHolder holder = new SharedHolder(database, 2);
        ExecutorService background = Executors.newSingleThreadExecutor();
        // Every lookup runs on one background thread, because the same query on the main thread is
        // refused, as the last assertion checks.
        assertEquals(List.of("b", "c"), background.submit(() -> holder.getDependentWorkIds("a")).get());
        assertEquals(List.of("night", "sos"), background.submit(() -> holder.getWorkTags("b")).get());
        // A null id yields an empty list, not an exception.
        assertEquals(List.of(), background.submit(() -> holder.getDependentWorkIds(null)).get());
        assertEquals(List.of(), background.submit(() -> holder.getWorkTags(null)).get());
        background.shutdown();
        assertThrows(IllegalStateException.class, () -> holder.getWorkTags("b"));
    }

    @Test
    public void sheetInsetsSetPaddingAndMarginsAndFollowRtl() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(100, 100));
        view.setPadding(1, 2, 3, 4);
        BottomSheetBehavior behavior = new BottomSheetBehavior();
        // All five flags are set for the first pass; the RTL pass later clears only o.
        behavior.o = behavior.p = behavior.q = behavior.s = behavior.u = true;
        SheetInsetsHandler handler = new SheetInsetsHandler();
        handler.behavior = behavior;
        handler.handleGestureInsets = true;
        // The three values 5, 6 and 16 are the bases that the padding sums below start from.
        SharedHolder holder = new SharedHolder(handler, new InitialPadding(5, 6, 16));
        InsetsCompat insets = new InsetsCompat(new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.systemBars(), Insets.of(10, 20, 30, 48))
                .setInsets(WindowInsets.Type.mandatorySystemGestures(), Insets.of(0, 0, 0, 60))
                .build());

        // The same insets object comes back.
        assertSame(insets, holder.onApplyInsets(view, insets));
        assertEquals(20, behavior.w);
        assertEquals(48, behavior.v);
        assertEquals(60, behavior.m);
        // Worked: left 15 = 5 + left inset 10, right 36 = 6 + right inset 30, bottom 64 = 16 +
        // bottom inset 48, while top keeps the view's own 2.
        assertEquals(List.of(15, 2, 36, 64), List.of(view.getPaddingLeft(), view.getPaddingTop(),
                view.getPaddingRight(), view.getPaddingBottom()));
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // The margins take the left 10 and top 20 insets, and the right margin stays 0.
        assertEquals(List.of(10, 20, 0), List.of(margins.leftMargin, margins.topMargin, margins.rightMargin));

        view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        behavior.o = false;
        handler.handleGestureInsets = false;
        behavior.m = 0;
        holder.onApplyInsets(view, insets);
        // In RTL the first two bases trade sides: left 16 = 6 + 10 and right 35 = 5 + 30, while
        // bottom is still 64.
        assertEquals(List.of(16, 35, 64), List.of(view.getPaddingLeft(), view.getPaddingRight(),
                view.getPaddingBottom()));
        // With gesture insets no longer handled, m keeps the 0 set above instead of taking 60.
        assertEquals(0, behavior.m);
    }

    @Test
    public void failuresReachSelectedTasksAndPendingResults() throws Exception {
        SharedHolder listeners = new SharedHolder(8);
        PendingResult pending = new PendingResult();
        ((Map) listeners.primary).put(pending, true);
        TaskSource selected = new TaskSource();
        TaskSource other = new TaskSource();
        ((Map) listeners.secondary).put(selected, true);
        ((Map) listeners.secondary).put(other, false);
        Status status = new Status(8, "internal error");
        // With false, only entries flagged true fail. selected gets an ExecutionException wrapping
        // a StatusException that holds this very status, and pending completes exceptionally,
        // while other stays open.
        listeners.notifyListeners(false, status);
        ExecutionException failure = assertThrows(ExecutionException.class, selected::get);
        assertSame(status, ((StatusException) failure.getCause()).status);
        assertTrue(pending.isCompletedExceptionally());
        assertFalse(other.isDone());
        // With true, the entry flagged false fails as well.
        listeners.notifyListeners(true, status);
        assertTrue(other.isCompletedExceptionally());

        PendingResult result = new PendingResult();
        // A holder built from a URL string and a result must leave that result done, holding null.
        new SharedHolder("https://ads.invalid/page", result).p(new a4("timeout"));
        assertTrue(result.isDone());
        assertNull(result.get());
    }

    @Test
    public void routeDiscoveryPreferenceKeepsFeatures() {
        Bv features = new Bv();
        features.add("android.media.route.feature.LIVE_AUDIO");
        features.add("android.media.route.feature.REMOTE_PLAYBACK");
        RouteDiscoveryPreference.Builder builder = SdkExtensionUtil.createRouteDiscoveryBuilder(features);
        SdkExtensionUtil.buildDiscoveryPreference(builder);
        RouteDiscoveryPreference preference = builder.build();
        assertEquals(features, preference.getPreferredFeatures());
        assertFalse(preference.shouldPerformActiveScan());
        // Both extension versions are only required to be non-negative.
        assertTrue(SdkExtensionUtil.getRExtensionVersion() >= 0 && SdkExtensionUtil.getSExtensionVersion() >= 0);
    }

    @Test
    public void blinkTaskRedrawsAnimatedViewOnlyWhileLevelIsSet() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AnimatedView view = new AnimatedView(activity);
        // At level 0 the task must cause no redraw.
        new BlinkTask(view, 1).run();
        assertFalse(shadowOf(view).wasInvalidated());
        view.level = 0.5f;
        new BlinkTask(view, 1).run();
        // The main looper is idled before the check, since the redraw runs on the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(view).wasInvalidated());
    }
}

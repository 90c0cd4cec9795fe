/*
 * Two-slot holder whose primary and secondary fields mean different things depending on the
 * constructor. Each method casts the slots to the types it needs, so calling it on a holder built
 * another way throws ClassCastException. Kind 8 creates synchronized weak maps for
 * notifyListeners, and the WorkDatabase_Impl constructor stores the database for the two SQL
 * lookups. The two-object constructor serves the ad loaders (activity plus loaded interstitial), p
 * (URL string plus PendingResult) and onApplyInsets (SheetInsetsHandler plus InitialPadding). The
 * ad load methods pass this holder to their callbacks, which write results back or load again.
 */
package app.ads;

import adutil.AdLog;
import adoptions.RequestOptions;
import adrequest.LoadRequest;
import apierrors.StatusException;
import availability.ApiAvailability;
import compact.CompactCollection;
import compact.CompactMap;
import insetvalues.EdgeInsets;
import interstitial.Interstitial;
import pending.PendingResult;
import sheetinsets.SheetInsetsHandler;
import sqldb.SqlDatabase;
import sqldb.SqlQuery;
import tasks.TaskSource;
import viewutil.InitialPadding;
import viewutil.ViewHelper;
import windowinsets.InsetsCompat;
import windowinsets.InsetsImpl;
import windowinsets.InsetsListener;
import workdb.EntityAdapter;

import android.database.Cursor;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.Z3;
import com.google.android.gms.internal.ads.a4;
import com.google.android.gms.internal.ads.od;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.raltanor.torch.brightest.sos.flashlight.Flashlight_Main_Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class SharedHolder implements InsetsListener, Z3 {
    public Object primary;
    public Object secondary;

    /**
     * Any kind other than 9 and 8 gets an empty CompactMap and CompactCollection.
     */
    public SharedHolder(int kind) {
        switch (kind) {
            case 9:
            { // SparseIntArray
                ApiAvailability defaultValue = ApiAvailability.instance;
                primary = new SparseIntArray();
                secondary = defaultValue;
                break;
            }
            case 8:
            { // synchronized weak maps
                // Weak keys let an entry drop out once its key is otherwise unreachable. The
                // synchronized wrappers are the objects notifyListeners locks on.
                primary    = Collections.synchronizedMap(new WeakHashMap());
                secondary = Collections.synchronizedMap(new WeakHashMap());
                break;
            }
            default:
            {
                primary = new CompactMap();
                secondary = new CompactCollection();
                break;
            }
        }
    }

    /**
     * Fails the pending results in primary and the task sources in secondary with a
     * StatusException built from status. With all false, only entries whose Boolean value is true
     * are failed; an entry mapped to false stays pending.
     */
    public void notifyListeners(boolean all, Status status) {
        HashMap map;
        // Each map is copied while holding the map itself, which is the wrapper's own lock,
        // because copying iterates it. The completions then run on the copies, outside any lock.
        synchronized (primary) {
            map = new HashMap<>((Map) primary);
        }
        HashMap map2;
        synchronized (secondary) {
            map2 = new HashMap<>((Map) secondary);
        }
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // A null value under a false all flag unboxes and throws NullPointerException.
            // Each pending result selected here fails with the given status, unless it is done.
            if (all || (Boolean) entry.getValue()) {
                ((PendingResult) entry.getKey()).completeExceptionally(new StatusException(status));
            }
        }
        for (Map.Entry entry2 : (Set<Map.Entry>) map2.entrySet()) {
            if (all || (Boolean) entry2.getValue()) {
                ((TaskSource) entry2.getKey()).setFailure(new StatusException(status));
            }
        }
    }

    /**
     * Kind 2 pairs the database with an EntityAdapter of mode 6, and any other kind with mode 0.
     */
    public SharedHolder(WorkDatabase_Impl workDatabase, int kind) {
        switch (kind) {
            case 2:
                primary = workDatabase;
                secondary = new EntityAdapter(workDatabase, 6);
                return;
            default:
                primary = workDatabase;
                secondary = new EntityAdapter(workDatabase, 0);
                return;
        }
    }

    public SharedHolder(Object flashlightActivity, Object adLoader) {
        this.primary = flashlightActivity;
        this.secondary = adLoader;
    }

    /**
     * Logs the failure with the URL from primary and the error text, then completes the
     * PendingResult in secondary with null, so waiters get null rather than an exception.
     */
    @Override
    public void p(a4 adError) {
        String adErrorStr = adError.toString();
        String url = (String) primary;
        AdLog.log("Failed to load URL: " + url + "\n" + adErrorStr);
        ((PendingResult) secondary).complete(null);
    }

    @Override
    public InsetsCompat onApplyInsets(View v, InsetsCompat insets) {
        InitialPadding initialPadding = (InitialPadding) secondary;
        int start = initialPadding.start;
        SheetInsetsHandler insetsHandler = (SheetInsetsHandler) primary;
        InsetsImpl insetsImpl = insets.impl;
        // Insets are read for type masks 7 and 32. The top of the first goes into the behavior's w
        // field before any padding is decided.
        EdgeInsets systemBarsInsets = insetsImpl.getInsets(7);
        EdgeInsets gestureInsets = insetsImpl.getInsets(32);
        BottomSheetBehavior sheetBehavior = (BottomSheetBehavior) insetsHandler.behavior;
        sheetBehavior.w = systemBarsInsets.top;
        boolean isRtl = ViewHelper.isLayoutRtl(v);
        int bottomPadding = v.getPaddingBottom();
        int leftPadding = v.getPaddingLeft();
        int rightPadding = v.getPaddingRight();

        boolean padBottom = sheetBehavior.o;
        // Padding is rebuilt from the stored initial values each time, so repeated inset
        // dispatches do not add up. The bottom system window inset is also kept in field v.
        if (padBottom) {
            int systemBottom = sheetBehavior.v = insetsImpl.getSystemWindowInsets().bottom;
            bottomPadding = initialPadding.bottom + systemBottom;
        }
        // Start and end map to left and right by layout direction. With start 16, end 8 and a
        // right inset of 48 in a left-to-right layout, left becomes 16 and right becomes 56; in
        // right-to-left the initial values swap sides.
        int end = initialPadding.end;
        if (sheetBehavior.p) {
            leftPadding = (isRtl ? end : start) + systemBarsInsets.left;
        }
        if (sheetBehavior.q) {
            rightPadding = (!isRtl ? end : start) + systemBarsInsets.right;
        }
        // A margin changes only when its flag is set and its value differs, and setLayoutParams
        // runs at most once, so no layout is requested when nothing moved.
        boolean update = false;
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        if (sheetBehavior.s && margins.leftMargin != systemBarsInsets.left) {
            margins.leftMargin = systemBarsInsets.left;
            update = true;
        }
        if (sheetBehavior.t && margins.rightMargin != systemBarsInsets.right) {
            margins.rightMargin = systemBarsInsets.right;
            update = true;
        }
        if (sheetBehavior.u && margins.topMargin != systemBarsInsets.top) {
            margins.topMargin = systemBarsInsets.top;
            update = true;
        }
        if (update) {
            v.setLayoutParams(margins);
        }
        v.setPadding(leftPadding, v.getPaddingTop(), rightPadding, bottomPadding);

        boolean handleGestureInsets = insetsHandler.handleGestureInsets;
        if (handleGestureInsets) {
            sheetBehavior.m = gestureInsets.bottom;
        }
        if (padBottom || handleGestureInsets) {
            sheetBehavior.I();
        }
        return insets;
    }

    /**
     * Lists the work_spec_id of each dependency row with the given prerequisite. A null id binds
     * SQL NULL, which matches nothing with =, so it gives an empty list.
     */
    public ArrayList getDependentWorkIds(String prerequisiteId) {
        SqlQuery acquire = SqlQuery.acquire(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
        if (prerequisiteId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, prerequisiteId);
        }
        SqlDatabase database = (WorkDatabase_Impl) primary;
        // The main-thread check runs before the query. The finally block closes the cursor and
        // releases the query even when reading throws.
        database.assertNotMainThread();
        Cursor query = database.query(acquire);
        try {
            ArrayList ids = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                ids.add(query.getString(0));
            }
            return ids;
        } finally {
            query.close();
            acquire.release();
        }
    }

    public ArrayList getWorkTags(String workSpecId) {
        // DISTINCT collapses a tag stored twice for one work spec into a single entry.
        SqlQuery acquire = SqlQuery.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
        if (workSpecId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, workSpecId);
        }
        SqlDatabase database = (WorkDatabase_Impl) primary;
        database.assertNotMainThread();
        Cursor query = database.query(acquire);
        try {
            ArrayList tags = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                tags.add(query.getString(0));
            }
            return tags;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * primary must be the activity. InterstitialLoadCallback stores the result in secondary, or
     * calls this method again on failure.
     */
    public void loadInterstitialAd() {
        RequestOptions options = new RequestOptions(6);
        LoadRequest adRequest = new LoadRequest(options);
        Interstitial.load(
                ((Flashlight_Main_Activity) primary), "YOUR_INTERSTITIAL_AD_UNIT_ID",
                adRequest,
                new InterstitialLoadCallback(this)
        );
    }

    /**
     * RewardedLoadCallback calls this again after each failure, so loading repeats until one
     * succeeds.
     */
    public void loadRewardedAd() {
        RequestOptions options = new RequestOptions(6);
        LoadRequest adRequest = new LoadRequest(options);
        od.a(
                ((Flashlight_Main_Activity) primary), "",
                adRequest,
                new RewardedLoadCallback(this)
        );
    }

    public SharedHolder() {}
}

package androidx.work.impl;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import sqldb.SqlDatabase;

/** Stand-in for WorkManager's database, with its dependency and worktag tables. */
public final class WorkDatabase_Impl extends SqlDatabase {
    public WorkDatabase_Impl(Context context) {
        super(context, "androidx.work.workdb");
    }

    /**
     * Creates only two tables, whereas WorkManager's database also holds work specs and more.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `dependency` (`work_spec_id` TEXT NOT NULL, "
                + "`prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `worktag` (`tag` TEXT NOT NULL, "
                + "`work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`))");
    }
}

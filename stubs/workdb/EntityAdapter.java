package workdb;

import androidx.work.impl.WorkDatabase_Impl;

/** Stand-in for Room's entity insertion adapter of WorkManager's database. */
public final class EntityAdapter {
    public final WorkDatabase_Impl database;
    public final int kind;

    public EntityAdapter(WorkDatabase_Impl database, int kind) {
        this.database = database;
        this.kind = kind;
    }
}

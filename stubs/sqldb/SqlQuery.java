package sqldb;

import android.database.sqlite.SQLiteProgram;

/** Stand-in for Room's query with its bound arguments. */
public final class SqlQuery {
    public final String sql;
    private final String[] arguments;

    private SqlQuery(int count, String sql) {
        this.sql = sql;
        arguments = new String[count];
    }

    /**
     * Always builds a new query; Room's acquire takes one from a shared pool, and release returns
     * it.
     */
    public static SqlQuery acquire(int count, String sql) {
        return new SqlQuery(count, sql);
    }

    public void bindNull(int index) {
        arguments[index - 1] = null;
    }

    public void bindString(int index, String value) {
        arguments[index - 1] = value;
    }

    /** Binds each argument, NULL included, to the compiled statement. */
    public void bindTo(SQLiteProgram program) {
        for (int index = 1; index <= arguments.length; index++) {
            if (arguments[index - 1] == null) {
                program.bindNull(index);
            } else {
                program.bindString(index, arguments[index - 1]);
            }
        }
    }

    public void release() {
        java.util.Arrays.fill(arguments, null);
    }
}

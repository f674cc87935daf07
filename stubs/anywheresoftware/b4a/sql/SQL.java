// Stand-in for the tool's runtime SQL object (SQLite).
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import anywheresoftware.b4a.AbsObjectWrapper;

public class SQL {
    private SQLiteDatabase db;

    public void Initialize(String dir, String file, boolean createIfNecessary) {
        int flags = SQLiteDatabase.OPEN_READWRITE | (createIfNecessary ? SQLiteDatabase.CREATE_IF_NECESSARY : 0);
        db = SQLiteDatabase.openDatabase(new java.io.File(dir, file).getPath(), null, flags);
    }

    public boolean IsInitialized() { return db != null; }

    public Cursor ExecQuery(String query) { return db.rawQuery(query, null); }

    public static class ResultSetWrapper extends AbsObjectWrapper {
        @Override
        public Cursor getObject() { return (Cursor) super.getObject(); }

        public int getRowCount() { return getObject().getCount(); }

        public void setPosition(int row) { getObject().moveToPosition(row); }

        public String GetString(String column) { return getObject().getString(getObject().getColumnIndexOrThrow(column)); }

        public void Close() { getObject().close(); }
    }
}

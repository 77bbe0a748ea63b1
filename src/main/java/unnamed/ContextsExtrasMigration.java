/*
 * Upgrades transport_contexts by adding an extras BLOB column, which is NULL for existing rows,
 * and moving the unique index to cover backend_name, priority and extras.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager;

public final class ContextsExtrasMigration implements SchemaManager.Migration {
  @Override
  public final void upgrade(SQLiteDatabase db) {
    db.execSQL("ALTER TABLE transport_contexts ADD COLUMN extras BLOB");
    db.execSQL(
        "CREATE UNIQUE INDEX contexts_backend_priority_extras on transport_contexts(backend_name, "
            + "priority, extras)");
    db.execSQL("DROP INDEX contexts_backend_priority");
  }
}

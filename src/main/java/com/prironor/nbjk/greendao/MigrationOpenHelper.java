package com.prironor.nbjk.greendao;

import android.content.Context;

import org.greenrobot.greendao.database.Database;

/**
 * Extends DevOpenHelper but overrides onUpgrade, so the inherited drop-all-tables upgrade never
 * runs.
 */
public class MigrationOpenHelper extends SchemaDaoMaster.DevOpenHelper {
    /**
     * Creates a new {@link org.greenrobot.greendao.database.DatabaseOpenHelper} using a standard {@link android.database.sqlite.SQLiteOpenHelper} as delegate.
     *
     * @param context The context to be used by the SQLite open helper.
     * @param name    The name of the underlying database file.
     */
    public MigrationOpenHelper(Context context, String name) {
        super(context, name);
    }


    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // Only databases below version 2 are migrated; upgrading from version 2 or 3 changes
        // nothing.
        if (oldVersion < 2) {
            // Only the CollectOrErrorQuestionModelDao table is passed, while the listener creates
            // and drops both tables through SchemaDaoMaster.
            MigrationHelper.migrate(db, new MigrationHelper.TableRecreateListener() {

                @Override
                public void onCreateAllTables(Database database, boolean ifNotExists) {
                    SchemaDaoMaster.createAllTables(database, ifNotExists);
                }

                @Override
                public void onDropAllTables(Database database, boolean ifExists) {
                    SchemaDaoMaster.dropAllTables(database, ifExists);
                }
            }, CollectOrErrorQuestionModelDao.class);
        }
    }
}

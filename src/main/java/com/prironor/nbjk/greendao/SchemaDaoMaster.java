/*
 * Defines the greenDAO schema at version 4: it registers eight DAO classes so their configurations
 * reach every DaoSession it opens. Its static helpers create or drop the tables of
 * CollectOrErrorQuestionModelDao and ExamResultModelDao. The nested open helpers pass version 4 to
 * the platform helper and create those tables on first open. DevOpenHelper answers any version
 * change by dropping and recreating them.
 */
package com.prironor.nbjk.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class SchemaDaoMaster extends org.greenrobot.greendao.AbstractDaoMaster {
    /**
     * Creates underlying database table using DAOs.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        CollectOrErrorQuestionModelDao.createTable(db, ifNotExists);
        ExamResultModelDao.createTable(db, ifNotExists);
    }

    /**
     * Drops underlying database table using DAOs.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        CollectOrErrorQuestionModelDao.dropTable(db, ifExists);
        ExamResultModelDao.dropTable(db, ifExists);
    }

    public SchemaDaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public SchemaDaoMaster(Database db) {
        // The version here must match the one OpenHelper passes, and every DAO the DaoSession
        // constructor looks up must be registered here, or its configuration is missing from the
        // map.
        super(db, 4);
        registerDaoClass(ExamRuleModelDao.class);
        registerDaoClass(QuestionCategoryModelDao.class);
        registerDaoClass(QuestionExplainModelDao.class);
        registerDaoClass(QuestionFreeModelDao.class);
        registerDaoClass(QuestionModelDao.class);
        registerDaoClass(SanliTestModelDao.class);
        registerDaoClass(CollectOrErrorQuestionModelDao.class);
        registerDaoClass(ExamResultModelDao.class);
    }

    public DaoSession newSession() {
        // Defaults to a session-scoped identity cache, so repeated loads of one key within that
        // session return the same object.
        return new DaoSession(this.db, IdentityScopeType.Session, this.daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(this.db, type, this.daoConfigMap);
    }

    /**
     * WARNING: Drops all table on Upgrade!
     */
    public static class DevOpenHelper extends SchemaDaoMaster.OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // ifExists is true so a table absent from the old file does not stop the drop; the
            // rows in both tables are lost, for example when going from version 3 to 4.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    /**
     * Opens the bundled question database (shipped at version 4). Its tables come with the file, so
     * an upgrade keeps them as they are.
     */
    public static class UpgradeOpenHelper extends SchemaDaoMaster.OpenHelper {
        public UpgradeOpenHelper(Context context, String name) {
            super(context, name);
        }
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, 4);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version 4");
            // Passes false because onCreate runs for a fresh file, where neither table exists yet.
            SchemaDaoMaster.createAllTables(db, false);
        }

    }

}

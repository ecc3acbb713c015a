/*
 * greenDAO data-access object that maps CollectOrErrorQuestionModel to the ten-column table
 * COLLECT_OR_ERROR_QUESTION_MODEL. The Properties order, the CREATE TABLE column order, the bind
 * slots 1–10 and the cursor offsets 0–9 are all positional and must stay in step; changing one
 * without the others puts values in the wrong column. bindValues writes the entity's title,
 * options A–D, answer, analysis, create time and update time into USER_ID through
 * TIME_STAMP_COLLECT, and the setter form of readEntity reads them back in the same order. The id
 * is an autoincrement key that updateKeyAfterInsert copies into the entity after an insert.
 */
package com.prironor.nbjk.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.prironor.nbjk.model.CollectOrErrorQuestionModel;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "COLLECT_OR_ERROR_QUESTION_MODEL".
*/
public class CollectOrErrorQuestionModelDao extends org.greenrobot.greendao.AbstractDao<CollectOrErrorQuestionModel, Long> {

    public static final String TABLENAME = "COLLECT_OR_ERROR_QUESTION_MODEL";

    /**
     * Properties of entity CollectOrErrorQuestionModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {

        /**
         * The first argument is the column index used with cursor offsets, the boolean marks the
         * primary key, and the last string is the SQL column name.
         */
        public final static org.greenrobot.greendao.Property Id = new org.greenrobot.greendao.Property(0, Long.class, "id", true, "_id");
        /**
         * The Java-side names in these Properties are not the getters bindValues uses; USER_ID,
         * for example, is filled from getTitle.
         */
        public final static org.greenrobot.greendao.Property UserId = new org.greenrobot.greendao.Property(1, String.class, "userId", false, "USER_ID");
        public final static org.greenrobot.greendao.Property QuestionIssue = new org.greenrobot.greendao.Property(2, String.class, "questionIssue", false, "QUESTION_ISSUE");
        public final static org.greenrobot.greendao.Property QuestionId = new org.greenrobot.greendao.Property(3, String.class, "questionId", false, "QUESTION_ID");
        public final static org.greenrobot.greendao.Property QuestionIsCollect = new org.greenrobot.greendao.Property(4, String.class, "questionIsCollect", false, "QUESTION_IS_COLLECT");
        public final static org.greenrobot.greendao.Property QuestionIsError = new org.greenrobot.greendao.Property(5, String.class, "questionIsError", false, "QUESTION_IS_ERROR");
        public final static org.greenrobot.greendao.Property QuestionKm = new org.greenrobot.greendao.Property(6, String.class, "questionKm", false, "QUESTION_KM");
        public final static org.greenrobot.greendao.Property QuestionCarType = new org.greenrobot.greendao.Property(7, String.class, "questionCarType", false, "QUESTION_CAR_TYPE");
        /**
         * Both timestamp columns are Long on the Java side, stored as INTEGER and bound with
         * bindLong.
         */
        public final static org.greenrobot.greendao.Property TimeStampError = new org.greenrobot.greendao.Property(8, Long.class, "timeStampError", false, "TIME_STAMP_ERROR");
        public final static org.greenrobot.greendao.Property TimeStampCollect = new org.greenrobot.greendao.Property(9, Long.class, "timeStampCollect", false, "TIME_STAMP_COLLECT");
    }

    /**
     * The session is kept so that attachEntity can hand it to each entity this DAO attaches.
     */
    public DaoSession config;

    public CollectOrErrorQuestionModelDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.config = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, the CREATE statement fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite never reuse the ids of deleted rows for new inserts.
        db.execSQL("CREATE TABLE " + constraint + "\"COLLECT_OR_ERROR_QUESTION_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"QUESTION_ISSUE\" TEXT," + // 2: questionIssue
                "\"QUESTION_ID\" TEXT," + // 3: questionId
                "\"QUESTION_IS_COLLECT\" TEXT," + // 4: questionIsCollect
                "\"QUESTION_IS_ERROR\" TEXT," + // 5: questionIsError
                "\"QUESTION_KM\" TEXT," + // 6: questionKm
                "\"QUESTION_CAR_TYPE\" TEXT," + // 7: questionCarType
                "\"TIME_STAMP_ERROR\" INTEGER," + // 8: timeStampError
                "\"TIME_STAMP_COLLECT\" INTEGER);"); // 9: timeStampCollect
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COLLECT_OR_ERROR_QUESTION_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    public final void attachEntity(CollectOrErrorQuestionModel entity) {
        super.attachEntity(entity);
        // After greenDAO's own attach step, the entity receives this DAO's session.
        entity.attach(config);
    }

    @Override
    public Long getKey(CollectOrErrorQuestionModel entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, CollectOrErrorQuestionModel entity) {
        // Clearing first matters because a compiled statement can be reused; without it, a null
        // field would keep the previous entity's bound value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // The id is bound only when set. Left unbound it is NULL, and SQLite then assigns a new
        // rowid for the INTEGER PRIMARY KEY column.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Title goes to slot 2 (USER_ID), and options A–D go to slots 3–6 (QUESTION_ISSUE,
        // QUESTION_ID, QUESTION_IS_COLLECT, QUESTION_IS_ERROR). Each null value is skipped, which
        // SQLite stores as NULL.
        String userId = entity.getTitle();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String questionIssue = entity.getOptionA();
        if (questionIssue != null) {
            stmt.bindString(3, questionIssue);
        }
 
        String questionId = entity.getOptionB();
        if (questionId != null) {
            stmt.bindString(4, questionId);
        }
 
        String questionIsCollect = entity.getOptionC();
        if (questionIsCollect != null) {
            stmt.bindString(5, questionIsCollect);
        }
 
        String questionIsError = entity.getOptionD();
        if (questionIsError != null) {
            stmt.bindString(6, questionIsError);
        }
 
        // Answer goes to slot 7 (QUESTION_KM) and analysis to slot 8 (QUESTION_CAR_TYPE).
        String questionKm = entity.getAnswer();
        if (questionKm != null) {
            stmt.bindString(7, questionKm);
        }
 
        String questionCarType = entity.getAnalysis();
        if (questionCarType != null) {
            stmt.bindString(8, questionCarType);
        }
 
        // Create time goes to slot 9 (TIME_STAMP_ERROR) and update time to slot 10
        // (TIME_STAMP_COLLECT).
        Long timeStampError = entity.getCreateTime();
        if (timeStampError != null) {
            stmt.bindLong(9, timeStampError);
        }
 
        Long timeStampCollect = entity.getUpdateTime();
        if (timeStampCollect != null) {
            stmt.bindLong(10, timeStampCollect);
        }
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, CollectOrErrorQuestionModel entity) {
        // Same slot-by-slot binding as the SQLiteStatement overload, but through greenDAO's
        // database-neutral statement type; the two must be changed together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getTitle();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String questionIssue = entity.getOptionA();
        if (questionIssue != null) {
            stmt.bindString(3, questionIssue);
        }
 
        String questionId = entity.getOptionB();
        if (questionId != null) {
            stmt.bindString(4, questionId);
        }
 
        String questionIsCollect = entity.getOptionC();
        if (questionIsCollect != null) {
            stmt.bindString(5, questionIsCollect);
        }
 
        String questionIsError = entity.getOptionD();
        if (questionIsError != null) {
            stmt.bindString(6, questionIsError);
        }
 
        String questionKm = entity.getAnswer();
        if (questionKm != null) {
            stmt.bindString(7, questionKm);
        }
 
        String questionCarType = entity.getAnalysis();
        if (questionCarType != null) {
            stmt.bindString(8, questionCarType);
        }
 
        Long timeStampError = entity.getCreateTime();
        if (timeStampError != null) {
            stmt.bindLong(9, timeStampError);
        }
 
        Long timeStampCollect = entity.getUpdateTime();
        if (timeStampCollect != null) {
            stmt.bindLong(10, timeStampCollect);
        }
    }

    @Override
    public CollectOrErrorQuestionModel readEntity(Cursor cursor, int offset) {
        // Arguments are read in column order, from offset + 0 (id) to offset + 9, and must follow
        // the constructor's parameter order. Example: with offset 3, the id comes from cursor
        // column 3 and the last timestamp from column 12. A NULL column becomes null instead of 0
        // or an empty string.
        CollectOrErrorQuestionModel entity = new CollectOrErrorQuestionModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // questionIssue
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // questionId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // questionIsCollect
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // questionIsError
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // questionKm
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // questionCarType
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // timeStampError
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9) // timeStampCollect
        );
        return entity;
    }
    
    @Override
    public final Long updateKeyAfterInsert(CollectOrErrorQuestionModel entity, long rowId) {
        // The rowid SQLite returns for the insert becomes the entity's id, so later updates and
        // deletes of this object find its row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only the key column at offset + 0 is read; a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public void readEntity(Cursor cursor, CollectOrErrorQuestionModel entity, int offset) {
        // Refills an existing instance in place instead of creating one, using setters in the same
        // column order as bindValues.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOptionA(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOptionB(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOptionC(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOptionD(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAnswer(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAnalysis(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCreateTime(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setUpdateTime(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
    }

    @Override
    public boolean hasKey(CollectOrErrorQuestionModel entity) {
        // An entity with a null id counts as not yet stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true, so greenDAO treats these entities as changeable in place, which matches
        // the setter-based readEntity and updateKeyAfterInsert above.
        return true;
    }

}

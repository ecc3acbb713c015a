/*
 * greenDAO data-access object that maps ExamResultModel to the nine-column table
 * EXAM_RESULT_MODEL, with an autoincrement _id and eight TEXT columns. The Properties order, the
 * CREATE TABLE columns, the bind slots 1–9 and the cursor offsets 0–8 are positional and must stay
 * aligned. bindValues writes exam name, start time, end time, duration, correct count, car type,
 * subject and exam date into SCORE through SPEND_TIME, and the setter form of readEntity reads
 * them back in that order. A newly inserted entity receives its generated id through
 * updateKeyAfterInsert.
 */
package com.prironor.nbjk.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.prironor.nbjk.model.ExamResultModel;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "EXAM_RESULT_MODEL".
*/
public class ExamResultModelDao extends org.greenrobot.greendao.AbstractDao<ExamResultModel, Long> {

    public static final String TABLENAME = "EXAM_RESULT_MODEL";

    /**
     * Properties of entity ExamResultModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {

        /**
         * The first argument is the cursor column index, the boolean marks the primary key, and
         * the last string is the SQL column name.
         */
        public final static org.greenrobot.greendao.Property Id = new org.greenrobot.greendao.Property(0, Long.class, "id", true, "_id");
        /**
         * The Java-side names here are not the getters used in bindValues; SCORE, for example, is
         * filled from getExamName.
         */
        public final static org.greenrobot.greendao.Property Score = new org.greenrobot.greendao.Property(1, String.class, "score", false, "SCORE");
        public final static org.greenrobot.greendao.Property StuId = new org.greenrobot.greendao.Property(2, String.class, "stuId", false, "STU_ID");
        public final static org.greenrobot.greendao.Property StuName = new org.greenrobot.greendao.Property(3, String.class, "stuName", false, "STU_NAME");
        public final static org.greenrobot.greendao.Property ExamStartTime = new org.greenrobot.greendao.Property(4, String.class, "examStartTime", false, "EXAM_START_TIME");
        public final static org.greenrobot.greendao.Property ExamEndTime = new org.greenrobot.greendao.Property(5, String.class, "examEndTime", false, "EXAM_END_TIME");
        public final static org.greenrobot.greendao.Property CarType = new org.greenrobot.greendao.Property(6, String.class, "carType", false, "CAR_TYPE");
        public final static org.greenrobot.greendao.Property Subject = new org.greenrobot.greendao.Property(7, String.class, "subject", false, "SUBJECT");
        public final static org.greenrobot.greendao.Property SpendTime = new org.greenrobot.greendao.Property(8, String.class, "spendTime", false, "SPEND_TIME");
    }

    /**
     * The session is kept so that attachEntity can pass it to each attached entity.
     */
    public DaoSession config;

    public ExamResultModelDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.config = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, the CREATE statement fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // All data columns are TEXT, so times, duration and counts are stored as strings with no
        // numeric checks.
        db.execSQL("CREATE TABLE " + constraint + "\"EXAM_RESULT_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SCORE\" TEXT," + // 1: score
                "\"STU_ID\" TEXT," + // 2: stuId
                "\"STU_NAME\" TEXT," + // 3: stuName
                "\"EXAM_START_TIME\" TEXT," + // 4: examStartTime
                "\"EXAM_END_TIME\" TEXT," + // 5: examEndTime
                "\"CAR_TYPE\" TEXT," + // 6: carType
                "\"SUBJECT\" TEXT," + // 7: subject
                "\"SPEND_TIME\" TEXT);"); // 8: spendTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EXAM_RESULT_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    public final void attachEntity(ExamResultModel entity) {
        super.attachEntity(entity);
        // After greenDAO's own attach step, the entity receives this DAO's session.
        entity.attach(config);
    }

    @Override
    public Long getKey(ExamResultModel entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ExamResultModel entity) {
        // Clearing first keeps a reused statement from carrying a previous entity's value into a
        // slot whose field is null here.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // The id is bound only when set. A NULL id lets SQLite assign a fresh rowid on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Exam name goes to slot 2 (SCORE), start time to slot 3 (STU_ID) and end time to slot 4
        // (STU_NAME). Null values are skipped and stored as NULL.
        String score = entity.getExamName();
        if (score != null) {
            stmt.bindString(2, score);
        }
 
        String stuId = entity.getStartTime();
        if (stuId != null) {
            stmt.bindString(3, stuId);
        }
 
        String stuName = entity.getEndTime();
        if (stuName != null) {
            stmt.bindString(4, stuName);
        }
 
        // Duration goes to slot 5 (EXAM_START_TIME) and correct count to slot 6 (EXAM_END_TIME).
        String examStartTime = entity.getDuration();
        if (examStartTime != null) {
            stmt.bindString(5, examStartTime);
        }
 
        String examEndTime = entity.getCorrectCount();
        if (examEndTime != null) {
            stmt.bindString(6, examEndTime);
        }
 
        // Car type and subject keep matching names, in slots 7 and 8.
        String carType = entity.getCarType();
        if (carType != null) {
            stmt.bindString(7, carType);
        }
 
        String subject = entity.getSubject();
        if (subject != null) {
            stmt.bindString(8, subject);
        }
 
        // Exam date goes to the last slot, 9 (SPEND_TIME).
        String spendTime = entity.getExamDate();
        if (spendTime != null) {
            stmt.bindString(9, spendTime);
        }
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ExamResultModel entity) {
        // Mirrors the SQLiteStatement overload through greenDAO's database-neutral statement; keep
        // the slot order identical in both.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String score = entity.getExamName();
        if (score != null) {
            stmt.bindString(2, score);
        }
 
        String stuId = entity.getStartTime();
        if (stuId != null) {
            stmt.bindString(3, stuId);
        }
 
        String stuName = entity.getEndTime();
        if (stuName != null) {
            stmt.bindString(4, stuName);
        }
 
        String examStartTime = entity.getDuration();
        if (examStartTime != null) {
            stmt.bindString(5, examStartTime);
        }
 
        String examEndTime = entity.getCorrectCount();
        if (examEndTime != null) {
            stmt.bindString(6, examEndTime);
        }
 
        String carType = entity.getCarType();
        if (carType != null) {
            stmt.bindString(7, carType);
        }
 
        String subject = entity.getSubject();
        if (subject != null) {
            stmt.bindString(8, subject);
        }
 
        String spendTime = entity.getExamDate();
        if (spendTime != null) {
            stmt.bindString(9, spendTime);
        }
    }

    @Override
    public ExamResultModel readEntity(Cursor cursor, int offset) {
        // Columns offset + 0 through offset + 8 are passed in column order and must match the
        // constructor's parameter order. Example: with offset 2, the id comes from column 2 and
        // the last field from column 10. NULL columns become null.
        ExamResultModel entity = new ExamResultModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // score
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // stuId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // stuName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // examStartTime
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // examEndTime
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // carType
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // subject
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // spendTime
        );
        return entity;
    }
    
    @Override
    public final Long updateKeyAfterInsert(ExamResultModel entity, long rowId) {
        // The rowid from the insert becomes the entity's id, so the same object can then be
        // updated or deleted.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only the key column is read; a NULL gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public void readEntity(Cursor cursor, ExamResultModel entity, int offset) {
        // Refills an existing instance in place, with setters in the same column order as
        // bindValues.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setExamName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStartTime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setEndTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDuration(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCorrectCount(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCarType(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSubject(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setExamDate(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
    }

    @Override
    public boolean hasKey(ExamResultModel entity) {
        // A null id marks an entity that has not yet been stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true, so greenDAO treats these entities as changeable in place, consistent with
        // the setter-based readEntity and updateKeyAfterInsert.
        return true;
    }

}

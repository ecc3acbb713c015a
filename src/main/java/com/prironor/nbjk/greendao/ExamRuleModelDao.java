/*
 * Maps rows of table t_app_exam_rule to ExamRuleModel objects and back through greenDAO. The
 * Properties ordinals fix the column order. bindValues writes the fields into statement parameters
 * 1 to 10 in that order, and both readEntity forms read cursor columns offset+0 to offset+9 in the
 * same order, so all three must change together. The int id column is the key, and after an insert
 * it is taken from the entity rather than from the SQLite row id.
 */
package com.prironor.nbjk.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "t_app_exam_rule".
*/
public class ExamRuleModelDao extends AbstractDao<ExamRuleModel, Integer> {

    public static final String TABLENAME = "t_app_exam_rule";

    /**
     * Properties of entity ExamRuleModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is marked as primary key by the fourth argument true. Each ordinal is the
         * zero-based cursor column, and ordinal plus one is the statement parameter index used in
         * bindValues.
         */
        public final static Property Id = new Property(0, int.class, "id", true, "ID");
        /**
         * The carType and subject fields are stored in columns named gs and kemu, so queries must
         * use these Property objects or those column names, not the field names.
         */
        public final static Property CarType = new Property(1, String.class, "carType", false, "gs");
        public final static Property Subject = new Property(2, String.class, "subject", false, "kemu");
        public final static Property ChapterId = new Property(3, int.class, "chapterId", false, "chapter_id");
        public final static Property TotalCount = new Property(4, int.class, "totalCount", false, "total_count");
        public final static Property JudgeCount = new Property(5, int.class, "judgeCount", false, "judge_count");
        public final static Property ChoiceCount = new Property(6, int.class, "choiceCount", false, "choice_count");
        public final static Property MultipleChoiceCount = new Property(7, int.class, "multipleChoiceCount", false, "multiple_choice_count");
        public final static Property DifficultCount = new Property(8, int.class, "difficultCount", false, "difficult_count");
        public final static Property CityId = new Property(9, int.class, "cityId", false, "city_id");
    }


    public ExamRuleModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Fills one insert or update statement from the entity. Clearing first matters because
     * greenDAO reuses statements: a null carType or subject is simply not bound, and without the
     * clear the previous entity's value would stay instead of NULL.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, ExamRuleModel entity) {
        stmt.clearBindings();

        stmt.bindLong(1, entity.getId());
 
        String carType = entity.getCarType();
        if (carType != null) {
            stmt.bindString(2, carType);
        }
 
        String subject = entity.getSubject();
        if (subject != null) {
            stmt.bindString(3, subject);
        }
        stmt.bindLong(4, entity.getChapterId());
        stmt.bindLong(5, entity.getTotalCount());
        stmt.bindLong(6, entity.getJudgeCount());
        stmt.bindLong(7, entity.getChoiceCount());
        stmt.bindLong(8, entity.getMultipleChoiceCount());
        stmt.bindLong(9, entity.getDifficultCount());
        stmt.bindLong(10, entity.getCityId());
    }

    /**
     * Same binding as the DatabaseStatement overload, for the raw Android statement. Both must
     * bind identical indexes and values.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, ExamRuleModel entity) {
        stmt.clearBindings();

        stmt.bindLong(1, entity.getId());
 
        String carType = entity.getCarType();
        if (carType != null) {
            stmt.bindString(2, carType);
        }
 
        String subject = entity.getSubject();
        if (subject != null) {
            stmt.bindString(3, subject);
        }
        stmt.bindLong(4, entity.getChapterId());
        stmt.bindLong(5, entity.getTotalCount());
        stmt.bindLong(6, entity.getJudgeCount());
        stmt.bindLong(7, entity.getChoiceCount());
        stmt.bindLong(8, entity.getMultipleChoiceCount());
        stmt.bindLong(9, entity.getDifficultCount());
        stmt.bindLong(10, entity.getCityId());
    }

    /**
     * Reads the key from the first column of this entity's block, at offset, because the entity's
     * columns may start partway into a wider row.
     */
    @Override
    public Integer readKey(Cursor cursor, int offset) {
        return cursor.getInt(offset + 0);
    }    

    /**
     * Builds a new entity from ten consecutive columns starting at offset. The string columns map
     * SQL NULL to null, while the int columns get no null check. For example, offset 3 reads id
     * from column 3 and cityId from column 12.
     */
    @Override
    public ExamRuleModel readEntity(Cursor cursor, int offset) {
        ExamRuleModel entity = new ExamRuleModel( //
            cursor.getInt(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // carType
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // subject
            cursor.getInt(offset + 3), // chapterId
            cursor.getInt(offset + 4), // totalCount
            cursor.getInt(offset + 5), // judgeCount
            cursor.getInt(offset + 6), // choiceCount
            cursor.getInt(offset + 7), // multipleChoiceCount
            cursor.getInt(offset + 8), // difficultCount
            cursor.getInt(offset + 9) // cityId
        );
        return entity;
    }
    
    /**
     * Ignores rowId and returns the entity's own id, because the key is the id value that
     * bindValues wrote at parameter 1, not a row id assigned by SQLite. A null entity passed to
     * getKey below yields a null key instead of throwing.
     */
    @Override
    public final Integer updateKeyAfterInsert(ExamRuleModel entity, long rowId) {
        return entity.getId();
    }
    
    @Override
    public Integer getKey(ExamRuleModel entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Overwrites every field of an existing instance in place, with the same column order and null
     * handling as the constructing readEntity.
     */
    @Override
    public void readEntity(Cursor cursor, ExamRuleModel entity, int offset) {
        entity.id = cursor.getInt(offset + 0);
        entity.carType = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.subject = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.chapterId = cursor.getInt(offset + 3);
        entity.totalCount = cursor.getInt(offset + 4);
        entity.judgeCount = cursor.getInt(offset + 5);
        entity.choiceCount = cursor.getInt(offset + 6);
        entity.multipleChoiceCount = cursor.getInt(offset + 7);
        entity.difficultCount = cursor.getInt(offset + 8);
        entity.cityId = cursor.getInt(offset + 9);
    }

    /**
     * Always throws UnsupportedOperationException, since a primitive int id can never be null.
     * Callers cannot use this check for this entity type.
     */
    @Override
    public boolean hasKey(ExamRuleModel entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}

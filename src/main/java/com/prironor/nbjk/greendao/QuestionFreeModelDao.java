/*
 * Maps rows of table question_free to QuestionFree objects and back through greenDAO, with no
 * primary key. Column id is filled from getId, SUBJECT from getTitle and FREE_SORT from
 * getTypeCode, all nullable. The readEntity forms fill id, title and typeCode from the same
 * columns in the same order. Entities receive the session on attach, and the key methods return
 * null or false.
 */
package com.prironor.nbjk.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "question_free".
*/
public class QuestionFreeModelDao extends AbstractDao<QuestionFree, Void> {

    public static final String TABLENAME = "question_free";

    /**
     * Properties of entity QuestionFree.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * qId is a nullable Long in column id, but it is flagged false for primary key, so the
         * DAO's key type is Void.
         */
        public final static Property QId = new Property(0, Long.class, "qId", false, "id");
        public final static Property Subject = new Property(1, String.class, "subject", false, "SUBJECT");
        public final static Property Free_sort = new Property(2, String.class, "free_sort", false, "FREE_SORT");
    }

    /**
     * The constructor sets this session, and attachEntity passes it to each entity.
     */
    public DaoSession daoSession;


    public QuestionFreeModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Calls the base attach first, then stores the session in the entity via setDaoSession.
     */
    @Override
    public final void attachEntity(QuestionFree entity) {
        super.attachEntity(entity);
        entity.setDaoSession(daoSession);
    }

    /**
     * Each of the three values is bound only when non-null. Running clearBindings beforehand makes
     * a skipped value NULL instead of the prior entity's value.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, QuestionFree entity) {
        stmt.clearBindings();
 
        Long qId = entity.getId();
        if (qId != null) {
            stmt.bindLong(1, qId);
        }
 
        String subject = entity.getTitle();
        if (subject != null) {
            stmt.bindString(2, subject);
        }
 
        String free_sort = entity.getTypeCode();
        if (free_sort != null) {
            stmt.bindString(3, free_sort);
        }
    }

    /**
     * Form for the raw Android statement, and it must match the overload above index for index.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, QuestionFree entity) {
        stmt.clearBindings();
 
        Long qId = entity.getId();
        if (qId != null) {
            stmt.bindLong(1, qId);
        }
 
        String subject = entity.getTitle();
        if (subject != null) {
            stmt.bindString(2, subject);
        }
 
        String free_sort = entity.getTypeCode();
        if (free_sort != null) {
            stmt.bindString(3, free_sort);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /**
     * All three columns map SQL NULL to null. With offset 2, for example, id is read from column 2
     * and FREE_SORT from column 4.
     */
    @Override
    public QuestionFree readEntity(Cursor cursor, int offset) {
        QuestionFree entity = new QuestionFree( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // qId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // subject
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // free_sort
        );
        return entity;
    }
    
    /**
     * Ignores rowId and returns null, so no key is written back after an insert.
     */
    @Override
    public final Void updateKeyAfterInsert(QuestionFree entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(QuestionFree entity) {
        return null;
    }

    /**
     * Refills an existing instance in place, using the same column-to-field pairing as bindValues.
     */
    @Override
    public void readEntity(Cursor cursor, QuestionFree entity, int offset) {
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.title = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.typeCode = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
    }

    @Override
    public boolean hasKey(QuestionFree entity) {
        // No key column.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}

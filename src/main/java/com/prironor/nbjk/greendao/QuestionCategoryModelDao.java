/*
 * Maps rows of table t_app_question_category to QuestionCategory objects and back through
 * greenDAO, with no primary key. Each column is filled from a differently named getter:
 * question_id from getId, GS from getName, KEMU from getCode, CATEGORY from getIcon, city_id from
 * getRemark and sort_order from getExtra. The readEntity forms fill the matching fields in the
 * same order. Entities get the session when attached, and every key method returns null or false,
 * so greenDAO has no key to address rows by.
 */
package com.prironor.nbjk.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "t_app_question_category".
*/
public class QuestionCategoryModelDao extends AbstractDao<QuestionCategory, Void> {

    public static final String TABLENAME = "t_app_question_category";

    /**
     * Properties of entity QuestionCategory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Every property passes false as the fourth argument, so no column is the primary key,
         * which is why the key type is Void.
         */
        public final static Property QId = new Property(0, Long.class, "qId", false, "question_id");
        public final static Property Gs = new Property(1, String.class, "gs", false, "GS");
        public final static Property Kemu = new Property(2, String.class, "kemu", false, "KEMU");
        public final static Property Category = new Property(3, String.class, "category", false, "CATEGORY");
        public final static Property CityId = new Property(4, String.class, "cityId", false, "city_id");
        public final static Property SortOrder = new Property(5, String.class, "sortOrder", false, "sort_order");
    }

    /**
     * The constructor stores this session, and attachEntity hands it to each entity.
     */
    public DaoSession daoSession;


    public QuestionCategoryModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Runs the base attach first, then stores this DAO's session in the entity through
     * setDaoSession.
     */
    @Override
    public final void attachEntity(QuestionCategory entity) {
        super.attachEntity(entity);
        entity.setDaoSession(daoSession);
    }

    /**
     * Binds all six values as nullable: a null field leaves its parameter unbound, and
     * clearBindings beforehand makes that an SQL NULL rather than the previous entity's value.
     * Local variable names follow the columns, not the getters they come from.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, QuestionCategory entity) {
        stmt.clearBindings();
 
        Long qId = entity.getId();
        if (qId != null) {
            stmt.bindLong(1, qId);
        }
 
        String gs = entity.getName();
        if (gs != null) {
            stmt.bindString(2, gs);
        }
 
        String kemu = entity.getCode();
        if (kemu != null) {
            stmt.bindString(3, kemu);
        }
 
        String category = entity.getIcon();
        if (category != null) {
            stmt.bindString(4, category);
        }
 
        String cityId = entity.getRemark();
        if (cityId != null) {
            stmt.bindString(5, cityId);
        }
 
        String sortOrder = entity.getExtra();
        if (sortOrder != null) {
            stmt.bindString(6, sortOrder);
        }
    }

    /**
     * Twin of the overload above for the raw Android statement. Its indexes and getters must stay
     * the same as in that overload.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, QuestionCategory entity) {
        stmt.clearBindings();
 
        Long qId = entity.getId();
        if (qId != null) {
            stmt.bindLong(1, qId);
        }
 
        String gs = entity.getName();
        if (gs != null) {
            stmt.bindString(2, gs);
        }
 
        String kemu = entity.getCode();
        if (kemu != null) {
            stmt.bindString(3, kemu);
        }
 
        String category = entity.getIcon();
        if (category != null) {
            stmt.bindString(4, category);
        }
 
        String cityId = entity.getRemark();
        if (cityId != null) {
            stmt.bindString(5, cityId);
        }
 
        String sortOrder = entity.getExtra();
        if (sortOrder != null) {
            stmt.bindString(6, sortOrder);
        }
    }

    /**
     * Always returns null, because with a Void key nothing is read from the cursor.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /**
     * Every column, the id included, maps SQL NULL to null, so a row whose six columns are all
     * NULL yields an entity with every field null.
     */
    @Override
    public QuestionCategory readEntity(Cursor cursor, int offset) {
        QuestionCategory entity = new QuestionCategory( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // qId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // gs
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // kemu
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // category
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // cityId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // sortOrder
        );
        return entity;
    }
    
    /**
     * Returns null and ignores rowId, so an inserted entity receives no key.
     */
    @Override
    public final Void updateKeyAfterInsert(QuestionCategory entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(QuestionCategory entity) {
        return null;
    }

    /**
     * Writes the fields directly, using the same column-to-field pairing as the getters in
     * bindValues.
     */
    @Override
    public void readEntity(Cursor cursor, QuestionCategory entity, int offset) {
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.name = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.code = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.icon = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.remark = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.extra = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
    }

    @Override
    public boolean hasKey(QuestionCategory entity) {
        // No key column.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}

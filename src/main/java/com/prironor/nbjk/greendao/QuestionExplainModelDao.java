/*
 * Maps rows of table question_sd_js to QuestionExplainModel objects and back through greenDAO,
 * with no primary key. The Properties ordinals set the order: bindValues writes url, pic, analyse
 * and id into parameters 1 to 4, and both readEntity forms read them from columns offset+0 to
 * offset+3. A column named ID exists but is not marked as key, so the key methods return null or
 * false.
 */
package com.prironor.nbjk.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "question_sd_js".
*/
public class QuestionExplainModelDao extends AbstractDao<QuestionExplainModel, Void> {

    public static final String TABLENAME = "question_sd_js";

    /**
     * Properties of entity QuestionExplainModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * These fields are stored under different column names: url in short_video_url, pic in
         * ydt_video_pic and analyse in qb_analyse. Queries must use these Property objects.
         */
        public final static Property Url = new Property(0, String.class, "url", false, "short_video_url");
        public final static Property Pic = new Property(1, String.class, "pic", false, "ydt_video_pic");
        public final static Property Analyse = new Property(2, String.class, "analyse", false, "qb_analyse");
        /**
         * id comes last in column order and is a plain int column, not the key.
         */
        public final static Property Id = new Property(3, int.class, "id", false, "ID");
    }


    public QuestionExplainModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * The three strings are bound only when non-null, after clearBindings resets all four
     * parameters to NULL. id is always bound from its primitive int.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, QuestionExplainModel entity) {
        stmt.clearBindings();
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(1, url);
        }
 
        String pic = entity.getPic();
        if (pic != null) {
            stmt.bindString(2, pic);
        }
 
        String analyse = entity.getAnalyse();
        if (analyse != null) {
            stmt.bindString(3, analyse);
        }
        stmt.bindLong(4, entity.getId());
    }

    /**
     * Same binding for the raw Android statement, and it must stay in step with the overload
     * above.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, QuestionExplainModel entity) {
        stmt.clearBindings();
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(1, url);
        }
 
        String pic = entity.getPic();
        if (pic != null) {
            stmt.bindString(2, pic);
        }
 
        String analyse = entity.getAnalyse();
        if (analyse != null) {
            stmt.bindString(3, analyse);
        }
        stmt.bindLong(4, entity.getId());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /**
     * Strings map SQL NULL to null, while id gets no null check. With offset 0, url comes from
     * column 0 and id from column 3.
     */
    @Override
    public QuestionExplainModel readEntity(Cursor cursor, int offset) {
        QuestionExplainModel entity = new QuestionExplainModel( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // url
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // pic
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // analyse
            cursor.getInt(offset + 3) // id
        );
        return entity;
    }
    
    /**
     * Returns null whatever rowId is, since no key exists to write back.
     */
    @Override
    public final Void updateKeyAfterInsert(QuestionExplainModel entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(QuestionExplainModel entity) {
        return null;
    }

    /**
     * Refills an existing instance in place, with the same column order as the constructing
     * readEntity.
     */
    @Override
    public void readEntity(Cursor cursor, QuestionExplainModel entity, int offset) {
        entity.url = cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
        entity.pic = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.analyse = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.id = cursor.getInt(offset + 3);
    }

    @Override
    public boolean hasKey(QuestionExplainModel entity) {
        // No key column.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}

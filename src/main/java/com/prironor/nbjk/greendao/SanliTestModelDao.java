/*
 * Maps SanliTestModel objects to rows of the three_force table for greenDAO's AbstractDao, with
 * the same ordinal scheme: statement parameters at ordinal plus one and cursor columns at offset
 * plus ordinal. Several fields are primitives here: id and chapter are long, and subject, cityid
 * and degree are int. Those fields are always bound and are read without a null check, while the
 * remaining fields stay nullable. Column names do not follow the field names, so any query must
 * use the names in Properties.
 */
package com.prironor.nbjk.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.database.DatabaseStatement;

/**
* DAO for table "three_force".
*/
public class SanliTestModelDao extends org.greenrobot.greendao.AbstractDao<SanliTestModel, Long> {

    /**
     * Name of the SQLite table whose rows this DAO reads and writes.
     */
    public static final String TABLENAME = "three_force";

    /**
     * Properties of entity SanliTestModel.<br/>
     * Can be used for referencing column names.
    */
    public static class Properties {
        /**
         * Id is a primitive long key stored in column ID, so an entity always holds some key value
         * and cannot use null to mean it has none.
         */
        public final static org.greenrobot.greendao.Property Id = new org.greenrobot.greendao.Property(0, long.class, "id", true, "ID");
        public final static org.greenrobot.greendao.Property OptionType = new org.greenrobot.greendao.Property(1, Integer.class, "optionType", false, "Type");
        /**
         * Many column names differ from their field names: chapter is stored in strTppe, answer in
         * AnswerTrue, optionA to optionD in An1 to An4, subject in kemu and carType in gs.
         * Hand-written SQL must use the column names given here.
         */
        public final static org.greenrobot.greendao.Property Chapter = new org.greenrobot.greendao.Property(2, long.class, "chapter", false, "strTppe");
        public final static org.greenrobot.greendao.Property Question = new org.greenrobot.greendao.Property(3, String.class, "question", false, "Question");
        public final static org.greenrobot.greendao.Property Media = new org.greenrobot.greendao.Property(4, String.class, "media", false, "media_url");
        public final static org.greenrobot.greendao.Property Answer = new org.greenrobot.greendao.Property(5, String.class, "answer", false, "AnswerTrue");
        public final static org.greenrobot.greendao.Property OptionA = new org.greenrobot.greendao.Property(6, String.class, "optionA", false, "An1");
        public final static org.greenrobot.greendao.Property OptionB = new org.greenrobot.greendao.Property(7, String.class, "optionB", false, "An2");
        public final static org.greenrobot.greendao.Property OptionC = new org.greenrobot.greendao.Property(8, String.class, "optionC", false, "An3");
        public final static org.greenrobot.greendao.Property OptionD = new org.greenrobot.greendao.Property(9, String.class, "optionD", false, "An4");
        public final static org.greenrobot.greendao.Property Explain = new org.greenrobot.greendao.Property(10, String.class, "explain", false, "explain");
        public final static org.greenrobot.greendao.Property Subject = new org.greenrobot.greendao.Property(11, int.class, "subject", false, "kemu");
        public final static org.greenrobot.greendao.Property CarType = new org.greenrobot.greendao.Property(12, String.class, "carType", false, "gs");
        public final static org.greenrobot.greendao.Property Cityid = new org.greenrobot.greendao.Property(13, int.class, "cityid", false, "cityid");
        public final static org.greenrobot.greendao.Property Keyword = new org.greenrobot.greendao.Property(14, String.class, "keyword", false, "keyword");
        public final static org.greenrobot.greendao.Property Degree = new org.greenrobot.greendao.Property(15, int.class, "degree", false, "diff_degree");
        /**
         * rate is a String here, unlike the Float error_rate in QuestionModel. It is bound and read as
         * text.
         */
        public final static org.greenrobot.greendao.Property Rate = new org.greenrobot.greendao.Property(16, String.class, "rate", false, "error_rate");
    }


    /**
     * Passes the DaoConfig and owning DaoSession to AbstractDao; this class keeps no state of its
     * own.
     */
    public SanliTestModelDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Copies one entity into a SQLiteStatement, putting the field with ordinal n at 1-based index
     * n + 1; rate, for example, has ordinal 16 and goes to index 17. The statement is cleared
     * first so skipped null fields end up NULL rather than keeping the previous row's values.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, SanliTestModel entity) {
        stmt.clearBindings();
        // The primitive id is bound unconditionally, so the statement always carries an explicit
        // key value, 0 included.
        stmt.bindLong(1, entity.getId());
 
        Integer optionType = entity.getOptionType();
        if (optionType != null) {
            stmt.bindLong(2, optionType);
        }
        // chapter, subject, cityid and degree are primitives and are bound every time. optionType
        // is an Integer and, like the String fields, is skipped when null.
        stmt.bindLong(3, entity.getChapter());
 
        String question = entity.getQuestion();
        if (question != null) {
            stmt.bindString(4, question);
        }
 
        String media = entity.getMedia();
        if (media != null) {
            stmt.bindString(5, media);
        }
 
        String answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindString(6, answer);
        }
 
        String optionA = entity.getOptionA();
        if (optionA != null) {
            stmt.bindString(7, optionA);
        }
 
        String optionB = entity.getOptionB();
        if (optionB != null) {
            stmt.bindString(8, optionB);
        }
 
        String optionC = entity.getOptionC();
        if (optionC != null) {
            stmt.bindString(9, optionC);
        }
 
        String optionD = entity.getOptionD();
        if (optionD != null) {
            stmt.bindString(10, optionD);
        }
 
        String explain = entity.getExplain();
        if (explain != null) {
            stmt.bindString(11, explain);
        }
        stmt.bindLong(12, entity.getSubject());
 
        String carType = entity.getCarType();
        if (carType != null) {
            stmt.bindString(13, carType);
        }
        stmt.bindLong(14, entity.getCityid());
 
        String keyword = entity.getKeyword();
        if (keyword != null) {
            stmt.bindString(15, keyword);
        }
        stmt.bindLong(16, entity.getDegree());
 
        String rate = entity.getRate();
        if (rate != null) {
            stmt.bindString(17, rate);
        }
    }

    /**
     * Binds exactly as the SQLiteStatement overload does, through greenDAO's DatabaseStatement
     * interface. Both bodies must keep the same indexes and null handling.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, SanliTestModel entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        Integer optionType = entity.getOptionType();
        if (optionType != null) {
            stmt.bindLong(2, optionType);
        }
        stmt.bindLong(3, entity.getChapter());
 
        String question = entity.getQuestion();
        if (question != null) {
            stmt.bindString(4, question);
        }
 
        String media = entity.getMedia();
        if (media != null) {
            stmt.bindString(5, media);
        }
 
        String answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindString(6, answer);
        }
 
        String optionA = entity.getOptionA();
        if (optionA != null) {
            stmt.bindString(7, optionA);
        }
 
        String optionB = entity.getOptionB();
        if (optionB != null) {
            stmt.bindString(8, optionB);
        }
 
        String optionC = entity.getOptionC();
        if (optionC != null) {
            stmt.bindString(9, optionC);
        }
 
        String optionD = entity.getOptionD();
        if (optionD != null) {
            stmt.bindString(10, optionD);
        }
 
        String explain = entity.getExplain();
        if (explain != null) {
            stmt.bindString(11, explain);
        }
        stmt.bindLong(12, entity.getSubject());
 
        String carType = entity.getCarType();
        if (carType != null) {
            stmt.bindString(13, carType);
        }
        stmt.bindLong(14, entity.getCityid());
 
        String keyword = entity.getKeyword();
        if (keyword != null) {
            stmt.bindString(15, keyword);
        }
        stmt.bindLong(16, entity.getDegree());
 
        String rate = entity.getRate();
        if (rate != null) {
            stmt.bindString(17, rate);
        }
    }

    /**
     * Returns the id boxed as a Long. Because id is a primitive, the result is null only when the
     * entity itself is null.
     */
    @Override
    public Long getKey(SanliTestModel entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Builds a new SanliTestModel from the row whose columns start at offset, passing values
     * positionally in constructor order. Columns 0, 2, 11, 13 and 15, which feed the primitives,
     * are read with no isNull check, so those columns are expected to hold values. The nullable
     * columns become null on SQL NULL.
     */
    @Override 
    public SanliTestModel readEntity(Cursor cursor, int offset) {
        SanliTestModel entity = new SanliTestModel(
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // optionType
            cursor.getLong(offset + 2), // chapter
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // question
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // media
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // answer
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // optionA
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // optionB
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // optionC
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // optionD
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // explain
            cursor.getInt(offset + 11), // subject
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // carType
            cursor.getInt(offset + 13), // cityid
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // keyword
            cursor.getInt(offset + 15), // degree
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16) // rate
        );
        return entity;
    }
    
    /**
     * Reads the key column with no null check, so unlike the question_info DAO it returns a Long
     * for every row.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    
    
    /**
     * Writes the row id reported by the insert into the entity's id and returns it as the key.
     */
    @Override
    public final Long updateKeyAfterInsert(SanliTestModel entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Refreshes an existing entity in place, overwriting every field. Primitive fields take the
     * cursor value directly, while nullable fields become null when their column is SQL NULL.
     */
    @Override
    public void readEntity(Cursor cursor, SanliTestModel entity, int offset) {
        entity.id = cursor.getLong(offset + 0);
        entity.optionType = cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1);
        entity.chapter = cursor.getLong(offset + 2);
        entity.question = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.media = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.answer = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
        entity.optionA = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
        entity.optionB = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
        entity.optionC = cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8);
        entity.optionD = cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9);
        entity.explain = cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10);
        entity.subject = cursor.getInt(offset + 11);
        entity.carType = cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12);
        entity.cityid = cursor.getInt(offset + 13);
        entity.keyword = cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14);
        entity.degree = cursor.getInt(offset + 15);
        entity.rate = cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16);
    }

    /**
     * Every call throws UnsupportedOperationException, whatever the entity; a primitive long id
     * has no unset state for this check to detect.
     */
    @Override
    public boolean hasKey(SanliTestModel entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /**
     * Reports to AbstractDao that rows of this entity may be updated, not only inserted and read.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}

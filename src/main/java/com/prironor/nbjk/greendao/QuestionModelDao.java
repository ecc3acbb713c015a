/*
 * Maps QuestionModel objects to rows of the question_info table for greenDAO's AbstractDao, which
 * decides when each method runs. When a row is written, a bindValues overload fills a prepared
 * statement. When a row is loaded, a readEntity overload turns the current cursor row back into an
 * object. getKey, readKey, hasKey and updateKeyAfterInsert give the base class the Long primary
 * key. Every method relies on one fixed column order, the ordinals 0 to 30 in Properties, with
 * statement parameters at ordinal plus one and cursor columns at offset plus ordinal, so a column
 * change must be made in Properties, both bindValues overloads and both readEntity overloads
 * together.
 */
package com.prironor.nbjk.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.database.DatabaseStatement;

/**
* DAO for table "question_info".
*/
public class QuestionModelDao extends org.greenrobot.greendao.AbstractDao<QuestionModel, Long> {

    /**
     * Name of the SQLite table whose rows this DAO reads and writes.
     */
    public static final String TABLENAME = "question_info";

    /**
     * Properties of entity QuestionModel.<br/>
     * Can be used for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property holds its ordinal, Java type, field name, primary-key flag and column
         * name, and the ordinal is the position used in every bind and read below. QId is the only
         * property flagged as key and maps to the lowercase column id, while every other column
         * name is the upper-cased field name, for example explain_gif in EXPLAIN_GIF.
         */
        public final static org.greenrobot.greendao.Property QId = new org.greenrobot.greendao.Property(0, Long.class, "qId", true, "id");
        /**
         * Ordinals 1 to 26 are all String properties, so they are bound with bindString and read
         * with getString.
         */
        public final static org.greenrobot.greendao.Property Answer = new org.greenrobot.greendao.Property(1, String.class, "answer", false, "ANSWER");
        public final static org.greenrobot.greendao.Property Answerkeyword = new org.greenrobot.greendao.Property(2, String.class, "answerkeyword", false, "ANSWERKEYWORD");
        public final static org.greenrobot.greendao.Property Explain_gif = new org.greenrobot.greendao.Property(3, String.class, "explain_gif", false, "EXPLAIN_GIF");
        public final static org.greenrobot.greendao.Property Explain_jq = new org.greenrobot.greendao.Property(4, String.class, "explain_jq", false, "EXPLAIN_JQ");
        public final static org.greenrobot.greendao.Property Explain_js = new org.greenrobot.greendao.Property(5, String.class, "explain_js", false, "EXPLAIN_JS");
        public final static org.greenrobot.greendao.Property Explain_mp3 = new org.greenrobot.greendao.Property(6, String.class, "explain_mp3", false, "EXPLAIN_MP3");
        public final static org.greenrobot.greendao.Property Image = new org.greenrobot.greendao.Property(7, String.class, "image", false, "IMAGE");
        public final static org.greenrobot.greendao.Property Image_ydt = new org.greenrobot.greendao.Property(8, String.class, "image_ydt", false, "IMAGE_YDT");
        public final static org.greenrobot.greendao.Property Issue = new org.greenrobot.greendao.Property(9, String.class, "issue", false, "ISSUE");
        public final static org.greenrobot.greendao.Property Opts = new org.greenrobot.greendao.Property(10, String.class, "opts", false, "OPTS");
        public final static org.greenrobot.greendao.Property Skillkeyword = new org.greenrobot.greendao.Property(11, String.class, "skillkeyword", false, "SKILLKEYWORD");
        public final static org.greenrobot.greendao.Property Titlekeyword = new org.greenrobot.greendao.Property(12, String.class, "titlekeyword", false, "TITLEKEYWORD");
        public final static org.greenrobot.greendao.Property Issuemp3 = new org.greenrobot.greendao.Property(13, String.class, "issuemp3", false, "ISSUEMP3");
        public final static org.greenrobot.greendao.Property Answermp3 = new org.greenrobot.greendao.Property(14, String.class, "answermp3", false, "ANSWERMP3");
        public final static org.greenrobot.greendao.Property Explainjsmp3 = new org.greenrobot.greendao.Property(15, String.class, "explainjsmp3", false, "EXPLAINJSMP3");
        public final static org.greenrobot.greendao.Property Subject = new org.greenrobot.greendao.Property(16, String.class, "subject", false, "SUBJECT");
        public final static org.greenrobot.greendao.Property Lice_car = new org.greenrobot.greendao.Property(17, String.class, "lice_car", false, "LICE_CAR");
        public final static org.greenrobot.greendao.Property Lice_bus = new org.greenrobot.greendao.Property(18, String.class, "lice_bus", false, "LICE_BUS");
        public final static org.greenrobot.greendao.Property Lice_truck = new org.greenrobot.greendao.Property(19, String.class, "lice_truck", false, "LICE_TRUCK");
        public final static org.greenrobot.greendao.Property Lice_moto = new org.greenrobot.greendao.Property(20, String.class, "lice_moto", false, "LICE_MOTO");
        public final static org.greenrobot.greendao.Property Seque_issue_name = new org.greenrobot.greendao.Property(21, String.class, "seque_issue_name", false, "SEQUE_ISSUE_NAME");
        public final static org.greenrobot.greendao.Property Place_issue_name = new org.greenrobot.greendao.Property(22, String.class, "place_issue_name", false, "PLACE_ISSUE_NAME");
        public final static org.greenrobot.greendao.Property Excell_issue_name = new org.greenrobot.greendao.Property(23, String.class, "excell_issue_name", false, "EXCELL_ISSUE_NAME");
        public final static org.greenrobot.greendao.Property Class_issue_name = new org.greenrobot.greendao.Property(24, String.class, "class_issue_name", false, "CLASS_ISSUE_NAME");
        public final static org.greenrobot.greendao.Property Chapter_id = new org.greenrobot.greendao.Property(25, String.class, "chapter_id", false, "CHAPTER_ID");
        public final static org.greenrobot.greendao.Property Diff_degree = new org.greenrobot.greendao.Property(26, String.class, "diff_degree", false, "DIFF_DEGREE");
        /**
         * Question_type, Is_new and Id_ydt are Integer and Error_rate is Float, which is why
         * ordinals 27 to 30 use bindLong, bindDouble, getInt and getFloat instead of the string
         * calls used for the columns before them.
         */
        public final static org.greenrobot.greendao.Property Question_type = new org.greenrobot.greendao.Property(27, Integer.class, "question_type", false, "QUESTION_TYPE");
        public final static org.greenrobot.greendao.Property Is_new = new org.greenrobot.greendao.Property(28, Integer.class, "is_new", false, "IS_NEW");
        public final static org.greenrobot.greendao.Property Id_ydt = new org.greenrobot.greendao.Property(29, Integer.class, "id_ydt", false, "ID_YDT");
        public final static org.greenrobot.greendao.Property Error_rate = new org.greenrobot.greendao.Property(30, Float.class, "error_rate", false, "ERROR_RATE");
    }


    /**
     * Passes the DaoConfig describing this table and the DaoSession that owns the DAO straight to
     * AbstractDao; this class keeps no state of its own.
     */
    public QuestionModelDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Copies one entity into an Android SQLiteStatement for a write. Parameters are 1-based while
     * ordinals start at 0, so the field with ordinal n goes to index n + 1. For example, answer
     * with ordinal 1 goes to index 2, and error_rate with ordinal 30 goes to index 31.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, QuestionModel entity) {
        // Statements are reused across rows and null fields are skipped rather than bound. Without
        // this clear, a slot whose field is null would keep the previous row's value instead of
        // being NULL.
        stmt.clearBindings();
 
        // A null qId leaves parameter 1 unbound after the clear, so the statement carries NULL for
        // the key column.
        Long qId = entity.getQId();
        if (qId != null) {
            stmt.bindLong(1, qId);
        }
 
        // Each String field follows the same rule: bound with bindString only when non-null,
        // otherwise left NULL.
        String answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindString(2, answer);
        }
 
        String answerkeyword = entity.getAnswerkeyword();
        if (answerkeyword != null) {
            stmt.bindString(3, answerkeyword);
        }
 
        String explain_gif = entity.getExplain_gif();
        if (explain_gif != null) {
            stmt.bindString(4, explain_gif);
        }
 
        String explain_jq = entity.getExplain_jq();
        if (explain_jq != null) {
            stmt.bindString(5, explain_jq);
        }
 
        String explain_js = entity.getExplain_js();
        if (explain_js != null) {
            stmt.bindString(6, explain_js);
        }
 
        String explain_mp3 = entity.getExplain_mp3();
        if (explain_mp3 != null) {
            stmt.bindString(7, explain_mp3);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(8, image);
        }
 
        String image_ydt = entity.getImage_ydt();
        if (image_ydt != null) {
            stmt.bindString(9, image_ydt);
        }
 
        String issue = entity.getIssue();
        if (issue != null) {
            stmt.bindString(10, issue);
        }
 
        String opts = entity.getOpts();
        if (opts != null) {
            stmt.bindString(11, opts);
        }
 
        String skillkeyword = entity.getSkillkeyword();
        if (skillkeyword != null) {
            stmt.bindString(12, skillkeyword);
        }
 
        String titlekeyword = entity.getTitlekeyword();
        if (titlekeyword != null) {
            stmt.bindString(13, titlekeyword);
        }
 
        String issuemp3 = entity.getIssuemp3();
        if (issuemp3 != null) {
            stmt.bindString(14, issuemp3);
        }
 
        String answermp3 = entity.getAnswermp3();
        if (answermp3 != null) {
            stmt.bindString(15, answermp3);
        }
 
        String explainjsmp3 = entity.getExplainjsmp3();
        if (explainjsmp3 != null) {
            stmt.bindString(16, explainjsmp3);
        }
 
        String subject = entity.getSubject();
        if (subject != null) {
            stmt.bindString(17, subject);
        }
 
        String lice_car = entity.getLice_car();
        if (lice_car != null) {
            stmt.bindString(18, lice_car);
        }
 
        String lice_bus = entity.getLice_bus();
        if (lice_bus != null) {
            stmt.bindString(19, lice_bus);
        }
 
        String lice_truck = entity.getLice_truck();
        if (lice_truck != null) {
            stmt.bindString(20, lice_truck);
        }
 
        String lice_moto = entity.getLice_moto();
        if (lice_moto != null) {
            stmt.bindString(21, lice_moto);
        }
 
        String seque_issue_name = entity.getSeque_issue_name();
        if (seque_issue_name != null) {
            stmt.bindString(22, seque_issue_name);
        }
 
        String place_issue_name = entity.getPlace_issue_name();
        if (place_issue_name != null) {
            stmt.bindString(23, place_issue_name);
        }
 
        String excell_issue_name = entity.getExcell_issue_name();
        if (excell_issue_name != null) {
            stmt.bindString(24, excell_issue_name);
        }
 
        String class_issue_name = entity.getClass_issue_name();
        if (class_issue_name != null) {
            stmt.bindString(25, class_issue_name);
        }
 
        String chapter_id = entity.getChapter_id();
        if (chapter_id != null) {
            stmt.bindString(26, chapter_id);
        }
 
        String diff_degree = entity.getDiff_degree();
        if (diff_degree != null) {
            stmt.bindString(27, diff_degree);
        }
 
        // Integer values are widened to long for bindLong. readEntity narrows them back with
        // getInt, so the stored value fits an int whenever it was written from here.
        Integer question_type = entity.getQuestion_type();
        if (question_type != null) {
            stmt.bindLong(28, question_type);
        }
 
        Integer is_new = entity.getIs_new();
        if (is_new != null) {
            stmt.bindLong(29, is_new);
        }
 
        Integer id_ydt = entity.getId_ydt();
        if (id_ydt != null) {
            stmt.bindLong(30, id_ydt);
        }
 
        // The Float is widened to double for bindDouble, and getFloat in readEntity returns it to
        // float precision.
        Float error_rate = entity.getError_rate();
        if (error_rate != null) {
            stmt.bindDouble(31, error_rate);
        }
    }

    /**
     * Binds exactly as the SQLiteStatement overload does, but through greenDAO's DatabaseStatement
     * interface. The two bodies must keep the same indexes and null handling, or rows written
     * through one path would not match rows written through the other.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, QuestionModel entity) {
        stmt.clearBindings();
 
        Long qId = entity.getQId();
        if (qId != null) {
            stmt.bindLong(1, qId);
        }
 
        String answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindString(2, answer);
        }
 
        String answerkeyword = entity.getAnswerkeyword();
        if (answerkeyword != null) {
            stmt.bindString(3, answerkeyword);
        }
 
        String explain_gif = entity.getExplain_gif();
        if (explain_gif != null) {
            stmt.bindString(4, explain_gif);
        }
 
        String explain_jq = entity.getExplain_jq();
        if (explain_jq != null) {
            stmt.bindString(5, explain_jq);
        }
 
        String explain_js = entity.getExplain_js();
        if (explain_js != null) {
            stmt.bindString(6, explain_js);
        }
 
        String explain_mp3 = entity.getExplain_mp3();
        if (explain_mp3 != null) {
            stmt.bindString(7, explain_mp3);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(8, image);
        }
 
        String image_ydt = entity.getImage_ydt();
        if (image_ydt != null) {
            stmt.bindString(9, image_ydt);
        }
 
        String issue = entity.getIssue();
        if (issue != null) {
            stmt.bindString(10, issue);
        }
 
        String opts = entity.getOpts();
        if (opts != null) {
            stmt.bindString(11, opts);
        }
 
        String skillkeyword = entity.getSkillkeyword();
        if (skillkeyword != null) {
            stmt.bindString(12, skillkeyword);
        }
 
        String titlekeyword = entity.getTitlekeyword();
        if (titlekeyword != null) {
            stmt.bindString(13, titlekeyword);
        }
 
        String issuemp3 = entity.getIssuemp3();
        if (issuemp3 != null) {
            stmt.bindString(14, issuemp3);
        }
 
        String answermp3 = entity.getAnswermp3();
        if (answermp3 != null) {
            stmt.bindString(15, answermp3);
        }
 
        String explainjsmp3 = entity.getExplainjsmp3();
        if (explainjsmp3 != null) {
            stmt.bindString(16, explainjsmp3);
        }
 
        String subject = entity.getSubject();
        if (subject != null) {
            stmt.bindString(17, subject);
        }
 
        String lice_car = entity.getLice_car();
        if (lice_car != null) {
            stmt.bindString(18, lice_car);
        }
 
        String lice_bus = entity.getLice_bus();
        if (lice_bus != null) {
            stmt.bindString(19, lice_bus);
        }
 
        String lice_truck = entity.getLice_truck();
        if (lice_truck != null) {
            stmt.bindString(20, lice_truck);
        }
 
        String lice_moto = entity.getLice_moto();
        if (lice_moto != null) {
            stmt.bindString(21, lice_moto);
        }
 
        String seque_issue_name = entity.getSeque_issue_name();
        if (seque_issue_name != null) {
            stmt.bindString(22, seque_issue_name);
        }
 
        String place_issue_name = entity.getPlace_issue_name();
        if (place_issue_name != null) {
            stmt.bindString(23, place_issue_name);
        }
 
        String excell_issue_name = entity.getExcell_issue_name();
        if (excell_issue_name != null) {
            stmt.bindString(24, excell_issue_name);
        }
 
        String class_issue_name = entity.getClass_issue_name();
        if (class_issue_name != null) {
            stmt.bindString(25, class_issue_name);
        }
 
        String chapter_id = entity.getChapter_id();
        if (chapter_id != null) {
            stmt.bindString(26, chapter_id);
        }
 
        String diff_degree = entity.getDiff_degree();
        if (diff_degree != null) {
            stmt.bindString(27, diff_degree);
        }
 
        Integer question_type = entity.getQuestion_type();
        if (question_type != null) {
            stmt.bindLong(28, question_type);
        }
 
        Integer is_new = entity.getIs_new();
        if (is_new != null) {
            stmt.bindLong(29, is_new);
        }
 
        Integer id_ydt = entity.getId_ydt();
        if (id_ydt != null) {
            stmt.bindLong(30, id_ydt);
        }
 
        Float error_rate = entity.getError_rate();
        if (error_rate != null) {
            stmt.bindDouble(31, error_rate);
        }
    }

    /**
     * Returns qId as the entity's key, or null when the entity itself is null or its qId is not
     * set.
     */
    @Override
    public Long getKey(QuestionModel entity) {
        if(entity != null) {
            return entity.getQId();
        } else {
            return null;
        }
    }

    /**
     * Builds a new QuestionModel from the cursor row whose columns for this entity start at
     * offset, which is nonzero when they follow other columns in the same row. Each column is
     * tested with isNull first, so SQL NULL becomes a Java null rather than a number. The 31
     * arguments are passed positionally and must match the QuestionModel constructor's parameter
     * order.
     */
    @Override 
    public QuestionModel readEntity(Cursor cursor, int offset) {
        // With offset 5, for example, qId comes from cursor column 5, answer from column 6 and
        // error_rate from column 35.
        QuestionModel entity = new QuestionModel(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // qId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // answer
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // answerkeyword
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // explain_gif
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // explain_jq
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // explain_js
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // explain_mp3
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // image
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // image_ydt
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // issue
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // opts
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // skillkeyword
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // titlekeyword
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // issuemp3
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // answermp3
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // explainjsmp3
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // subject
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // lice_car
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // lice_bus
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // lice_truck
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // lice_moto
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // seque_issue_name
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // place_issue_name
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // excell_issue_name
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // class_issue_name
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // chapter_id
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // diff_degree
            cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27), // question_type
            cursor.isNull(offset + 28) ? null : cursor.getInt(offset + 28), // is_new
            cursor.isNull(offset + 29) ? null : cursor.getInt(offset + 29), // id_ydt
            cursor.isNull(offset + 30) ? null : cursor.getFloat(offset + 30) // error_rate
        );
        return entity;
    }
    
    /**
     * Reads only the key column at offset and returns null when it holds SQL NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
    
    /**
     * Stores the row id reported by the insert into qId and returns it as the key, so an entity
     * inserted with a null qId holds its key afterwards.
     */
    @Override
    public final Long updateKeyAfterInsert(QuestionModel entity, long rowId) {
        entity.setQId(rowId);
        return rowId;
    }

    /**
     * Refreshes an existing entity in place by assigning its fields directly rather than through
     * setters. Every field is overwritten, including with null when the column is NULL, so no
     * earlier value survives the refresh.
     */
    @Override
    public void readEntity(Cursor cursor, QuestionModel entity, int offset) {
        // Same ordinals and offset arithmetic as the constructor-based readEntity above; the two
        // must stay in step.
        entity.qId = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.answer = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.answerkeyword = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.explain_gif = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.explain_jq = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.explain_js = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
        entity.explain_mp3 = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
        entity.image = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
        entity.image_ydt = cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8);
        entity.issue = cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9);
        entity.opts = cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10);
        entity.skillkeyword = cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11);
        entity.titlekeyword = cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12);
        entity.issuemp3 = cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13);
        entity.answermp3 = cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14);
        entity.explainjsmp3 = cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15);
        entity.subject = cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16);
        entity.lice_car = cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17);
        entity.lice_bus = cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18);
        entity.lice_truck = cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19);
        entity.lice_moto = cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20);
        entity.seque_issue_name = cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21);
        entity.place_issue_name = cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22);
        entity.excell_issue_name = cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23);
        entity.class_issue_name = cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24);
        entity.chapter_id = cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25);
        entity.diff_degree = cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26);
        // Integer and Float columns become null on SQL NULL, exactly as the String columns do.
        entity.question_type = cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27);
        entity.is_new = cursor.isNull(offset + 28) ? null : cursor.getInt(offset + 28);
        entity.id_ydt = cursor.isNull(offset + 29) ? null : cursor.getInt(offset + 29);
        entity.error_rate = cursor.isNull(offset + 30) ? null : cursor.getFloat(offset + 30);
    }

    /**
     * Tells the base class whether the entity already carries a key: true only when qId is
     * non-null.
     */
    @Override
    public boolean hasKey(QuestionModel entity) {
        // Unlike getKey, there is no null check on the entity itself, so the argument must be
        // non-null.
        return entity.getQId() != null;
    }

    /**
     * Reports to AbstractDao that rows of this entity may be updated, not only inserted and read.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}

/*
 * Plain entity holding a category's id and text fields, plus links to the session and DAO that
 * setDaoSession binds.
 */
package com.prironor.nbjk.greendao;

public class QuestionCategory {
    public Long id;

    public String name;
    public String code;
    public String extra;
    public String remark;
    public String icon;

    /**
     * Transient, so Java serialization skips them; both stay null until setDaoSession runs, and a
     * null session clears both.
     */
    public transient QuestionCategoryModelDao questionCategoryDao;
    public transient DaoSession daoSession;

    /**
     * Arguments come in the order id, name, code, icon, remark, extra, which differs from the
     * field order, so positional calls must follow this list.
     */
    public QuestionCategory(Long id, String name, String code, String icon, String remark, String extra) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.icon = icon;
        this.remark = remark;
        this.extra = extra;
    }

    public QuestionCategory() {
    }


    public void setDaoSession(DaoSession session) {
        this.daoSession = session;
        questionCategoryDao = session != null ? session.getQuestionCategoryDao() : null;
    }

    public String getIcon() {
        return this.icon;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getName() {
        return this.name;
    }

    public String getCode() {
        return this.code;
    }

    public Long getId() {
        return this.id;
    }

    public String getExtra() {
        return this.extra;
    }
}

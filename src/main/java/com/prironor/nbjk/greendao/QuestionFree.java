/*
 * Entity with a title and type code whose linked QuestionModel is fetched lazily through the bound
 * session and cached together with the key it was loaded for.
 */
package com.prironor.nbjk.greendao;

import org.greenrobot.greendao.DaoException;

public class QuestionFree {

    public Long id;

    public String title;

    public String typeCode;

    public QuestionModel question;

    /**
     * Null means nothing resolved yet, so the next getQuestion call loads.
     */
    public transient Long question__resolvedKey;

    public transient QuestionFreeModelDao questionFreeDao;
    public transient DaoSession daoSession;

    public QuestionFree(Long id, String title, String typeCode) {
        this.id = id;
        this.title = title;
        this.typeCode = typeCode;
    }

    public QuestionFree() {
    }


    public void setDaoSession(DaoSession session) {
        this.daoSession = session;
        questionFreeDao = session != null ? session.getQuestionFreeModelDao() : null;
    }

    public String getTypeCode() {
        return this.typeCode;
    }

    /**
     * To-one relationship, resolved on first access.
     */
    public QuestionModel getQuestion() {
        // The to-one key is this entity's own id, so it loads the QuestionModel sharing that id.
        Long __key = this.id;
        // Reloads when nothing is cached or the id changed since the last load; for example,
        // moving the id from 5 to 6 triggers a fresh load for 6. With a null id the stored key
        // stays null, so every call repeats the lookup.
        if (question__resolvedKey == null || !question__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            QuestionModelDao targetDao = daoSession.getQuestionModelDao();
            QuestionModel questionNew = targetDao.load(__key);
            // Question and key are set together under the lock so no thread sees a new question
            // paired with an old key; the load itself runs outside it.
            synchronized (this) {
                question = questionNew;
                question__resolvedKey = __key;
            }
        }
        return question;
    }

    public Long getId() {
        return this.id;
    }

    public String getTitle() {
        return this.title;
    }
}

/*
 * Holds one question record: a title, four option texts, the correct answer, an analysis and two
 * timestamps, with plain getters and setters over public fields. Attaching a greenDAO session
 * caches that session's matching DAO on the object. The question id shares storage with option B,
 * so the two accessor pairs read and write one field.
 */
package com.prironor.nbjk.model;

import com.prironor.nbjk.greendao.CollectOrErrorQuestionModelDao;
import com.prironor.nbjk.greendao.DaoSession;

public class CollectOrErrorQuestionModel {
    public Long id;//题目ID
    public String title;//题目标题
    public String optionA;//选项A
    public String optionB;//选项B
    public String optionC;//选项C
    public String optionD;//选项D
    public String answer;//正确答案
    public String analysis;//解析
    public Long createTime;
    public Long updateTime;

/**
 * Assigns each argument to the field of the same name, in declaration order.
 */
public CollectOrErrorQuestionModel(Long id, String title, String optionA,
        String optionB, String optionC, String optionD, String answer,
        String analysis, Long createTime, Long updateTime) {
    this.id = id;
    this.title = title;
    this.optionA = optionA;
    this.optionB = optionB;
    this.optionC = optionC;
    this.optionD = optionD;
    this.answer = answer;
    this.analysis = analysis;
    this.createTime = createTime;
    this.updateTime = updateTime;
}
public CollectOrErrorQuestionModel() {
}
public Long getId() {
    return this.id;
}
public void setId(Long id) {
    this.id = id;
}
public String getTitle() {
    return this.title;
}
public void setTitle(String title) {
    this.title = title;
}
public String getOptionA() {
    return this.optionA;
}
public void setOptionA(String optionA) {
    this.optionA = optionA;
}
public String getOptionB() {
    return this.optionB;
}
public void setOptionB(String optionB) {
    this.optionB = optionB;
}
/**
 * The question id is kept in optionB (column QUESTION_ID).
 */
public String getQuestionId() {
    return this.optionB;
}
/**
 * Writes optionB, so setQuestionId("42") followed by getOptionB() returns "42" and replaces any
 * option B text.
 */
public void setQuestionId(String questionId) {
    this.optionB = questionId;
}
public String getOptionC() {
    return this.optionC;
}
public void setOptionC(String optionC) {
    this.optionC = optionC;
}
public String getOptionD() {
    return this.optionD;
}
public void setOptionD(String optionD) {
    this.optionD = optionD;
}
public String getAnswer() {
    return this.answer;
}
public void setAnswer(String answer) {
    this.answer = answer;
}
public String getAnalysis() {
    return this.analysis;
}
public void setAnalysis(String analysis) {
    this.analysis = analysis;
}
public Long getCreateTime() {
    return this.createTime;
}
public void setCreateTime(Long createTime) {
    this.createTime = createTime;
}
public Long getUpdateTime() {
    return this.updateTime;
}
public void setUpdateTime(Long updateTime) {
    this.updateTime = updateTime;
}

/**
 * transient keeps the session and DAO out of Java serialization; both stay null until attach runs.
 */
public transient DaoSession daoSession;
public transient CollectOrErrorQuestionModelDao myDao;
public void attach(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session clears myDao too, leaving both references null rather than a stale DAO.
        myDao = daoSession != null ? daoSession.getCollectOrErrorQuestionModelDao() : null;
}

}

/*
 * Stores one mock-exam result: paper name, date, start and end times, duration, correct count,
 * vehicle type and subject, all as strings beside a Long id. Plain getters and setters expose the
 * public fields, and attach links a greenDAO session and caches its exam-result DAO. Text values
 * are stored as given, with no parsing or format checks.
 */
package com.prironor.nbjk.model;

import com.prironor.nbjk.greendao.DaoSession;
import com.prironor.nbjk.greendao.ExamResultModelDao;

/**
 * 用于内部数据库生成考试模拟成绩表
 */
public class ExamResultModel {
    /**
     * Boxed Long, so unlike a primitive long it can hold null.
     */
    public Long id;
    public String examName;//卷名
    public String examDate;//考试日期
    public String startTime;//开始时间
    public String endTime;//结束时间
    /**
     * duration is stored on its own; nothing here derives it from startTime and endTime, so the
     * three values can disagree.
     */
    public String duration;//考试耗时
    /**
     * Every value is held as a string, so counts must be parsed before any arithmetic.
     */
    public String correctCount;//正确数
    public String carType;//车型
    public String subject;//科目

    /**
     * Argument order differs from field order: examDate comes last, after subject. A call with ("A",
     * "t1", ...) puts "A" in examName, not examDate.
     */
    public ExamResultModel(Long id, String examName, String startTime,
            String endTime, String duration, String correctCount, String carType,
            String subject, String examDate) {
        this.id = id;
        this.examName = examName;
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;
        this.correctCount = correctCount;
        this.carType = carType;
        this.subject = subject;
        this.examDate = examDate;
    }

    /**
     * The no-argument constructor leaves every field null for the setters to fill in.
     */
    public ExamResultModel() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getExamName() {
        return this.examName;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getDuration() {
        return this.duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getCorrectCount() {
        return this.correctCount;
    }

    public void setCorrectCount(String correctCount) {
        this.correctCount = correctCount;
    }

    public String getCarType() {
        return this.carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getSubject() {
        return this.subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getExamDate() {
        return this.examDate;
    }

    public void setExamDate(String examDate) {
        this.examDate = examDate;
    }

    /**
     * Marked transient, so the session and DAO are left out of Java serialization and are null
     * after deserialization until attach runs again.
     */
    public transient DaoSession daoSession;

    public transient ExamResultModelDao myDao;

    public void attach(DaoSession daoSession) {
            this.daoSession = daoSession;
            // A null session also nulls myDao, so the two references never point at different
            // sessions.
            myDao = daoSession != null ? daoSession.getExamResultModelDao() : null;
    }
}

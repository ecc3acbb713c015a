/*
 * Plain data holder for one question row: every column is a public field with a getter, and only
 * id and answer also have setters, so apart from direct field writes a loaded row changes just its
 * key and its answer text. The constructor takes all seventeen columns in one fixed order.
 */
package com.prironor.nbjk.greendao;

/**
 * One row of the three-force test table "three_force", read through SanliTestModelDao. answer holds
 * the number ("1" to "4") of the right option until QuestionRepository replaces it with that option's text.
 */
public class SanliTestModel {

    public long id;
    /**
     * optionType is a boxed Integer, unlike the int columns, so it can be null, and unboxing it
     * into an int throws when it is.
     */
    public Integer optionType;
    public long chapter;
    public String question;
    public String media;
    public String answer;
    public String optionA;
    public String optionB;
    public String optionC;
    public String optionD;
    public String explain;
    public int subject;
    public String carType;
    public int cityid;
    public String keyword;
    public int degree;
    public String rate;

    /**
     * Eleven of the seventeen arguments are Strings, so swapping two of them, for example optionA
     * and optionB, still compiles and silently stores the wrong column.
     */
    public SanliTestModel(long id, Integer optionType, long chapter, String question, String media,
            String answer, String optionA, String optionB, String optionC, String optionD, String explain,
            int subject, String carType, int cityid, String keyword, int degree, String rate) {
        this.id = id;
        this.optionType = optionType;
        this.chapter = chapter;
        this.question = question;
        this.media = media;
        this.answer = answer;
        this.optionA = optionA;
        this.optionB = optionB;
        this.optionC = optionC;
        this.optionD = optionD;
        this.explain = explain;
        this.subject = subject;
        this.carType = carType;
        this.cityid = cityid;
        this.keyword = keyword;
        this.degree = degree;
        this.rate = rate;
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Integer getOptionType() {
        return this.optionType;
    }

    public long getChapter() {
        return this.chapter;
    }

    public String getQuestion() {
        return this.question;
    }

    public String getMedia() {
        return this.media;
    }

    public String getAnswer() {
        return this.answer;
    }

    /**
     * No check is made here, so whatever text is passed replaces the stored answer as it is.
     */
    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getOptionA() {
        return this.optionA;
    }

    public String getOptionB() {
        return this.optionB;
    }

    public String getOptionC() {
        return this.optionC;
    }

    public String getOptionD() {
        return this.optionD;
    }

    public String getExplain() {
        return this.explain;
    }

    public int getSubject() {
        return this.subject;
    }

    public String getCarType() {
        return this.carType;
    }

    public int getCityid() {
        return this.cityid;
    }

    public String getKeyword() {
        return this.keyword;
    }

    public int getDegree() {
        return this.degree;
    }

    public String getRate() {
        return this.rate;
    }
}

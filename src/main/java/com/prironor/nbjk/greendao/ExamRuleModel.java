/*
 * Holds one exam rule as public int and String fields that the constructor sets once and the
 * getters return unchanged; there are no setters, though the public fields can still be written
 * directly.
 */
package com.prironor.nbjk.greendao;

/**
 * One exam rule of "t_app_exam_rule": how many questions of each type a mock exam takes from one chapter
 * for a licence code (carType, e.g. "xc") and subject.
 */
public class ExamRuleModel {

    public int id;
    public String carType;
    public String subject;
    public int chapterId;
    /**
     * Stored on its own, apart from the per-type counts below; this class never derives it from
     * them or checks it against them.
     */
    public int totalCount;
    public int judgeCount;
    public int choiceCount;
    public int multipleChoiceCount;
    public int difficultCount;
    public int cityId;

    /**
     * Arguments map to fields in declaration order; eight of the ten are ints, so swapping, say,
     * judgeCount and choiceCount compiles without error and only shows up as wrong question
     * counts.
     */
    public ExamRuleModel(int id, String carType, String subject, int chapterId, int totalCount,
            int judgeCount, int choiceCount, int multipleChoiceCount, int difficultCount, int cityId) {
        this.id = id;
        this.carType = carType;
        this.subject = subject;
        this.chapterId = chapterId;
        this.totalCount = totalCount;
        this.judgeCount = judgeCount;
        this.choiceCount = choiceCount;
        this.multipleChoiceCount = multipleChoiceCount;
        this.difficultCount = difficultCount;
        this.cityId = cityId;
    }

    public int getId() {
        return this.id;
    }

    public String getCarType() {
        return this.carType;
    }

    public String getSubject() {
        return this.subject;
    }

    public int getChapterId() {
        return this.chapterId;
    }

    public int getTotalCount() {
        return this.totalCount;
    }

    public int getJudgeCount() {
        return this.judgeCount;
    }

    public int getChoiceCount() {
        return this.choiceCount;
    }

    public int getMultipleChoiceCount() {
        return this.multipleChoiceCount;
    }

    public int getDifficultCount() {
        return this.difficultCount;
    }

    public int getCityId() {
        return this.cityId;
    }
}

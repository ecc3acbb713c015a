/*
 * Holds one question row as plain public fields: the constructor fills all 31 fields from 31
 * arguments in declaration order, and each getter returns its field unchanged. Only the key, qId,
 * has a setter; the other fields have getters only, though being public they can still be written
 * directly.
 */
package com.prironor.nbjk.greendao;

/**
 * One row of the bundled question table "question_info", read through QuestionModelDao. The rows are
 * read-only here; only the key has a setter, for the DAO.
 */
public class QuestionModel {

    /**
     * Boxed Long rather than long, so the key can be null; code that unboxes it, as in a
     * comparison with a long, must check for null first.
     */
    public Long qId;
    public String answer;
    public String answerkeyword;
    public String explain_gif;
    public String explain_jq;
    public String explain_js;
    public String explain_mp3;
    public String image;
    public String image_ydt;
    public String issue;
    public String opts;
    public String skillkeyword;
    public String titlekeyword;
    public String issuemp3;
    public String answermp3;
    public String explainjsmp3;
    public String subject;
    public String lice_car;
    public String lice_bus;
    public String lice_truck;
    public String lice_moto;
    public String seque_issue_name;
    public String place_issue_name;
    public String excell_issue_name;
    public String class_issue_name;
    /**
     * Kept as a String, while ExamRuleModel.chapterId is an int, so matching a question to an exam
     * rule needs a conversion such as Integer.parseInt, which throws NumberFormatException on null
     * or non-numeric text.
     */
    public String chapter_id;
    public String diff_degree;
    /**
     * This field and the three below it are boxed types, so each can be null; assigning one to an
     * int or float, or comparing it with an int, unboxes it and throws NullPointerException on
     * null.
     */
    public Integer question_type;
    public Integer is_new;
    public Integer id_ydt;
    public Float error_rate;

    /**
     * Each parameter goes to the field of the same name, in the same order; since most are
     * Strings, two swapped arguments still compile and only show up as wrong data.
     */
    public QuestionModel(Long qId, String answer, String answerkeyword, String explain_gif, String explain_jq,
            String explain_js, String explain_mp3, String image, String image_ydt, String issue, String opts,
            String skillkeyword, String titlekeyword, String issuemp3, String answermp3, String explainjsmp3,
            String subject, String lice_car, String lice_bus, String lice_truck, String lice_moto,
            String seque_issue_name, String place_issue_name, String excell_issue_name,
            String class_issue_name, String chapter_id, String diff_degree, Integer question_type,
            Integer is_new, Integer id_ydt, Float error_rate) {
        this.qId = qId;
        this.answer = answer;
        this.answerkeyword = answerkeyword;
        this.explain_gif = explain_gif;
        this.explain_jq = explain_jq;
        this.explain_js = explain_js;
        this.explain_mp3 = explain_mp3;
        this.image = image;
        this.image_ydt = image_ydt;
        this.issue = issue;
        this.opts = opts;
        this.skillkeyword = skillkeyword;
        this.titlekeyword = titlekeyword;
        this.issuemp3 = issuemp3;
        this.answermp3 = answermp3;
        this.explainjsmp3 = explainjsmp3;
        this.subject = subject;
        this.lice_car = lice_car;
        this.lice_bus = lice_bus;
        this.lice_truck = lice_truck;
        this.lice_moto = lice_moto;
        this.seque_issue_name = seque_issue_name;
        this.place_issue_name = place_issue_name;
        this.excell_issue_name = excell_issue_name;
        this.class_issue_name = class_issue_name;
        this.chapter_id = chapter_id;
        this.diff_degree = diff_degree;
        this.question_type = question_type;
        this.is_new = is_new;
        this.id_ydt = id_ydt;
        this.error_rate = error_rate;
    }

    public Long getQId() {
        return this.qId;
    }

    /**
     * Replaces the key in place; no other field has a setter, so any other change needs a new
     * instance or a direct write to the public field.
     */
    public void setQId(Long qId) {
        this.qId = qId;
    }

    public String getAnswer() {
        return this.answer;
    }

    public String getAnswerkeyword() {
        return this.answerkeyword;
    }

    public String getExplain_gif() {
        return this.explain_gif;
    }

    public String getExplain_jq() {
        return this.explain_jq;
    }

    public String getExplain_js() {
        return this.explain_js;
    }

    public String getExplain_mp3() {
        return this.explain_mp3;
    }

    public String getImage() {
        return this.image;
    }

    public String getImage_ydt() {
        return this.image_ydt;
    }

    public String getIssue() {
        return this.issue;
    }

    public String getOpts() {
        return this.opts;
    }

    public String getSkillkeyword() {
        return this.skillkeyword;
    }

    public String getTitlekeyword() {
        return this.titlekeyword;
    }

    public String getIssuemp3() {
        return this.issuemp3;
    }

    public String getAnswermp3() {
        return this.answermp3;
    }

    public String getExplainjsmp3() {
        return this.explainjsmp3;
    }

    public String getSubject() {
        return this.subject;
    }

    public String getLice_car() {
        return this.lice_car;
    }

    public String getLice_bus() {
        return this.lice_bus;
    }

    public String getLice_truck() {
        return this.lice_truck;
    }

    public String getLice_moto() {
        return this.lice_moto;
    }

    public String getSeque_issue_name() {
        return this.seque_issue_name;
    }

    public String getPlace_issue_name() {
        return this.place_issue_name;
    }

    public String getExcell_issue_name() {
        return this.excell_issue_name;
    }

    public String getClass_issue_name() {
        return this.class_issue_name;
    }

    public String getChapter_id() {
        return this.chapter_id;
    }

    public String getDiff_degree() {
        return this.diff_degree;
    }

    /**
     * Returns the stored Integer as is, so null reaches the caller instead of a default such as 0.
     */
    public Integer getQuestion_type() {
        return this.question_type;
    }

    public Integer getIs_new() {
        return this.is_new;
    }

    public Integer getId_ydt() {
        return this.id_ydt;
    }

    /**
     * Returns the stored Float as is, with null passed through; no range is checked, so whatever
     * value the row held comes back unchanged.
     */
    public Float getError_rate() {
        return this.error_rate;
    }
}

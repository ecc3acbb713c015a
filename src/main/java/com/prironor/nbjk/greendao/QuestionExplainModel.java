/*
 * Holds one explanation as three Strings and an int id, set by the constructor and returned
 * unchanged by the getters; no setter exists, though the fields are public.
 */
package com.prironor.nbjk.greendao;

/**
 * One explanation row of "question_sd_js" (video, picture and analysis of question id).
 */
public class QuestionExplainModel {

    public String url;
    public String pic;
    public String analyse;
    public int id;

    /**
     * id comes last, after the three Strings.
     */
    public QuestionExplainModel(String url, String pic, String analyse, int id) {
        this.url = url;
        this.pic = pic;
        this.analyse = analyse;
        this.id = id;
    }

    public String getUrl() {
        return this.url;
    }

    public String getPic() {
        return this.pic;
    }

    public String getAnalyse() {
        return this.analyse;
    }

    public int getId() {
        return this.id;
    }
}

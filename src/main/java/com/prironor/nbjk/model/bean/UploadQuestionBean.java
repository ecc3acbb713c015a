/*
 * Holds a primitive id and a boxed timestamp that starts at 0L rather than null, though
 * setTimestamp accepts null.
 */
package com.prironor.nbjk.model.bean;

public final class UploadQuestionBean {

    private long id;
    private Long timestamp = 0L;

    public final long getId() {
        return id;
    }

    public final Long getTimestamp() {
        return timestamp;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }
}

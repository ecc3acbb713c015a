/* Stand-in for Matisse 0.5 (not served here): why a Filter refuses an item, and how the message is shown (1: dialog). */
package com.zhihu.matisse.internal.entity;

public class IncapableCause {
    private final int mForm;
    private final String mMessage;

    public IncapableCause(int form, String message) {
        mForm = form;
        mMessage = message;
    }
}

/*
 * Pairs an option's text with one boolean flag exposed as isTrue and setTrue; a new instance holds
 * null text and false.
 */
package com.prironor.nbjk.model.bean;

public final class OptionData {
    private String optionText;

    private boolean isTrue;

    public final String getOptionText() {
        return optionText;
    }

    public final boolean isTrue() {
        return isTrue;
    }

    public final void setOptionText(String optionText) {
        this.optionText = optionText;
    }

    public final void setTrue(boolean trueOrFalse) {
        isTrue = trueOrFalse;
    }
}

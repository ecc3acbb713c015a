/*
 * Receives the dialog when the user exits or asks for a replay.
 */
package com.prironor.nbjk.dialog;

public interface SkillExplainListener {
    /**
     * 退出
     */
    void onCancel(BaseDialog dialog);

    /**
     * 重播
     */
    void onReplay(BaseDialog dialog);
}

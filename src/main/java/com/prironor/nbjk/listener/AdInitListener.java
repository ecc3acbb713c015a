/*
 * Callback pair reporting whether ad SDK initialization succeeded or failed.
 */
package com.prironor.nbjk.listener;

public interface AdInitListener {

    void onInitSuccess();

    void onInitFail();
}

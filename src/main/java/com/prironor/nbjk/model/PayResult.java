/*
 * Wraps a single mutable boolean flag, readable directly or through isEnabled.
 */
package com.prironor.nbjk.model;

public final class PayResult {

    public boolean enabled;

    public final boolean isEnabled() {
        return enabled;
    }

    public PayResult(boolean enabled) {
        this.enabled = enabled;
    }
}

package com.prironor.nbjk.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

/**
 * Int field for data binding; an unset or null value reads as 0.
 */
public class IntObservableField extends ObservableField<Integer> {

    public IntObservableField() {
        this(0);
    }

    public IntObservableField(int value) {
        super(value);
    }

    @NonNull
    @Override
    public Integer get() {
        Integer value = super.get();
        return value != null ? value : 0;
    }
}

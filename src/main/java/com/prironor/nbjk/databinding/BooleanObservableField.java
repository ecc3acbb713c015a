package com.prironor.nbjk.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

/**
 * Boolean field for data binding; an unset or null value reads as false.
 */
public class BooleanObservableField extends ObservableField<Boolean> {

    public BooleanObservableField() {
        this(false);
    }

    public BooleanObservableField(boolean value) {
        super(value);
    }

    @NonNull
    @Override
    public Boolean get() {
        Boolean value = super.get();
        return value != null ? value : false;
    }
}

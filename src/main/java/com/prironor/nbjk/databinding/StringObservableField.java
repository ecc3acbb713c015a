package com.prironor.nbjk.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

/**
 * String field for data binding; an unset or null value reads as "".
 */
public class StringObservableField extends ObservableField<String> {

    public StringObservableField() {
        this("");
    }

    public StringObservableField(@NonNull String value) {
        super(value);
    }

    @NonNull
    @Override
    public String get() {
        String value = super.get();
        return value != null ? value : "";
    }
}

package com.prironor.nbjk.ui.viewmodel

import com.prironor.nbjk.databinding.IntObservableField
import com.prironor.nbjk.ui.base.viewmodel.BaseViewModel

//考前秘卷
class SecretModel : BaseViewModel() {

    /**
     * Drawable resource id of the page image; 0 (unset) shows placeHolder.
     */
    val count: IntObservableField = IntObservableField()
}

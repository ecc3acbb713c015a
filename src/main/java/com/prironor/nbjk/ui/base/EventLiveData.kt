package com.prironor.nbjk.ui.base

import com.kunminx.architecture.ui.callback.UnPeekLiveData

/**
 * 事件LiveData：每个值只分发一次，后注册的观察者收不到注册前的旧值（不会粘性重放）
 */
open class EventLiveData<T> : UnPeekLiveData<T>()

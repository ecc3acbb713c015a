/*
 * Counts down once a second from total to zero, calling onTick on the main thread for each value
 * and onFinish at the end; the returned Job can cancel it.
 */
package com.prironor.nbjk.ext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

fun countDownCoroutines(
    total: Int, //  开始的数值
    onTick: (Int) -> Unit, //     每一步的处理，Int是剩余的数值，从大到小
    onFinish: () -> Unit,     //  结束的处理
    scope: CoroutineScope = GlobalScope//     协程作用域
): Job {
    return flow {
        // Emits total + 1 values, so total 3 gives 3, 2, 1, 0; the delay also follows 0, so
        // onFinish comes about four seconds after the start.
        for (i in total downTo 0) {//  从大到小依次发射
            emit(i)
            delay(1000)//    延迟1秒
        }
    }.flowOn(Dispatchers.Default)// 指定上游代码块在默认调度器中执行
        .onCompletion { onFinish() }    //  正常结束、异常和取消时都进行finish处理
        .onEach { onTick(it) }
        .flowOn(Dispatchers.Main)     //  指定下游代码在主线程中执行
        .launchIn(scope)//    启动协程
}

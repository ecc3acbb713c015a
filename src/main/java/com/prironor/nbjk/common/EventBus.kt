/*
 * Process-wide publish/subscribe bus. post pushes any object into one PublishProcessor, and
 * observe filters that stream by class. A subscriber receives only events of that type or its
 * subtypes posted after it subscribed.
 */
package com.prironor.nbjk.common

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.FlowableProcessor
import io.reactivex.rxjava3.processors.PublishProcessor

class EventBus private constructor() {

    object Holder{
        private val bus= EventBus()

         fun getBus():EventBus{
            return bus
        }
    }


    private val processor: FlowableProcessor<Any> = PublishProcessor.create()

    fun post(obj: Any) {
        processor.onNext(obj)
    }


    fun <T> observe(tClass: Class<T>): Flowable<T> {
        return processor.ofType(tClass)
    }


    companion object {
        fun getInstance(): EventBus {
            return Holder.getBus()
        }
    }
}

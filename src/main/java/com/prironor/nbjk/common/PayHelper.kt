/*
 * Turns an order string into a Flowable<Boolean>. pay and payWithTransformer compose a transformer
 * whose result is PayManager.pay's stream for this activity, with each PayResult mapped to its
 * isEnabled flag. compose runs the transformer while pay builds the chain, so requestPayment is
 * called at that point rather than on subscription.
 */
package com.prironor.nbjk.common

import android.app.Activity
import com.prironor.nbjk.model.PayResult
import io.reactivex.rxjava3.annotations.NonNull
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.FlowableTransformer
import org.reactivestreams.Publisher

class PayHelper(@NonNull private val activity: Activity) {

    fun pay(@NonNull orderInfo: String): Flowable<Boolean> {
        return payWithTransformer(orderInfo)
    }

    fun payWithTransformer(orderInfo: String): Flowable<Boolean> {
        return Flowable.just(orderInfo).compose(paymentTransformer(orderInfo))
    }


    fun paymentTransformer(orderInfo: String): FlowableTransformer<Any, Boolean> {
        return FlowableTransformer { objectFlowable ->
            mapToBoolean(this@PayHelper,
                    orderInfo,
                    objectFlowable)
        }
    }

    fun requestPayment(orderInfo: String): Flowable<PayResult> {
        return PayManager.pay(activity, orderInfo)
    }
    companion object {
        // Converting to boolean.
        private fun mapToBoolean(helper: PayHelper, orderInfo: String, objectFlowable: Flowable<Any>): Publisher<Boolean> {
            return helper.requestPayment(orderInfo).map { flag -> toEnabled(flag) }
        }

        private fun toEnabled(flag: PayResult): Boolean {
            return flag.isEnabled
        }
    }
}

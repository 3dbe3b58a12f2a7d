/*
 * Runs the one-to-one call match screen's server work. It fetches match info, asks the server to
 * start a match, and keeps posting the room id on a five-second heartbeat. Match results and
 * recharge prompts reach the screen as C2CCallMatchIntent values emitted on _intent.
 * startHeartbeat stores its subscription in mDisposable, and cancelHeartbeat and onCleared dispose
 * it from there. Each new startHeartbeat call overwrites that field, so only the latest
 * subscription is held.
 */
package com.ry.message.ui.vm

import com.obreren.common.base.MviViewModel
import com.obreren.common.data.HttpCode
import com.obreren.common.data.MMKVUser
import com.obreren.common.http.toRequestBody
import com.ry.message.api.messageService
import com.ry.message.ui.intent.C2CCallMatchIntent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

class C2CCallMatchViewModel : MviViewModel<C2CCallMatchIntent>() {
    /**
     * Assigned in onSubscribe, and null until startHeartbeat has subscribed once.
     */
    private var mDisposable: Disposable? = null

    fun callMatchInfo(roomType: Int) {
        val map = hashMapOf<String, Any>()
        map["rtcType"] = roomType
        messageService.callMatchInfo(map.toRequestBody()).httpCoroutine2 {
            emitCoroutine(_intent, C2CCallMatchIntent.ShowCallMatchInfo(it.data))
        }
    }

    fun startCallMatch(roomType: Int, from: String) {
        val map = hashMapOf<String, Any>()
        map["rtcType"] = roomType
        map["from"] = from
        messageService.startMatch(map.toRequestBody()).httpCoroutine(
            resultStateOnFail = {
                when (it.code) {
                    // The failure handler turns two server codes into recharge prompts: the flag
                    // is false for the plain reminder and true for the first-recharge one, and any
                    // other code emits nothing.
                    HttpCode.RECHARGE_REMIND.code -> {
                        emitCoroutine(_intent, C2CCallMatchIntent.ShowRechargeRemind(false))
                    }

                    HttpCode.FIRST_RECHARGE_REMIND.code -> {
                        emitCoroutine(_intent, C2CCallMatchIntent.ShowRechargeRemind(true))
                    }
                }
            }) {
            // A successful response with null data emits nothing and leaves reportBackRun
            // unchanged.
            val data = it.data ?: return@httpCoroutine
            emitCoroutine(_intent, C2CCallMatchIntent.StartCallMatch(data))
            // Written to user storage after the intent is emitted, so the value is kept beyond
            // this view model.
            MMKVUser.reportBackRun = data.reportBackRun
        }
    }

    // Polls the matching state every 5 seconds on the main thread
    fun startHeartbeat(roomId: String) = Observable.interval(0, 5, TimeUnit.SECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(object : Observer<Long> {
            override fun onSubscribe(disposable: Disposable) {
                mDisposable = disposable
            }

            // With an initial delay of 0, matching runs at subscribe time and then at 5, 10, 15
            // seconds and so on; the tick count itself is ignored.
            override fun onNext(t: Long) {
                matching(roomId)
            }

            // After onError the interval sends no more ticks, so the heartbeat stays stopped until
            // startHeartbeat is called again.
            override fun onError(e: Throwable) {
                e.printStackTrace()
            }

            override fun onComplete() {

            }
        })

    fun cancelHeartbeat() {
        mDisposable?.dispose()
    }

    fun matching(roomId: String) {
        val map = hashMapOf<String, Any>()
        map["roomId"] = roomId
        // The empty block discards the response, so this call is made only for its effect on the
        // server.
        messageService.matching(map.toRequestBody()).httpCoroutine2 { }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing here keeps heartbeat ticks from calling matching after the view model is gone.
        cancelHeartbeat()
    }
}

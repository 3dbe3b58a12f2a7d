/*
 * Queues global dialog requests and shows one at a time by passing the head entry to a single
 * callback, on whichever activity is attached. showDialog enqueues a request (CallHangupReason
 * after a 2000 ms main-thread delay). addDialog drops duplicates and orders the queue.
 * showGlobalDialog fires once a non-finishing AppCompatActivity is attached. The head entry stays
 * queued while it is displayed, so the callback side must call dismissDialog with the same type to
 * remove it and move on.
 */
package com.obreren.mvi.global.dialog

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity

class GlobalDialogManager private constructor() {

    companion object {
        /**
         * The JVM name differs because the instance property's getter already compiles to
         * getInstance; both return the same lazily created object.
         */
        @JvmName("instanceOf")
        fun getInstance(): GlobalDialogManager = instance

        val instance: GlobalDialogManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            GlobalDialogManager()
        }
    }

    //region ============== attributes ==============

    var currentActivity: Activity? = null

    /**
     * Only this callback builds the UI; until it is set, requests just stay queued.
     */
    private var onShowDialog: ((Activity, GlobalDialogType, Any?) -> Unit)? = null

    private val mHandler = Handler(Looper.getMainLooper())

    private val mDialogList = arrayListOf<GlobalDialogEntity>()

    /**
     * NONE means no dialog is on screen; this gates both showing the next entry and re-sorting.
     */
    private var showingDialogType: GlobalDialogType = GlobalDialogType.NONE

    //endregion

    //region ============== methods ==============

    //清除弹框
    fun clearDialog() {
        mDialogList.clear()
        // Also cancels a pending delayed CallHangupReason request, so it is never queued.
        mHandler.removeCallbacksAndMessages(null)

    }

    //展示弹框
    fun showDialog(dialogType: GlobalDialogType, priority: ShowPriority, data: Any?) {
        if (dialogType == GlobalDialogType.CallHangupReason) {
            mHandler.postDelayed({
                addDialog(dialogType, priority, data)
            }, 2000)
        } else {
            addDialog(dialogType, priority, data)
        }
    }

    //添加弹框
    private fun addDialog(dialogType: GlobalDialogType, priority: ShowPriority, data: Any?) {
        // 针对多次重复获取相同的数据的优先级，避免多次弹出同一个弹窗
        if (priority == ShowPriority.High || priority == ShowPriority.Medium) {
            // For High or Medium requests, any queued entry of the same type, shown or waiting,
            // makes this call return without adding.
            mDialogList.filter { it.dialogType == dialogType }
                .takeIf { it.isNotEmpty() }
                ?.also {
                    return
                }
        }

        mDialogList.add(GlobalDialogEntity(dialogType, data, priority))

        // Sorting only while nothing is showing keeps the displayed head, whose priority became
        // Showing (999), from being moved to the end. Example: Medium(1), Normal(0) sorts to
        // Normal first.
        if (showingDialogType == GlobalDialogType.NONE && mDialogList.size > 1) {
            mDialogList.sortBy { it.priority.value }
        }

        showGlobalDialog()
    }

    fun dismissDialog(dialogType: GlobalDialogType) {
        // The head is removed only when its type matches, but the showing flag is reset either
        // way.
        if (mDialogList.firstOrNull()?.dialogType == dialogType) {
            mDialogList.removeFirst()
        }

        showingDialogType = GlobalDialogType.NONE

        showGlobalDialog()
    }

    fun setGlobalDialogCallback(
        callback: (Activity, GlobalDialogType, Any?) -> Unit
    ) {
        onShowDialog = callback
    }

    fun attachToWindow(activity: Activity) {
        currentActivity = activity

        showGlobalDialog()
    }

    private fun showGlobalDialog() {
        if (mDialogList.isEmpty()) return

        currentActivity?.takeIf { !it.isFinishing }
            ?.takeIf { it is AppCompatActivity }
            ?.also { mActivity ->
                if (showingDialogType == GlobalDialogType.NONE) {
                    onShowDialog?.let {
                        val dialogEntity = mDialogList.first()

                        showingDialogType = dialogEntity.dialogType
                        dialogEntity.priority = ShowPriority.Showing

                        it.invoke(mActivity, dialogEntity.dialogType, dialogEntity.data)
                    }
                }
            }
    }

    fun detachToWindow(activity: Activity) {
        if (currentActivity == activity) {
            currentActivity = null
        }
    }

    //endregion

}

/*
 * Turns chat-screen actions into server requests and reports their results as ChatIntent events.
 * Each method builds a JsonParam of request fields, converts it to a request body and hands the
 * matching messageService call to httpCoroutine or httpCoroutine2 from MviViewModel. The success
 * or error callback then emits a ChatIntent through _intent.emitCoroutine for the UI to observe.
 * The class keeps no fields of its own, so calls need no particular order; loveLockUnlock is the
 * one method that chains into another request. Some methods only fire the request and emit
 * nothing.
 */
package com.ry.message.ui.vm

import com.obreren.common.base.MviViewModel
import com.obreren.common.data.HttpCode
import com.obreren.common.data.event.FlowBusTag
import com.obreren.common.data.event.SharedFlowBus
import com.obreren.common.http.toRequestBody
import com.obreren.common.tools.toastShort
import com.ry.message.api.messageService
import com.ry.message.ui.intent.ChatIntent

class ChatViewModel : MviViewModel<ChatIntent>() {
    fun enterChat(targetUserId: String) {
        JsonParam {
            it.put("targetUserId", targetUserId)
        }.also {
            // Only the Cancellation and BAN error codes are handled here, and both emit the same
            // ShowNoAccessRemind carrying the server message; any other error code emits nothing
            // from this callback.
            httpCoroutine2(messageService.enterChat(it.toRequestBody()), onError2 = {
                if (it.code == HttpCode.Cancellation.code) {
                    _intent.emitCoroutine(ChatIntent.ShowNoAccessRemind(targetUserId, it.message))
                } else if (it.code == HttpCode.BAN.code) {
                    _intent.emitCoroutine(ChatIntent.ShowNoAccessRemind(targetUserId, it.message))
                }
            }) {
                // Data may be null, so ShowEnterChatInfo can carry null and the UI must handle
                // that case.
                _intent.emitCoroutine(ChatIntent.ShowEnterChatInfo(it?.data))
            }
        }
    }

    fun getBanner() {
        JsonParam {
            it.put("bannerPosition", 4)
        }.also {
            httpCoroutine2(messageService.banner(it.toRequestBody())) {
                _intent.emitCoroutine(ChatIntent.ShowBanner(it?.data))
            }
        }
    }

    fun videoShowRandom(userId: String){
        JsonParam {
            it.put("targetUserId", userId)
        }.also {
            // The positional false is passed to httpCoroutine as its second argument; only the
            // success path emits an intent.
            httpCoroutine(messageService.videoShowRandom(it.toRequestBody()), false, onSuccess = {
                _intent.emitCoroutine(ChatIntent.ShowRandomVideoShow(it?.data))
            })
        }
    }

    fun queryQuickReplyText(){
        JsonParam {
            it.put("type", 1)
            it.put("queryType", "TEXT")
        }.also {
            httpCoroutine(messageService.queryQuickReply(it.toRequestBody()), onSuccess = {
                _intent.emitCoroutine(ChatIntent.ShowQuickReplyTextList(it?.data))
            })
        }
    }

    fun startCall(toUserId: String,callType: Int){
        JsonParam {
            it.put("toUserId", toUserId)
            it.put("type", callType)
        }.also {
            // Each listed error code maps to one UI action: RECHARGE_REMIND gives
            // ShowRechargeRemind(false), FIRST_RECHARGE_REMIND gives ShowRechargeRemind(true), and
            // UNAUTH_REAL_NAME sends the user to real-name auth. Other codes emit nothing.
            httpCoroutine(messageService.startCall(it.toRequestBody()), onError = {
                when (it.code) {
                    HttpCode.RECHARGE_REMIND.code -> {
                        _intent.emitCoroutine(ChatIntent.ShowRechargeRemind(false))
                    }
                    HttpCode.FIRST_RECHARGE_REMIND.code -> {
                        _intent.emitCoroutine(ChatIntent.ShowRechargeRemind(true))
                    }
                    HttpCode.UNAUTH_REAL_NAME.code->{
                        _intent.emitCoroutine(ChatIntent.GoRealNameAuth)
                    }
                }
            }, onSuccess = {
                _intent.emitCoroutine(ChatIntent.StartCall(callType,it?.data))
            })
        }
    }

    fun deleteBlacklist(userId: Long){
        JsonParam {
            // The server takes a list of ids, so the single user is wrapped in a one-element list.
            it.put("targetUserIds", arrayListOf(userId))
        }.also {
            // AddBlacklist reports the new blacklist state, so removal emits it with false and
            // addBlacklist emits it with true.
            httpCoroutine(messageService.deleteBlacklist(it.toRequestBody()), onSuccess = {
                _intent.emitCoroutine(ChatIntent.AddBlacklist(false))
            })
        }
    }

    fun addBlacklist(userId: Long){
        JsonParam {
            it.put("targetUserIds", arrayListOf(userId))
        }.also {
            httpCoroutine(messageService.addBlacklist(it.toRequestBody()), onSuccess = {
                _intent.emitCoroutine(ChatIntent.AddBlacklist(true))
            })
        }
    }

    fun setRemark(userId: Long,remark: String){
        JsonParam {
            it.put("toUserId", userId)
            it.put("remark", remark)
        }.also {
            // The success block is empty, so setting a remark emits no intent and the UI gets no
            // confirmation from this method.
            httpCoroutine(messageService.setRemark(it.toRequestBody())) {

            }
        }
    }

    fun intimacyInfo(userId: String) {
        JsonParam {
            // toLong throws NumberFormatException on a non-numeric id, before any request is
            // built; the same holds for every method here that calls userId.toLong() while
            // building its params.
            it.put("targetUserId", userId.toLong())
        }.also {
            httpCoroutine(messageService.intimacyInfo(it.toRequestBody()), onSuccess = {
                _intent.emitCoroutine(ChatIntent.ShowIntimacyInfoDialog(it?.data))
            })
        }
    }

    fun getIncomeRule() {
        httpCoroutine(messageService.incomeRule(), onSuccess = {
            _intent.emitCoroutine(ChatIntent.ShowIncomeRuleDialog(it?.data))
        })
    }

    fun intimacyUpgradeInfo(userId: String) {
        JsonParam {
            it.put("targetUserId", userId.toLong())
        }.also {
            httpCoroutine(messageService.intimacyUpgradeInfo(it.toRequestBody()), onSuccess = {
                _intent.emitCoroutine(ChatIntent.ShowIntimacyUpgradeDialog(it?.data))
            })
        }
    }

    fun loveLockInfo(userId: String) {
        JsonParam {
            it.put("targetUserId", userId.toLong())
        }.also {
            httpCoroutine(messageService.loveLockInfo(it.toRequestBody()),onSuccess = {
                _intent.emitCoroutine(ChatIntent.ShowLoveLockInfoDialog(it?.data))
            })
        }
    }

    fun loveLockUnlock(userId: String) {
        JsonParam {
            it.put("targetUserId", userId.toLong())
        }.also {
            httpCoroutine(messageService.loveLockUnlock(it.toRequestBody()),
                onError = {
                    when (it.code) {
                        HttpCode.RECHARGE_REMIND.code -> {
                            // Only RECHARGE_REMIND is handled; the intent carries the fixed values
                            // 5 and 0 together with the user id.
                            _intent.emitCoroutine(ChatIntent.UnlockNeedRecharge(5, userId, 0))
                        }
                    }

                }, onSuccess = {
                    //调用接口，获取最新状态
                    loveLockInfo(userId)
                })
        }
    }

    fun inviteCompleteContact(userId: String) {
        JsonParam {
            it.put("targetUserId", userId.toLong())
        }.also {
            httpCoroutine(messageService.inviteCompleteContact(it.toRequestBody())) { }
        }
    }

    fun inviteUnlockLoveLock(userId: String) {
        JsonParam {
            it.put("targetUserId", userId.toLong())
        }.also {
            httpCoroutine(messageService.inviteUnlockLoveLock(it.toRequestBody())) { }
        }
    }

    fun common(path: String, map: Map<String, String>) {
        // Sends the map as the body to whatever path the caller gives, and ignores the result.
        httpCoroutine(messageService.common(path, map.toRequestBody())) { }
    }

    fun setStealth(isStealth: Boolean, toUserId: String) {
        JsonParam {
            it.put("stealth", isStealth)
            it.put("targetUserId", toUserId.toLong())
        }.also {
            httpCoroutine(messageService.setStealth(it.toRequestBody()),onSuccess = {
                _intent.emitCoroutine(ChatIntent.SetStealth(isStealth))
            })
        }
    }

    //打招呼
    fun accostUser(userId: String){
        JsonParam {
            // The id is sent as a string here, while the success path below parses it to Long for
            // the bus event.
            it.put("targetUserId", userId)
        }.also{
            httpCoroutine(messageService.accost(it.toRequestBody()),
                onError = {
                    when(it.code){
                        HttpCode.UNAUTH_REAL_AVATAR.code->{
                            _intent.emitCoroutine(ChatIntent.ShowRealAvatarAuthRemind)
                        }
                        HttpCode.UNAUTH_REAL_NAME.code->{
                            _intent.emitCoroutine(ChatIntent.ShowRealNameAuthRemind)
                        }
                    }
                },
                onSuccess = {
                    _intent.emitCoroutine(ChatIntent.AccostUserSuccess)
                    SharedFlowBus.post(FlowBusTag.AccostUserSuccess(),FlowBusTag.AccostUserSuccess(userId.toLong()))
                })
        }
    }

    fun loadUserRecallActivity() {
        httpCoroutine(
            messageService.userRecallActivity(),
            onSuccess = {
                _intent.emitCoroutine(ChatIntent.ShowUserRecallDialog(it?.data))
            })
    }

    fun queryUnlock(type: Int, toUserId: String) {
        JsonParam {
            it.put("type", type)
            it.put("toUserId", toUserId)
        }.also {
            httpCoroutine(messageService.queryUnlock(it.toRequestBody()), onSuccess = {
                _intent.emitCoroutine(ChatIntent.ShowUnlockData(type, it?.data))
            })
        }
    }

    fun unlock(type: Int, moneyType: Int, toUserId: String) {
        JsonParam {
            it.put("toUserId", toUserId)
            it.put("type", type)
            // The caller's moneyType is sent under the weChatType key.
            it.put("weChatType", moneyType)
        }.also {
            httpCoroutine(messageService.unlock(it.toRequestBody()), onSuccess = {
                _intent.emitCoroutine(ChatIntent.UnlockSuccess)
            })
        }
    }

    fun queryWechatStatus(type: Int, toUserId: String) {
        JsonParam {
            // type is not sent to the server; it is only used to tag the emitted QueryWechatStatus
            // intent.
            it.put("toUserId", toUserId)
        }.also {
            httpCoroutine(messageService.queryWechatStatus(it.toRequestBody()), onSuccess = {
                _intent.emitCoroutine(ChatIntent.QueryWechatStatus(type, it?.data))
            })
        }
    }

    fun sendQuickReply(quickReplyId: Long, targetUserId: String){
        // An unparsable id falls back to 0 and the request is still sent
        val targetId = runCatching {
            targetUserId.toLong()
        }.getOrDefault(0L)
        JsonParam {
            it.put("id", quickReplyId)
            it.put("targetUserId", targetId)
        }.also {
            httpCoroutine2(messageService.quickSayHi(it.toRequestBody()),
                onSuccess = { _pass, _ ->
                    if (_pass){
                        toastShort("发送成功")
                    }
                }
            )
        }
    }
}

/*
 * A closed set of global dialog kinds, each a singleton object carrying an integer code. The
 * dialog manager compares these objects directly by identity rather than by code, so two kinds
 * that share a code stay distinct.
 */
package com.obreren.mvi.global.dialog

/**
 *
 * 全局弹框管理
 * 注意该弹框仅做UI展示使用，不要写任何业务逻辑
 *
 */

sealed class GlobalDialogType(
    val typ: Int
) {

    /**
     * The manager uses NONE as its marker for no dialog on screen.
     */
    object NONE : GlobalDialogType(-1)

    object Logout : GlobalDialogType(0)

    object Update : GlobalDialogType(1)

    object SignBoard : GlobalDialogType(2)

    object WarningRemind : GlobalDialogType(3)

    object RedPacket : GlobalDialogType(4)

    object NewUserRecharge : GlobalDialogType(5)

    object CallMatching : GlobalDialogType(6)

    object RechargeSuccess : GlobalDialogType(7)

    object V2RedPacket : GlobalDialogType(8)

    object SpeedMatchingGuide : GlobalDialogType(9)

    object QuickAccost : GlobalDialogType(10)

    /**
     * The manager waits 2000 ms before queuing this type.
     */
    object CallHangupReason : GlobalDialogType(11)

    object UserRecall : GlobalDialogType(12)

    object TaskReceiveRemind : GlobalDialogType(13)

    object HeartbeatMatchTaskRemind : GlobalDialogType(13)

    object ExperienceCard : GlobalDialogType(14)

    object QuickRecommendAccost : GlobalDialogType(15)

    // 亲密度 - 入场礼的引导弹窗
    object IntimacyLevelEntryGuide : GlobalDialogType(16)

}

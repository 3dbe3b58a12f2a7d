package com.ry.message.ui.dialog

import android.content.Context
import com.ry.message.api.FateRecommendUser

class QuickAccostPopup(context: Context, infos: List<FateRecommendUser>, action: (List<FateRecommendUser>) -> Unit) :
    GlobalRemindPopup(context, "一键搭讪", infos.joinToString("、") { it.nickname }, "搭讪", { action(infos) })

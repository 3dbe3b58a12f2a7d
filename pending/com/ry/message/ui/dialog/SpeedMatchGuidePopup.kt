package com.ry.message.ui.dialog

import android.content.Context
import com.ry.message.tuikit.business.bean.SpeedMatchingGuideMessageBean.SpeedMatchingGuideMessage

class SpeedMatchGuidePopup(context: Context, data: SpeedMatchingGuideMessage) :
    GlobalRemindPopup(context, "", data.content)

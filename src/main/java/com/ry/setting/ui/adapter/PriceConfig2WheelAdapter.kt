package com.ry.setting.ui.adapter

import com.obreren.mvi.widget.pickerview.adapter.ArrayWheelAdapter
import com.obreren.mvi.widget.wheelview.adapter.WheelAdapter
import com.ry.setting.data.PriceConfig2

/**
 * 价格滚轮，每项以 PriceConfig2.toString() 显示
 */
class PriceConfig2WheelAdapter(list: List<PriceConfig2>) : WheelAdapter<PriceConfig2> by ArrayWheelAdapter(list)

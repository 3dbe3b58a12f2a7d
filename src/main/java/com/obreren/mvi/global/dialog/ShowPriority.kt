package com.obreren.mvi.global.dialog

/**
 *
 * 弹窗展示优先级
 *
 * @param value 优先级
 *
 */

// 注意：value小的优先级高，优先展示
sealed class ShowPriority(val value: Int) {

    // 正常优先级（需要考虑先后顺序）
    object Normal : ShowPriority(0)

    // 优先级较次级（需要考虑先后顺序）
    object Medium : ShowPriority(1)
    
    // 最高优先级（无需考虑先后顺序）
    object High : ShowPriority(2)

    // 正在展示中
    object Showing : ShowPriority(999)

}

/*
 * Mutable classes with defaults: a category name holding its list of profession id and name
 * entries.
 */
package com.ry.user.data

/** 职业分类（assets 中的 JSON）：名称与其下的职业 */
class ProfessionTypeBean {
    var name: String = ""
    var subDatas: List<ProfessionBean> = emptyList()

    class ProfessionBean {
        var id: Int = 0
        var name: String = ""
    }
}

/*
 * Mutable tree node for nested areas.
 */
package com.ry.main.data

class AreaBean {
    var name: String = ""
    /**
     * Child areas; empty marks a leaf.
     */
    var list: List<AreaBean> = emptyList()
}

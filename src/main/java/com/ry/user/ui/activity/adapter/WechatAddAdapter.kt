package com.ry.user.ui.activity.adapter

import com.ry.user.R

/**
 * One WeChat QR image and its add tile.
 */
class WechatAddAdapter : MediaAddAdapter(1, R.layout.item_add_wechat) {

    /**
     * Lets callers name the listener type without referring to MediaAddAdapter.
     */
    interface OnRecyclerViewItemClickListener : MediaAddAdapter.OnRecyclerViewItemClickListener
}

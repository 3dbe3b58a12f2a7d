package com.obreren.common.base

/**
 * 页面意图标记接口，各页面的 XxxIntent 实现它
 */
interface BusinessIntent

/*
 * Exposes the singleton manager's message service as a top-level property and a plain getter
 * function.
 */
@file:JvmName("MessageApiManagerKt")

package com.ry.message.api

/**
 * 获取消息模块 Service
 */
val messageService: MessageService
    @JvmName("messageService") get() = MessageApiManager.instance.apiService

fun getMessageService(): MessageService = messageService

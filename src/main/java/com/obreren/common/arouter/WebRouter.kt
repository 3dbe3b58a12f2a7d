/*
 * Builds the web page URLs the app opens, each as the base WEB_BAE_URL followed by a fixed path
 * segment. The base is a mutable var and every page is a property with a custom getter. Each read
 * therefore joins the current base and path, and a change to the base applies to every page on its
 * next read.
 */
package com.obreren.common.arouter

object WebRouter {
        /**
         * Keep this without a trailing "/": every getter adds its own leading slash, so a trailing
         * one would turn SIGNIN into a URL containing "//signin".
         */
        var WEB_BAE_URL = "https://front.app.example"
        /**
         * get() matters here: a plain initialized val would capture the base once, when WebRouter
         * is first used, and would ignore later changes.
         */
        val AUTH_MOBILE get() = "$WEB_BAE_URL/mobile" // 身份认证
        val AUTH_REAL_AVATAR get() = "$WEB_BAE_URL/realavatar" // 实人认证
        val AUTH_REAL_NAME get() = "$WEB_BAE_URL/realname" // 身份证认证
        val AUTH_REAL_NAME_BBB get() = "$WEB_BAE_URL/realnamebbb" // 银行卡认证
        val USER_AGREEMENT get() = "$WEB_BAE_URL/user_agreement" // 用户协议
        val PRIVACY_POLICY get() = "$WEB_BAE_URL/privacy_policy" // 隐私政策
        val INVITE get() = "$WEB_BAE_URL/invite" // 引导下载
        val MATCHMAKER_DETAIL get() = "$WEB_BAE_URL/matchmaker-detail" // 红娘详情
        val HONGNIANG_ACTIVATION get() = "$WEB_BAE_URL/hongniang-activation" // 红娘激活
        val SIGNIN get() = "$WEB_BAE_URL/signin" // 用户签到
        val RECHARGE_RULE get() = "$WEB_BAE_URL/payon" // 充值规则
        val VIP_RECHARGE_RULE get() = "$WEB_BAE_URL/payvip" // vip规则
        val ACCOUNT_CANCELLATION get() = "$WEB_BAE_URL/cancellation" // 账号注销
        val WEEKLY_REWARD get() = "$WEB_BAE_URL/weeklyReward" // 周奖励
        val TRIPARTITE_SERVICES get() = "$WEB_BAE_URL/thirdparty" // 提供的第三方服务
        val VIOLATIONS get() = "$WEB_BAE_URL/violations" // 违规处罚
        val USER_HELP get() = "$WEB_BAE_URL/userhelp" // 客服帮助
        val FEED_BACK get() = "$WEB_BAE_URL/feedback" // 意见反馈
        val WEEK_REWARD_INFO get() = "$WEB_BAE_URL/week-reward-info" // 周胜达人
        val FEED_BACK_HISTORY get() = "$WEB_BAE_URL/feedbackHistory" // 问题记录
        val DAILY_TASK get() = "$WEB_BAE_URL/dailytask" // 每日任务
        val TASK get() = "$WEB_BAE_URL/task" // 任务
        val TASK_CENTER get() = "$WEB_BAE_URL/taskCenter" // 任务中心
        val HEADLINE_RULE get() = "$WEB_BAE_URL/headlineRule" // 超级置顶规则
        val GIFT_WALL get() = "$WEB_BAE_URL/giftWall" // 礼物墙
        val INTIMATE get() = "$WEB_BAE_URL/intimate" // 亲密排行
        val ACTIVITY get() = "$WEB_BAE_URL/activity" // 活动
        val VIDEO_SHOW get() = "$WEB_BAE_URL/videoShow" // 视频秀
        val GOLD_RULE get() = "$WEB_BAE_URL/goldRule" // 个人黄金规则
        val GIVE_GOLD_RULE get() = "$WEB_BAE_URL/giveGoldRule" // 赠送黄金规则
        /**
         * DATING_DATA uses the "/score" path, not a path named after the constant.
         */
        val DATING_DATA get() = "$WEB_BAE_URL/score" // 约会数据
        val ANTIFRAUD get() = "$WEB_BAE_URL/antifraud" // 反诈指南
        val UNLOCK_RELATION get() = "$WEB_BAE_URL/unlockRelation" // 解锁关系
        val GODDRESS_LEVEL get() = "$WEB_BAE_URL/goddess_level" // 女神等级
}

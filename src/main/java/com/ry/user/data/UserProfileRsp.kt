/*
 * Holds one user's profile as a single data class that kotlinx.serialization can encode and
 * decode, and that also implements java.io.Serializable so the same object can go through Java
 * object serialization. Every property has a default, so a payload that lacks a key still decodes
 * and takes that default. Most properties are var and can be changed after decoding, but voiceUrl,
 * source, voiceDuration and voiceAuthState are val and stay fixed once built.
 */
package com.ry.user.data

import com.obreren.common.data.AuthState
import com.obreren.common.data.Gender
import kotlinx.serialization.Serializable

/**
 * Several live values sit beside a pending copy and its own status Int, such as nickname with
 * nicknameIn and nicknameStatus, or avatar with avatarInReview and avatarInReviewStatus; all of
 * those statuses default to AuthState.None.state. emotionalState, hasHouse, hasCar and income
 * start at -1 while the other numbers start at 0 or a fixed value, so a missing key reads as -1
 * for those four. selfIntroduction and intimacyGuardInfo stay null when absent.
 */
@Serializable
data class UserProfileRsp(
    var hasFreeCall: Boolean = false,
    var userId: Long = 0,
    var avatar: String = "",
    var nickname: String = "",
    var remark: String = "",
    var contact: String = "",
    var loveLockLevel: Int = 4,
    var introduction: String = "",
    var realAvatarAuthState: Int = AuthState.None.state,
    var location: String = "",
    var gender: Int = Gender.Man.type,
    var age: Int = 18,
    var birthday: String = "",
    var education: String = "",
    var occupation: String = "",// 行业
    var avatarTag: Int = 0, // 头像tag
    var albums: List<String> = emptyList(), // 相册
    var hitOnMe: Boolean = false, // 是否喜欢我
    var distance: String = "", // 距离
    var height: Int = 0, // 身高
    var weight: Int = 0, // 体重
    var emotionalState: Int = -1, // 感情状况
    var hasHouse: Int = -1, // 是否有住房
    var hasCar: Int = -1, // 是否有车
    var school: String = "", // 学校
    var hometown: String = "", // 家乡
    var income: Int = -1, // 收入
    var seat: String = "", // 星座
    var drink: Int = 0, // 喝酒
    var divide: String = "", // 分割符
    var realNameAuthState: Int = AuthState.None.state, // 实名认证
    var selfIntroduction: SelfIntroduction? = null, // 自我介绍
    var intimacyGuardInfo: IntimacyGuardInfo? = null, // 我的守护信息
    var avatarInReviewStatus: Int = AuthState.None.state, // 正在审核头像状态
    var avatarInReview: String = "", // 正在审核头像
    var mobileAuthState: Int = AuthState.None.state, // 手机认证状态
    var charmImg: String = "", // 魅力等级icon
    var wealthImg: String = "", // 财富等级icon
    var relation: Int = 0, // 关注关系
    var block: Boolean = false,
    var banned: Boolean = false,
    var videoShowUrl: String = "", // 视频秀视频地址
    var videoCover: String = "", // 视频秀视频封面
    val voiceUrl: String = "", // 语音介绍url
    val source: String = "",
    val voiceDuration: Long = 0L, // 语音介绍时长
    val voiceAuthState: Int = AuthState.None.state, // 语音介绍审核状态
    var voiceInReviewUrl: String = "", // 语音介绍审核url
    var voiceInReviewDuration: Long = 0L, // 语音介绍审核时长
    var voiceInReviewAuthState: Int = AuthState.None.state, // 当前用户语音介绍审核状态
    var nicknameStatus: Int = AuthState.None.state, // 用户昵称审核状态
    var introductionStatus: Int = AuthState.None.state, // 编辑交友宣言正在审核状态
    var selfIntroductionStatus: Int = AuthState.None.state, // 个人介绍正在审核状态
    var nicknameIn: String = "", // 正在审核个人昵称
    var introductionIn: String = "", // 正在审核用户交友宣言
    var selfIntroductionIn: String = "", // 正在审核用户个人介绍
    var selfIntroductionPictureIn: String = "", // 正在审核用户个人照片
    var labelList: List<LabelRsp> = emptyList(),
    var weChat: String = "", // 微信号
    var weChatType: Int = 0,
) : java.io.Serializable

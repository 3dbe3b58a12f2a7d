// Stand-in for the GeeTest OneLogin SDK (vendor carrier sign-in service, not served): authorisation page theme.
package com.geetest.onelogin.config

import android.graphics.Typeface

/** The SDK's own page is never shown here, so the builder only accepts the settings. */
class OneLoginThemeConfig private constructor() {
    class Builder {
        fun setAuthBGImgPath(path: String) = this
        fun setStatusBar(color: Int, style: UserInterfaceStyle, light: Boolean) = this
        fun setAuthNavReturnImgView(img: String, w: Int, h: Int, hidden: Boolean, x: Int) = this
        fun setAuthNavTextView(text: String, color: Int, size: Int, hidden: Boolean, webText: String, webColor: Int, webSize: Int) = this
        fun setAuthNavTextViewTypeface(font: Typeface, webFont: Typeface) = this
        fun setWebNavReturnImgView(img: String, w: Int, h: Int, x: Int, hidden: Boolean, y: Int) = this
        fun setLogoImgView(img: String, w: Int, h: Int, hidden: Boolean, y: Int, bottomY: Int, x: Int) = this
        fun setNumberView(color: Int, size: Int, y: Int, bottomY: Int, x: Int) = this
        fun setNumberViewTypeface(font: Typeface) = this
        fun setSloganView(color: Int, size: Int, y: Int, bottomY: Int, x: Int) = this
        fun setLogBtnLayout(img: String, uncheckedImg: String, w: Int, h: Int, y: Int, bottomY: Int, x: Int) = this
        fun setLogBtnTextView(text: String, color: Int, size: Int) = this
        fun setLogBtnTextViewTypeface(font: Typeface) = this
        fun setSwitchView(text: String, color: Int, size: Int, hidden: Boolean, y: Int, bottomY: Int, x: Int) = this
        fun setPrivacyCheckBox(unchecked: String, checked: String, isChecked: Boolean, w: Int, h: Int) = this
        fun setPrivacyClauseTextStrings(vararg texts: String) = this
        fun setProtocolShakeStyle(style: ProtocolShakeStyle) = this
        fun setPrivacyClauseView(baseColor: Int, clauseColor: Int, size: Int) = this
        fun setPrivacyAddFrenchQuotes(add: Boolean) = this
        fun setAuthDialogTheme(bg: String, w: Int, h: Int, x: Int, y: Int, bottom: Boolean, dim: Boolean, show: Boolean) = this
        fun setAuthDialogTitle(text: String?, color: Int, size: Int, font: Typeface) = this
        fun setAuthDialogContent(size: Int, font: Typeface) = this
        fun setAuthDialogAgreeBtn(bg: String, text: String?, color: Int, size: Int, font: Typeface) = this
        fun setAuthDialogDisagreeBtn(bg: String, text: String?, color: Int, size: Int, font: Typeface) = this
        /**
         * None of the values passed to the builder reach the built config, so a theme set here
         * changes nothing, whereas the real SDK applies these settings to its authorisation page
         * and dialog.
         */
        fun build() = OneLoginThemeConfig()
    }
}

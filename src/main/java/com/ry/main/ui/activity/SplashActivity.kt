/*
 * Decides the first screen: the main screen when MMKVUser reports auto-login, otherwise the login
 * screen, then closes itself.
 */
package com.ry.main.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.obreren.common.arouter.RouterTools
import com.obreren.common.data.MMKVUser
import com.ry.main.R

/**
 * 启动页：已登录的用户进入首页，否则进入登录页
 */
class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        if (MMKVUser.isAutoLogin()) {
            RouterTools.Main.startMainActivity(this)
        } else {
            RouterTools.Main.startLoginActivity(this)
        }
        // Finishing removes this screen from the back stack, so going back from the next screen
        // does not return here.
        finish()
    }
}

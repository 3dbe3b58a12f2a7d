/*
 * Hosts a single fragment from RouterTools in a frame built in code as the whole content view.
 */
package com.ry.user.ui.activity

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.obreren.common.arouter.RouterTools
import com.ry.user.R

/** 访客：承载访问我的列表（/user/fragment/visitor_list） */
class VisitorActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.mine_visitor)
        setContentView(FrameLayout(this).apply { id = R.id.layoutScroll })
        // On recreation the fragment manager restores the existing fragment, so a new one is added
        // only on first creation.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.layoutScroll, RouterTools.User.getVisitorFragment(this, 0)).commit()
        }
    }
}

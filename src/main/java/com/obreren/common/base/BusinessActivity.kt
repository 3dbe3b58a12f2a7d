/*
 * Activity base. onCreate builds the view binding by reflection, optionally wraps it in the
 * title-bar layout and applies status bar styling. It then calls the hooks in a fixed order, so
 * every hook can rely on binding and mContext. It also owns one reusable loading dialog and a
 * CompositeDisposable, and cleans up both in onDestroy.
 */
package com.obreren.common.base

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.obreren.common.R
import com.obreren.common.tools.toastShort
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * 业务页面基类：titleRes 不为 0 且 isShowTitleBar 时把页面放进 business_layout 标题栏布局中
 * 初始化顺序 initData → initView → initListener → onSubscribe → loadData
 */
abstract class BusinessActivity<VB : ViewBinding>(
    @StringRes val titleRes: Int = 0,
    private val isShowTitleBar: Boolean = true
) : AppCompatActivity() {

    lateinit var binding: VB
    lateinit var mContext: Context
    val autoDisposable = CompositeDisposable()
    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        // Invokes the binding class's static inflate(LayoutInflater) with a null receiver.
        // bindingClass finds that class from the generic arguments.
        binding = bindingClass<VB>().getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
        // For example, titleRes 0 or isShowTitleBar false sets binding.root as the content
        // directly, with no toolbar.
        setContentView(if (isShowTitleBar && titleRes != 0) titleLayout() else binding.root)
        immersionBar()
        initBase()
        initData(savedInstanceState)
        initView()
        initListener()
        onSubscribe()
        loadData()
    }

    /**
     * If business_layout or one of its resources is missing, the NotFoundException falls back to
     * the bare binding root. The title and toolbar are set up only when those views exist.
     */
    private fun titleLayout() = try {
        (layoutInflater.inflate(R.layout.business_layout, null) as ViewGroup).also { frame ->
            frame.addView(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            frame.findViewById<TextView>(R.id.toolbarTitle)?.setText(titleRes)
            frame.findViewById<Toolbar>(R.id.toolbar)?.let { initToolBar(it) }
        }
    } catch (e: Resources.NotFoundException) {
        binding.root
    }

    /** 基类内部的初始化（在 initData 之前） */
    protected open fun initBase() {}

    open fun initData(savedInstanceState: Bundle?) {}

    abstract fun initView()

    abstract fun initListener()

    open fun onSubscribe() {}

    open fun loadData() {}

    open fun immersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }

    /** 全屏：状态栏透明，内容延伸到状态栏下 */
    fun fullScreen() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init()
    }

    fun initToolBar(toolbar: Toolbar) {
        // setSupportActionBar throws when the theme already supplies an action bar. That failure
        // is ignored, and the toolbar still gets its navigation click.
        runCatching { setSupportActionBar(toolbar) }
        // The system title is hidden because the toolbarTitle TextView already shows titleRes.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    fun showMessage(msg: String) = toastShort(msg)

    fun showLoadingDialog(msg: String? = "") {
        // One dialog is created on first use and then reused. Nothing is shown once the activity
        // is finishing.
        if (isFinishing) return
        (loadingDialog ?: LoadingDialog(this).also { loadingDialog = it }).show(msg)
    }

    fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }

    override fun onDestroy() {
        // The dialog is dismissed before super.onDestroy so its window does not outlive the
        // activity. clear disposes current subscriptions but keeps the container usable.
        dismissLoadingDialog()
        autoDisposable.clear()
        super.onDestroy()
    }
}

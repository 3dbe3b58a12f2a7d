/*
 * Fragment base for MVI pages. onCreateView inflates the binding by reflection. onViewCreated
 * starts collecting the ViewModel's base commands, then runs initData, initView, initListener and
 * onSubscribe, and onResume runs lazyLoad once per view. The collectors live in
 * viewLifecycleOwner's scope, so they stop in onDestroyView, which also clears disposables and
 * re-arms lazyLoad for a recreated view.
 */
package com.obreren.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.obreren.common.tools.toastShort
import com.obreren.mvi.base.BaseIntent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.launch

/**
 * MVI Fragment 基类：第一次可见（onResume）时调用 lazyLoad，_isLoaded 置 false 可让下次可见时再加载
 */
abstract class MviFragment<VB : ViewBinding, VM : MviViewModel<I>, I : BusinessIntent>(
    private val vmClass: Class<VM>
) : Fragment() {

    lateinit var binding: VB
    val viewModel: VM by lazy { ViewModelProvider(this)[vmClass] }
    val autoDisposable = CompositeDisposable()
    var _isLoaded = false
    val TAG: String get() = javaClass.simpleName
    private var loadingDialog: LoadingDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Calls the binding's static inflate(LayoutInflater, ViewGroup, boolean) with attach
        // false, because the fragment manager adds the returned root itself.
        binding = bindingClass<VB>().getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        ).invoke(null, inflater, container, false) as VB
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel._baseIntent.collect {
                when (it) {
                    is BaseIntent.ShowLoadingDialog -> showLoadingDialog(it.msg)
                    BaseIntent.DismissLoadingDialog -> dismissLoadingDialog()
                    is BaseIntent.ShowToast -> toastShort(it.msg)
                }
            }
        }
        initData(savedInstanceState)
        initView()
        initListener()
        onSubscribe()
    }

    override fun onResume() {
        super.onResume()
        // A fragment hidden with hide() still resumes, so it is skipped here and loads on a later
        // onResume while visible.
        if (!_isLoaded && !isHidden) {
            _isLoaded = true
            lazyLoad()
        }
    }

    override fun onPause() {
        super.onPause()
        // Runs on every pause, whether or not lazyLoad has run.
        unLazyLoad()
    }

    override fun onDestroyView() {
        dismissLoadingDialog()
        autoDisposable.clear()
        _isLoaded = false
        super.onDestroyView()
    }

    open fun initData(savedInstanceState: Bundle?) {}

    abstract fun initView()

    abstract fun initListener()

    open fun onSubscribe() {}

    open fun lazyLoad() {}

    open fun unLazyLoad() {}

    /**
     * Uses viewLifecycleOwner, so call it only between onCreateView and onDestroyView, e.g. from
     * initView or onSubscribe. Each call adds another collector.
     */
    fun intentCallback(block: (I) -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel._intent.collect { block(it) }
        }
    }

    fun showLoadingDialog(msg: String? = "") {
        // Returns without showing anything once the fragment is detached and context is null.
        val ctx = context ?: return
        (loadingDialog ?: LoadingDialog(ctx).also { loadingDialog = it }).show(msg)
    }

    fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }
}

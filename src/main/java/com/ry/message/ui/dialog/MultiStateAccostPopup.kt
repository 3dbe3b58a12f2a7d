/*
 * Runs a popup that walks the user through greeting recommended users on three pages held by a
 * ViewFlipper: picking users from a grid, picking a quick text, and typing custom text.
 * Construction sets the layout, binds both lists, wires the clicks and starts loading the
 * recommend panel and the quick texts, so the lists fill in only after the popup already exists.
 * selectedUserIds, selectedQuickText and currentTalkNum are shared across the pages: the grid
 * edits the selection, the tip line and the gold check read it, and every send path passes it to
 * callFateRecommendTalkApi. Page changes go only through switchToState, which picks the slide
 * direction from the state order and records the new state. In simple mode the popup ignores
 * outside touches and the back key, and the first page sends at once with a random default text.
 */
package com.ry.message.ui.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.ViewFlipper
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.obreren.common.arouter.RouterTools
import com.obreren.common.data.Gender
import com.obreren.common.data.MMKVDevice
import com.obreren.common.data.MMKVUser
import com.obreren.common.data.RechargeBusinessType
import com.obreren.common.data.RechargeFromPage
import com.obreren.common.extend.dp2px
import com.obreren.common.extend.show
import com.obreren.common.http.httpCoroutine
import com.obreren.common.http.toRequestBody
import com.obreren.common.tools.load
import com.obreren.common.tools.toastShort
import com.obreren.common.widget.RoundCornerImageView
import com.obreren.mvi.tools.RxClickTools
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.google.android.material.textfield.TextInputEditText
import com.ry.main.data.AccostRecommendUser
import com.ry.message.R
import com.ry.message.api.MessageApiManager
import com.ry.message.databinding.DialogQuickAccostUserRecommendItemBinding
import com.ry.message.databinding.ItemQuickTextBinding
import com.ry.pay.PayCallback
import com.ry.pay.PayHelper
import com.ry.umeng.UmengEventAction
import razerdp.basepopup.BasePopupWindow
import razerdp.basepopup.QuickPopupBuilder
import razerdp.basepopup.QuickPopupConfig
import razerdp.widget.QuickPopup

/**
 * Each callback receives this popup so the caller can dismiss it. onTextAccostClick and
 * onCustomTextClick run only after the send request succeeds. onFateRecommendClick runs after a
 * successful send in simple mode, but in the other mode it runs straight away on moving to the
 * text page, before any request.
 */
class MultiStateAccostPopup(
    context: Context,
    private val isSimpleOperation: Boolean,
    private val onFateRecommendClick: (popup: BasePopupWindow, targetUserIds: List<Long>) -> Unit,
    private val onTextAccostClick: (popup: BasePopupWindow, texts: List<String>) -> Unit,
    private val onCustomTextClick: (popup: BasePopupWindow, text: String) -> Unit
) : BasePopupWindow(context) {
    /**
     * The state values are also the ViewFlipper child indices, and switchToState compares them
     * numerically to choose forward or backward slides.
     */
    companion object {
        // 页面状态常量
        const val STATE_FATE_RECOMMEND = 0     // 缘分推荐
        const val STATE_TEXT_ACCOST = 1        // 文字搭讪
        const val STATE_CUSTOM_TEXT_ACCOST = 2 // 自定义文字搭讪

        // 默认快捷文本列表
        private val DEFAULT_QUICK_TEXTS = listOf(
            "你的资料好有趣~",
            "嗨~你好吗~",
            "初识便是缘，不知先聊聊爱好~",
            "茫茫人海中相遇，不打个招呼怎么行",
            "你好啊，要聊互了解一下吗"
        )
    }

    // 当前状态
    private var currentState = STATE_FATE_RECOMMEND

    // Views - 公共部分
    private val viewFlipper: ViewFlipper by lazy { findViewById(R.id.viewFlipper) }
    /**
     * Shown only on the first page, where it is the way out; it dismisses without sending
     * anything.
     */
    private val tvSkip: AppCompatImageView by lazy { findViewById(R.id.tvSkip) }
    private val title: AppCompatTextView by lazy { findViewById(R.id.title) }
    /**
     * Visible only on the second and third pages, where it steps back one page.
     */
    private val ivBack: AppCompatImageView by lazy { findViewById(R.id.ivBack) }

    // Views - 缘分推荐状态
    private val recyclerViewFate: RecyclerView by lazy {
        // These lazy lookups first run inside init, after setContentView there has set the layout;
        // each page's views are searched inside that page's own container.
        findViewById<View>(R.id.layoutFateRecommend).findViewById(R.id.recyclerView)
    }
    private val tvTipsFate: AppCompatTextView by lazy {
        findViewById<View>(R.id.layoutFateRecommend).findViewById(R.id.tvTips)
    }
    private val btnAccostFate: AppCompatButton by lazy {
        findViewById<View>(R.id.layoutFateRecommend).findViewById(R.id.btnAccost)
    }
    private val fateRecommendation: RoundCornerImageView by lazy {
        findViewById<RoundCornerImageView>(R.id.fateRecommendation).findViewById(R.id.fateRecommendation)
    }

    // Views - 文字搭讪状态
    private val tvSendText: AppCompatButton by lazy {
        findViewById<View>(R.id.layoutTextAccost).findViewById(R.id.tvSend)
    }
    private val recyclerViewTexts: RecyclerView by lazy {
        findViewById<View>(R.id.layoutTextAccost).findViewById(R.id.recyclerViewTexts)
    }
    private val btnCustomTextFromText: LinearLayout by lazy {
        findViewById<View>(R.id.layoutTextAccost).findViewById(R.id.btnCustomText)
    }

    // Views - 自定义文字搭讪状态
    private val editTextCustom: TextInputEditText by lazy {
        findViewById<View>(R.id.layoutCustomTextAccost).findViewById(R.id.editTextCustom)
    }
    private val tvCharCount: AppCompatTextView by lazy {
        findViewById<View>(R.id.layoutCustomTextAccost).findViewById(R.id.tvCharCount)
    }
    private val btnSendCustom: AppCompatButton by lazy {
        findViewById<View>(R.id.layoutCustomTextAccost).findViewById(R.id.btnSend)
    }

    // 动画
    private var slideInRight: Animation? = null
    private var slideOutLeft: Animation? = null
    private var slideInLeft: Animation? = null
    private var slideOutRight: Animation? = null

    // 缘分推荐相关数据
    private val selectedUserIds = mutableSetOf<Long>()
    /**
     * Replaced as a whole on each panel load; calculateSelectedUsersGold looks prices up here by
     * id, so a selected id missing from this list adds 0.
     */
    private var userList: List<AccostRecommendUser> = emptyList()
    /**
     * Free greetings left, taken from the panel response; at 0 or below, sends are treated as paid
     * and the gold check in callFateRecommendTalkApi applies.
     */
    private var currentTalkNum: Int = 0

    // 文字搭讪相关数据
    private var quickTexts: List<String> = emptyList()
    /**
     * Single selection by value; null means nothing picked, and tapping the picked text again sets
     * it back to null.
     */
    private var selectedQuickText: String? = null

    // 加载对话框
    private val loadingDialog: QuickPopup by lazy {
        // Built on the first show or dismiss call and then reused for every send.
        createLoadingDialog()
    }

    init {
        setContentView(R.layout.dialog_multi_state_accost)
        // Simple mode shows the popup centered; otherwise it sits at the bottom like a sheet.
        setPopupGravity(if (isSimpleOperation) Gravity.CENTER else Gravity.BOTTOM)
        if (isSimpleOperation) {
            setOutSideDismiss(false)
            setBackPressEnable(false)
            // Both margin edits cast to MarginLayoutParams, so the parents of these views must
            // supply margin-capable params or init throws.
            fateRecommendation.layoutParams = fateRecommendation.layoutParams.apply {
                (this as ViewGroup.MarginLayoutParams).leftMargin = 20.dp2px().toInt()
                (this as ViewGroup.MarginLayoutParams).rightMargin = 20.dp2px().toInt()
            }
            tvSkip.layoutParams = tvSkip.layoutParams.apply {
                (this as ViewGroup.MarginLayoutParams).topMargin = 9.dp2px().toInt()
                (this as ViewGroup.MarginLayoutParams).marginEnd = 32.dp2px().toInt()
            }
            // In simple mode the first page's button sends directly, so it gets a label for a
            // one-step greeting.
            btnAccostFate.text = "一键搭讪"
        }
        // initViews must follow setContentView so the lazy view lookups succeed; loadData comes
        // last, once both adapters exist for its results to land in.
        initViews()
        setupListeners()
        setupAnimations()
        loadData()
        // A new PayHelper gets a callback: after a successful payment the gold balance is fetched
        // again and stored through MMKVUser.changeGold with the total and free amounts. Cancel and
        // failure do nothing.
        PayHelper().setPayCallback(object : PayCallback {
            override fun paySuccess() {
                //充值成功，刷新金币余额
                MessageApiManager.instance.apiService.goldBalance().httpCoroutine(
                    (context as AppCompatActivity).lifecycleScope,
                    onSuccess = {
                        MMKVUser.changeGold(
                            it.data.totalAmount,
                            it.data.goldsFreeAmount
                        )
                    }
                )
            }

            override fun payCancel() {
            }

            override fun payFail(msg: String?) {
            }
        })
    }

    /**
     * The closing switchToState call returns at once, because currentState already starts at the
     * first page, so it sets no title or icon visibility on the first show.
     */
    private fun initViews() {
        // 初始化缘分推荐RecyclerView
        setupFateRecommendState()

        // 初始化文字搭讪RecyclerView
        setupTextAccostState()

        // 初始化自定义文字搭讪
        setupCustomTextAccostState()

        // 设置初始状态
        switchToState(STATE_FATE_RECOMMEND)
    }

    /**
     * Until updateFateRecommendUI runs, the grid is empty, the tip reads as loading and the send
     * button is hidden.
     */
    private fun setupFateRecommendState() {
        // 设置初始加载状态
        tvTipsFate.text = "加载中..."
        btnAccostFate.isVisible = false

        // Three columns with scrolling turned off, so every recommended user is laid out at once;
        // dividers of width 2 are drawn between cells only.
        recyclerViewFate.grid(3, scrollEnabled = false).divider {
            orientation = DividerOrientation.GRID
            includeVisible = false
            setDivider(2, true)
        }.setup {
            addType<AccostRecommendUser>(R.layout.dialog_quick_accost_user_recommend_item)
            onBind {
                getBindingOrNull<DialogQuickAccostUserRecommendItemBinding>()?.let { binding ->
                    (_data as? AccostRecommendUser)?.let { user ->
                        binding.ivAvatar.load(context, user.avatar)
                        binding.tvNickname.text = user.nickname
                        // The checkbox is set from selectedUserIds on every bind, so recycled rows
                        // and full refreshes always match the set rather than old row state.
                        val isSelected = selectedUserIds.contains(user.userId)
                        binding.checkbox.isChecked = isSelected
                    }
                }
            }
            // Tapping the avatar toggles the user's id in the set and sets the checkbox directly,
            // then the tip is recomputed because the total price changed.
            onClick(R.id.ivAvatar) {
                (_data as? AccostRecommendUser)?.let { user ->
                    getBindingOrNull<DialogQuickAccostUserRecommendItemBinding>()?.let { binding ->
                        val wasSelected = selectedUserIds.contains(user.userId)
                        if (wasSelected) {
                            selectedUserIds.remove(user.userId)
                            binding.checkbox.isChecked = false
                        } else {
                            selectedUserIds.add(user.userId)
                            binding.checkbox.isChecked = true
                        }
                        // Recomputes the tip text so the gold cost follows the new selection.
                        updateTipsDisplay()
                    }
                }
            }
            // Toggles the set the same way; the checkbox is then set from the set again, so it
            // ends up matching the set whatever state the tap left it in.
            onClick(R.id.checkbox) {
                (_data as? AccostRecommendUser)?.let { user ->
                    getBindingOrNull<DialogQuickAccostUserRecommendItemBinding>()?.let { binding ->
                        val wasSelected = selectedUserIds.contains(user.userId)
                        if (wasSelected) {
                            selectedUserIds.remove(user.userId)
                        } else {
                            selectedUserIds.add(user.userId)
                        }
                        binding.checkbox.isChecked = selectedUserIds.contains(user.userId)
                        updateTipsDisplay()
                    }
                }
            }
        }.setModels(emptyList())
    }

    private fun setupTextAccostState() {
        recyclerViewTexts.linear().setup {
            addType<String>(R.layout.item_quick_text)
            onBind {
                getBindingOrNull<ItemQuickTextBinding>()?.let { binding ->
                    (_data as? String)?.let { text ->
                        binding.tvQuickText.text = text
                        // Compared by string value, so two identical texts in the list would both
                        // show as selected.
                        val isSelected = selectedQuickText == text
                        binding.tvQuickText.setBackgroundResource(
                            if (isSelected) R.drawable.bg_quick_text_selected
                            else R.drawable.bg_quick_text_unselected
                        )
                        binding.tvQuickText.setTextColor(
                            if (isSelected) ContextCompat.getColor(context, android.R.color.white)
                            else ContextCompat.getColor(context, android.R.color.black)
                        )
                    }
                }
            }
            // Example: with text A selected, tapping A clears the selection and tapping B selects
            // B instead.
            onClick(R.id.tvQuickText) {
                (_data as? String)?.let { text ->
                    selectedQuickText = if (selectedQuickText == text) null else text
                    // A full refresh is needed so the previously selected row also repaints as
                    // unselected.
                    notifyDataSetChanged()
                }
            }
        }.setModels(emptyList())
    }

    private fun setupCustomTextAccostState() {
        // 设置文字监听器
        editTextCustom.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Example: typing 12 characters shows 12/50. Send is enabled for any non-empty raw
            // text, but the click handler trims it, so input of spaces alone enables the button
            // and is then rejected with a toast.
            override fun afterTextChanged(s: android.text.Editable?) {
                val length = s?.length ?: 0
                tvCharCount.text = "$length/50"
                btnSendCustom.isEnabled = length > 0
            }
        })
    }

    private fun setupListeners() {
        // Brings the click listener extension into scope for every view below.
        with(RxClickTools) {
            // 公共按钮点击事件
            tvSkip.setOnShakeProofClickListener {
                dismiss()
            }

            ivBack.setOnShakeProofClickListener {
                // The first page has no branch because the back icon is hidden there.
                when (currentState) {
                    STATE_TEXT_ACCOST -> {
                        switchToState(STATE_FATE_RECOMMEND)
                    }
                    STATE_CUSTOM_TEXT_ACCOST -> {
                        // The keyboard is closed before leaving the custom page so it does not
                        // stay open over the text list.
                        hideKeyboard()
                        switchToState(STATE_TEXT_ACCOST)
                    }
                }
            }

            // 缘分推荐状态点击事件
            btnAccostFate.setOnShakeProofClickListener {
                // Empty selection stops here with a toast, before any page change or request.
                if (selectedUserIds.isEmpty()) {
                    toastShort("请选择需要搭讪的用户")
                    return@setOnShakeProofClickListener
                }
                // The list is copied, so the callback gets a snapshot that later taps on the grid
                // do not change.
                if (!isSimpleOperation) {
                    switchToState(STATE_TEXT_ACCOST)
                    onFateRecommendClick(this@MultiStateAccostPopup, selectedUserIds.toList())
                } else {
                    // 简单触发
                    callFateRecommendTalkApi(
                        targetUserIds = selectedUserIds.toList(),
                        onSuccess = {
                            onFateRecommendClick(this@MultiStateAccostPopup, selectedUserIds.toList())
                        },
                        content = DEFAULT_QUICK_TEXTS.random(),
                        contentType = 1
                    )
                }
            }

            // 文字搭讪状态点击事件
            tvSendText.setOnShakeProofClickListener {
                // Sends the picked quick text, as contentType 1, to the users still selected on
                // the first page; with no text picked only a toast appears.
                selectedQuickText?.let { text ->
                    callFateRecommendTalkApi(
                        targetUserIds = selectedUserIds.toList(),
                        onSuccess = {
                            onTextAccostClick(this@MultiStateAccostPopup, listOf(selectedQuickText!!))
                        },
                        content = text,
                        contentType = 1
                    )
                } ?: run {
                    toastShort("请选择搭讪信息")
                }
            }

            btnCustomTextFromText.setOnShakeProofClickListener {
                switchToState(STATE_CUSTOM_TEXT_ACCOST)
            }

            // 自定义文字搭讪状态点击事件
            btnSendCustom.setOnShakeProofClickListener {
                // Trimmed before the empty check and before sending, so leading and trailing
                // spaces never reach the request.
                val customText = editTextCustom.text.toString().trim()
                if (customText.isNotEmpty()) {
                    hideKeyboard()
                    // Custom text goes out as contentType 3, while preset texts use 1.
                    callFateRecommendTalkApi(
                        targetUserIds = selectedUserIds.toList(),
                        onSuccess = {
                            onCustomTextClick(this@MultiStateAccostPopup, customText)
                        },
                        content = customText,
                        contentType = 3
                    )
                } else {
                    toastShort("请输入自定义搭讪文案")
                }
            }
        }
    }

    /**
     * If loading fails the error is logged and the fields stay null; the two setters skip null
     * animations, so pages still switch, just without sliding.
     */
    private fun setupAnimations() {
        try {
            slideInRight = AnimationUtils.loadAnimation(context, R.anim.slide_in_right)
            slideOutLeft = AnimationUtils.loadAnimation(context, R.anim.slide_out_left)
            slideInLeft = AnimationUtils.loadAnimation(context, R.anim.slide_in_left)
            slideOutRight = AnimationUtils.loadAnimation(context, R.anim.slide_out_right)

            // 默认设置向前滑动动画
            setForwardAnimation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setForwardAnimation() {
        // The in and out animations are set on the flipper before displayedChild changes, so the
        // page change uses them.
        slideInRight?.let { viewFlipper.setInAnimation(it) }
        slideOutLeft?.let { viewFlipper.setOutAnimation(it) }
    }

    private fun setBackwardAnimation() {
        slideInLeft?.let { viewFlipper.setInAnimation(it) }
        slideOutRight?.let { viewFlipper.setOutAnimation(it) }
    }

    /**
     * Example: going from the custom page (2) to the text page (1) gives a lower state, so the new
     * page slides in from the left and the old one leaves to the right. Asking for the current
     * state returns early, so the title, icons and focus are not set again.
     */
    private fun switchToState(state: Int) {
        if (currentState == state) return

        // 设置动画方向
        if (state > currentState) {
            setForwardAnimation()
        } else {
            setBackwardAnimation()
        }

        when (state) {
            STATE_FATE_RECOMMEND -> {
                // The displayed child index equals the state value, which the ViewFlipper child
                // order has to match.
                viewFlipper.displayedChild = 0
                tvSkip.show(true)
                ivBack.show(false)
                title.text = "缘分推荐"
            }
            STATE_TEXT_ACCOST -> {
                viewFlipper.displayedChild = 1
                tvSkip.show(false)
                ivBack.show(true)
                title.text = "文字搭讪"
            }
            STATE_CUSTOM_TEXT_ACCOST -> {
                viewFlipper.displayedChild = 2
                tvSkip.show(false)
                ivBack.show(true)
                title.text = "自定义文字搭讪"
                // Only moves focus to the input; this method does not open the keyboard itself.
                editTextCustom.requestFocus()
            }
        }
        // Updated last, because the direction check above needs the old value.
        currentState = state
    }

    // 公共方法
    fun switchToTextAccost() {
        // Lets the owner move to the text page, with the same slide and title changes as the
        // in-popup buttons.
        switchToState(STATE_TEXT_ACCOST)
    }

    fun switchToCustomTextAccost() {
        switchToState(STATE_CUSTOM_TEXT_ACCOST)
    }

    /**
     * Returns a new list, so the caller cannot change the selection through it.
     */
    fun getSelectedUserIds(): List<Long> {
        return selectedUserIds.toList()
    }

    fun clearSelectedUsers() {
        selectedUserIds.clear()
        // Repaints the checkboxes from the now empty set; the tip text is not recomputed here.
        recyclerViewFate.adapter?.notifyDataSetChanged()
    }

    fun clearSelectedTexts() {
        selectedQuickText = null
        // Repaints all rows so the earlier highlight disappears.
        recyclerViewTexts.adapter?.notifyDataSetChanged()
    }

    fun clearCustomText() {
        // Goes through the text watcher, so the counter drops to 0/50 and the send button is
        // disabled.
        editTextCustom.setText("")
    }

    fun getCurrentState(): Int = currentState

    /**
     * Uses the edit field's window token, so it hides the keyboard opened for that field; clearing
     * focus afterwards leaves no view holding keyboard focus.
     */
    private fun hideKeyboard() {
        try {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(editTextCustom.windowToken, 0)
            editTextCustom.clearFocus()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Loading 管理方法
    private fun createLoadingDialog(): QuickPopup {
        // A centered loading popup that outside touches cannot close, with a transparent
        // background so the greeting popup stays visible under it.
        val loading = QuickPopupBuilder.with(context)
            .contentView(com.obreren.common.R.layout.dialog_loading)
            .config(
                QuickPopupConfig()
                    .gravity(Gravity.CENTER)
                    .outSideDismiss(false)
                    .outSideTouchable(false)
                    .backgroundColor(Color.TRANSPARENT)
            )
            .build()

        return loading
    }

    /**
     * Writes the message into the shared loading view and shows it only when hidden, so repeated
     * sends reuse one popup instead of stacking.
     */
    private fun showLoadingDialog(msg: String? = null) {
        try {
            loadingDialog.contentView.findViewById<AppCompatTextView>(com.obreren.common.R.id.tvText)
                .setText(msg ?: "搭讪中...")
            if (loadingDialog.isShowing.not())
                loadingDialog.showPopupWindow()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Safe to call when already hidden; any error is only logged.
     */
    private fun dismissLoadingDialog() {
        try {
            if (loadingDialog.isShowing) {
                loadingDialog.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 数据加载方法
    private fun loadData() {
        // Both loaders and the send path use the activity's lifecycleScope, so with any other
        // context nothing loads and the lists stay empty.
        if (context !is AppCompatActivity) return

        // 加载缘分推荐数据
        loadFateRecommendData()

        // 加载快捷回复文字
        loadQuickReplyTexts()
    }

    private fun loadFateRecommendData() {
        if (context !is AppCompatActivity) return

        // On failure the list is emptied and updateFateRecommendUI still runs, so the loading tip
        // is replaced and the button appears; currentTalkNum keeps its previous value.
        MessageApiManager.instance.apiService.fateRecommendPanel()
            .httpCoroutine(
                lifecycleScope = (context as AppCompatActivity).lifecycleScope,
                onError = { error ->
                    toastShort("加载缘分推荐数据失败：${error.message}")
                    userList = emptyList()
                    updateFateRecommendUI()
                },
                onSuccess = { response ->
                    // 转换数据为 AccostRecommendUser
                    userList = response.data.userList.map { user ->
                        AccostRecommendUser(
                            userId = user.userId,
                            messagePrice = user.messagePrice,
                            avatar = user.avatar,
                            nickname = user.nickname
                        )
                    }
                    updateFateRecommendUI()
                    updateTalkNumTips(response.data.talkNum)
                }
            )
    }

    /**
     * Example: if the stored config holds two texts and one equals the second default, the loop
     * adds the first, third and fourth defaults to reach 5. The loop stops at 5, or breaks when no
     * unused default remains; a stored list of 5 or more is used as it is.
     */
    private fun loadQuickReplyTexts() {
        if (context !is AppCompatActivity) return

        // 从MMKV中读取快捷回复文字，不足5个时使用默认文字填充
        val quickReplyList = MMKVDevice.appConfigV2.quickReplyList.toMutableList()

        // 如果MMKV中的文字数量少于5个，用默认文字填充不重复的文字
        while (quickReplyList.size < 5 && quickReplyList.size < DEFAULT_QUICK_TEXTS.size) {
            val nextText = DEFAULT_QUICK_TEXTS.find { it !in quickReplyList }
            nextText?.let { quickReplyList.add(it) } ?: break
        }

        quickTexts = quickReplyList

        updateQuickTextsUI()
    }

    /**
     * Every loaded user starts out selected, so right after a load the cost shown covers the whole
     * list.
     */
    private fun updateFateRecommendUI() {
        // 用户列表已经设置，只需要更新UI
        selectedUserIds.clear()
        userList.forEach { selectedUserIds.add(it.userId) } // 默认选中所有用户

        // 更新UI
        val adapter = recyclerViewFate.adapter
        // setModels is called only when the adapter is the BindingAdapter built in
        // setupFateRecommendState.
        if (adapter is com.drake.brv.BindingAdapter) {
            adapter.setModels(userList)
        }

        // 显示按钮
        btnAccostFate.isVisible = true

        // 更新提示文本
        updateTipsDisplay()
    }

    private fun updateQuickTextsUI() {
        val adapter = recyclerViewTexts.adapter
        if (adapter is com.drake.brv.BindingAdapter) {
            adapter.setModels(quickTexts)
        }
    }

    /**
     * Stores the count before redrawing the tip, because updateTipsDisplay reads currentTalkNum.
     */
    private fun updateTalkNumTips(talkNum: Int) {
        currentTalkNum = talkNum
        updateTipsDisplay()
    }

    private fun updateTipsDisplay() {
        // Only men see a gold cost. Example: no free greetings left and two selected users priced
        // 10 and 20 shows a cost of 30; a selection that adds up to 0 shows only the message that
        // free greetings are used up.
        if (MMKVUser.gender.toInt() == Gender.Man.type) {
            // 选中的用户需要的总金额
            val selectedUsersGold = calculateSelectedUsersGold()
            tvTipsFate.text = if (currentTalkNum > 0) {
                "今日还可搭讪 $currentTalkNum 次"
            } else {
                if (selectedUsersGold > 0) {
                    "免费搭讪次数已用完，需消耗 $selectedUsersGold 金币"
                } else {
                    "免费搭讪次数已用完"
                }
            }
        } else {
            tvTipsFate.text = if (currentTalkNum > 0) {
                "今日还可搭讪 $currentTalkNum 次"
            } else {
                "今日搭讪次数已用完"
            }
        }
    }

    // 计算选中用户的总金币
    private fun calculateSelectedUsersGold(): Int {
        // Sums messagePrice over the selected ids; an id with no match in userList adds 0, and an
        // empty selection gives 0.
        return selectedUserIds.sumOf { userId ->
            userList.find { it.userId == userId }?.messagePrice ?: 0
        }
    }

    // API 调用方法
    private fun callFateRecommendTalkApi(
        targetUserIds: List<Long>,
        content: String = "",
        contentType: Int = 1,
        onSuccess: () -> Unit
    ) {
        // The analytics event is sent before any check, so it is recorded even when the send stops
        // below.
        UmengEventAction.getEventAct(context, "shyb_002", "缘分推荐-点击搭讪按钮")
        if (context !is AppCompatActivity) return

        // Callers already stop on an empty selection; this repeats the check for any other call
        // path.
        if (targetUserIds.isEmpty()) {
            toastShort("请先选择要搭讪的用户")
            return
        }

        // 计算选中用户的总金币
        val totalGold = calculateSelectedUsersGold()

        // 检查是否满足付费条件
        if (currentTalkNum <= 0 && totalGold > MMKVUser.rechargeGoldNum) {
            // Reached only when no free greetings remain and the summed price is above the stored
            // gold, for example 30 needed against 20 held; the recharge sheet opens and no request
            // is sent. Any free greeting left skips this check entirely.
            toastShort("金币不足，请充值")
            RouterTools.User.getRechargeDialogFragment(
                context = context,
                fromPage = RechargeFromPage.Matchmaker,
                businessType = RechargeBusinessType.Quick
            ).show((context as AppCompatActivity).supportFragmentManager, "recharge")
            return
        }

        // 显示加载框
        showLoadingDialog("搭讪中...")

        // 构建请求参数
        val requestData = mapOf(
            "targetUserIds" to targetUserIds,
            "contentType" to contentType,
            "content" to content
        )

        // The loading popup closes whatever the outcome; onSuccess runs only when the request
        // succeeds, and currentTalkNum and userList are not refreshed here.
        MessageApiManager.instance.apiService.fateRecommendTalk(requestData.toRequestBody())
            .httpCoroutine(
                lifecycleScope = (context as AppCompatActivity).lifecycleScope,
                onComplete = { isSuccess, _ ->
                    // 隐藏加载框
                    dismissLoadingDialog()
                    if (isSuccess) {
                        toastShort("搭讪成功")
                        // 搭讪成功，执行回调
                        onSuccess.invoke()
                    } else {
                        toastShort("搭讪失败")
                    }
                }
            )
    }

    /**
     * Adds nothing beyond the base class's dismiss handling; the loading popup is not closed here.
     */
    override fun onDismiss() {
        super.onDismiss()
    }
}

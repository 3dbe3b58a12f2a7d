/*
 * Shows a centered, non-dismissable popup that describes the user's intimacy level: its number and
 * name, a progress line toward the next level, a pageable banner with one page per level config,
 * and an optional love-lock section. The constructor inflates the layout and wires the paging,
 * rule and close buttons. The caller then passes an IntimacyInfoRsp to update, which picks the
 * banner's start page, formats the progress text and sets up the love-lock views. The nested
 * adapter binds each IntimacyConfig to a holder that shows either a privilege icon or a text
 * description.
 */
package com.ry.message.ui.dialog

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.obreren.common.arouter.RouterTools
import com.obreren.common.arouter.WebRouter
import com.obreren.common.extend.asString
import com.obreren.common.extend.remove
import com.obreren.common.extend.show
import com.obreren.common.tools.load
import com.obreren.common.tools.loadFitCenter
import com.obreren.common.tools.TextTool
import com.obreren.mvi.tools.RxClickTools
import com.ry.message.R
import com.ry.message.api.IntimacyConfig
import com.ry.message.api.IntimacyInfoRsp
import com.ry.umeng.UmengEventAction
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import razerdp.basepopup.BasePopupWindow
import java.text.MessageFormat

class IntimacyInfoPopup(context: Context) : BasePopupWindow(context) {

    /**
     * Each view is looked up on first access, which only works after setContentView in init has
     * inflated the layout.
     */
    private val tvCurrentLevel: AppCompatTextView by lazy { findViewById(R.id.tvCurrentLevel) }
    private val tvCurrentLevelName: AppCompatTextView by lazy { findViewById(R.id.tvCurrentLevelName) }
    private val tvCurrentLevelProgress: AppCompatTextView by lazy { findViewById(R.id.tvCurrentLevelProgress) }
    private val tvRule: AppCompatTextView by lazy { findViewById(R.id.tvRule) }
    private val banner: Banner<IntimacyConfig, IntimacyConfigAdapter> by lazy { findViewById(R.id.banner) }
    private val btnPrevious: AppCompatImageView by lazy { findViewById(R.id.btnPrevious) }
    private val btnNext: AppCompatImageView by lazy { findViewById(R.id.btnNext) }
    private val btnClose: AppCompatImageView by lazy { findViewById(R.id.btnClose) }
    private val layoutLoveLocks: ConstraintLayout by lazy { findViewById(R.id.layoutLoveLocks) }
    private val ivLoveLocks: AppCompatImageView by lazy { findViewById(R.id.ivLoveLocks) }
    private val tvLoveLocks: AppCompatTextView by lazy { findViewById(R.id.tvLoveLocks) }
    private val tvLoveLocksRule: AppCompatTextView by lazy { findViewById(R.id.tvLoveLocksRule) }

    init {
        setContentView(R.layout.dialog_intimacy_info)
        // Tapping outside does nothing, so btnClose is the only path in this class that calls
        // dismiss.
        setOutSideDismiss(false)
        setPopupGravity(Gravity.CENTER)
        UmengEventAction.getEventAct(context, "shyb_006", "显示亲密度详情对话框")

        with(RxClickTools) {
            btnPrevious.setOnShakeProofClickListener(500L) {
                UmengEventAction.getEventAct(context, "shyb_006", "亲密度等级切换=上一页")
                // Paging is relative to the banner's current item, and the 500 ms shake-proof
                // guard keeps rapid taps from stepping several pages at once.
                banner.setCurrentItem(banner.currentItem - 1, true)
            }
            btnNext.setOnShakeProofClickListener(500L) {
                UmengEventAction.getEventAct(context, "shyb_006", "亲密度等级切换=下一页")
                banner.setCurrentItem(banner.currentItem + 1, true)
            }
        }

        // 亲密度规则
        tvRule.setOnClickListener {
            RouterTools.Main.startX5WebActivity(context, WebRouter.INTIMATE)
            UmengEventAction.getEventAct(context, "shyb_006", "亲密度规则")
        }
        // 关闭
        btnClose.setOnClickListener {
            dismiss()
        }

    }

    fun update(data: IntimacyInfoRsp) {
        // The start position is set before the adapter is attached, so the first page shown is the
        // one at index intimacyLevel.
        banner.setStartPosition(data.intimacyLevel)
        banner.setAdapter(IntimacyConfigAdapter(data.intimacyConfigVOs))
        if (data.intimacyLevel == 0) {
            banner.setCurrentItem(0, true)
        }
        tvCurrentLevel.text = data.intimacyLevel.toString()
        tvCurrentLevelName.text = data.intimacyLevelName
        // The max-level template gets the level, the current value and the next threshold; the
        // other template also gets the amount still needed and the next level number.
        tvCurrentLevelProgress.text = if (data.maxIntimacyLevel) {
            MessageFormat.format(
                R.string.intimacy_upgrade_max_level.asString(context),
                data.intimacyLevel,
                data.intimacyVal.ifEmpty { "0" }.toDoubleOrNull()?.toInt()?.toString() ?: "0",
                data.nextIntimacyLevelVal.toDoubleOrNull()?.toInt()?.toString()
                    ?: data.nextIntimacyLevelVal
            )
        } else {
            // The raw template, with its placeholders still present, is kept so that span offsets
            // in the formatted text can be worked out from it.
            val text = R.string.intimacy_upgrade_progress.asString(context)
            val fillFormat = MessageFormat.format(
                text,
                data.upgradeIntimacyVal,
                data.intimacyLevel + 1,
                data.intimacyVal.ifEmpty { "0" }.toDoubleOrNull()?.toInt()?.toString() ?: "0",
                data.nextIntimacyLevelVal.toDoubleOrNull()?.toInt()?.toString()
                    ?: data.nextIntimacyLevelVal
            )
            val spannableString = SpannableStringBuilder(fillFormat)
            // This offset is correct only while no other placeholder comes before {0} in the
            // template. Example: "Need {0} to reach Lv{1}" with upgradeIntimacyVal "250" gives
            // start1 = 5 and end1 = 8, which covers "250".
            val start1 = text.indexOf("{0}")
            val end1 = start1 + data.upgradeIntimacyVal.length
            // The needed amount is drawn at 14 dp in the highlight color. With
            // EXCLUSIVE_INCLUSIVE, text inserted at the end of the range would join the span, and
            // text inserted at its start would not.
            spannableString.setSpan(
                AbsoluteSizeSpan(14, true),
                start1,
                end1,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#D061CC")),
                start1,
                end1,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            // "{0}" is three characters long and was replaced by the upgrade value
            val start2 = text.indexOf("{1}") + data.upgradeIntimacyVal.length - 3
            // Continuing the example with intimacyLevel 2: indexOf("{1}") is 20, so start2 = 20 +
            // 3 - 3 = 20 and end2 = 21, which covers the "3" in "Need 250 to reach Lv3".
            val end2 = start2 + (data.intimacyLevel + 1).toString().length
            // The next level number is drawn slightly larger, at 16 dp.
            spannableString.setSpan(
                AbsoluteSizeSpan(16, true),
                start2,
                end2,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#D061CC")),
                start2,
                end2,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            // The styled builder is the value of the else branch and becomes the progress text.
            spannableString
        }

        val loveLockConfig = data.loveLockConfig
        // With no love-lock config, these views keep whatever state the layout or an earlier
        // update gave them.
        if (loveLockConfig != null) {
            ivLoveLocks.load(
                context,
                loveLockConfig.icon
            )
            tvLoveLocks.text = loveLockConfig.title
            // Both branches set visibility, so a rule text removed by one update comes back when a
            // later update has a link; each call also replaces the click listener.
            if (loveLockConfig.ruleLink.isEmpty()) {
                tvLoveLocksRule.remove()
            } else {
                tvLoveLocksRule.show()
                tvLoveLocksRule.text = loveLockConfig.ruleDesc
                with(RxClickTools) {
                    tvLoveLocksRule.setOnShakeProofClickListener {
                        // Opens the config's rule link in the web activity and passes ruleDesc
                        // along with it.
                        RouterTools.Main.startX5WebActivity(
                            context,
                            loveLockConfig.ruleLink,
                            loveLockConfig.ruleDesc
                        )
                    }
                }
            }
        }
    }

    /**
     * Turns the list of level configs into banner pages, with one page per config in list order.
     */
    class IntimacyConfigAdapter(mData: List<IntimacyConfig>) :
        BannerAdapter<IntimacyConfig, IntimacyConfigHolder>(mData) {
        override fun onCreateHolder(parent: ViewGroup, viewType: Int): IntimacyConfigHolder {
            val inflate =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.dialog_intimacy_info_item, parent, false)
            return IntimacyConfigHolder(inflate)
        }

        /**
         * The level number is wrapped in color markup by TextTool, placed into the localized
         * template, and parsed by Html.fromHtml into styled text.
         */
        override fun onBindView(
            holder: IntimacyConfigHolder,
            data: IntimacyConfig,
            position: Int,
            size: Int
        ) {
            // 等级名称
            holder.tvLevelName.text = Html.fromHtml(
                MessageFormat.format(
                    R.string.intimacy_level_privilege_format.asString(holder.itemView.context),
                    TextTool.wrapperColor("#D061CC", data.level.toString())
                )
            )

            // 等级奖励
            if (data.privilegeIcon.isNotEmpty()) {
                // Each branch sets both views because holders are reused across pages, so a view
                // removed for one level must be shown again for the next.
                holder.tvEmptyPrivilege.remove()
                holder.ivPrivilegeIcon.show()
                holder.ivPrivilegeIcon.loadFitCenter(holder.itemView.context, data.privilegeIcon)
            } else {
                //等级描述
                holder.tvEmptyPrivilege.text = data.privilegeDesc
                holder.tvEmptyPrivilege.show()

                holder.ivPrivilegeIcon.remove()
            }
        }
    }

    /**
     * Caches the three item views once, when the holder is created, so binding does not look them
     * up again.
     */
    class IntimacyConfigHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // 等级名称
        var tvLevelName: AppCompatTextView = itemView.findViewById(R.id.tvLevelName)

        // 无等级奖励时描述等级
        var tvEmptyPrivilege: AppCompatTextView = itemView.findViewById(R.id.tvEmptyPrivilege)

        // 等级奖励
        var ivPrivilegeIcon: AppCompatImageView = itemView.findViewById(R.id.ivPrivilegeIcon)

    }
}

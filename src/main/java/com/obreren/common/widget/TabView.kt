package com.obreren.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.obreren.common.R
import com.obreren.common.extend.dp2px
import com.obreren.common.extend.isShow
import com.obreren.common.extend.remove
import com.obreren.common.extend.show
import com.obreren.common.tools.loadCircleAvatarWithBorder
import com.obreren.common.tools.loadedWithReplace

class TabView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
  defStyleRes: Int = 0
) : ConstraintLayout(
  context,
  attrs,
  defStyleAttr,
  defStyleRes
) {
  private val tabIcon: AppCompatImageView
  private val tabText: AppCompatTextView
  private val tabBadge: AppCompatTextView
  private var mNavigatorItem: NavigatorItem? = null

  init {
    inflate(context, R.layout.layout_navigator_item, this)
    tabIcon = findViewById(R.id.tabIcon)
    tabText = findViewById(R.id.tabText)
    tabBadge = findViewById(R.id.tabBadge)
  }

  fun setNavigator(navigator: NavigatorItem): TabView {
    this.mNavigatorItem = navigator
    // Without URLs the local resource is shown; otherwise index 0 is the unselected icon and resId
    // acts as the placeholder image.
    if (navigator.iconUrl == null || navigator.iconUrl.isEmpty()) {
      tabIcon.setImageResource(navigator.resId)
    } else {
      tabIcon.loadedWithReplace(
        context, navigator.iconUrl[0],
        navigator.resId
      )
    }
    tabText.text = navigator.text
    return this
  }

  override fun setSelected(selected: Boolean) {
    if (isSelected == selected) return
    // While the text is hidden (avatar mode) selection changes are ignored, so the avatar is not
    // replaced by a tab icon.
    if (!tabText.isShow()) return
    super.setSelected(selected)
    // iconUrl, when present, needs at least two entries: index 1 is the selected icon and index 0
    // the unselected one.
    if (mNavigatorItem != null && mNavigatorItem!!.iconUrl != null) {
      val url = if (selected) {
        mNavigatorItem!!.iconUrl!![1]
      } else {
        mNavigatorItem!!.iconUrl!![0]
      }
      tabIcon.loadedWithReplace(
        context, url,
        mNavigatorItem!!.resId
      )
    }
  }

  fun setOutIconSize(width: Int, height: Int): TabView {
    val params = tabIcon.layoutParams
    params.width = width
    params.height = height
    // Only mutates the existing params; no requestLayout is issued here, so it should be called
    // before the view is laid out.
    return this
  }

  fun showAvatar(avatar: String?) {
    showAvatar(avatar, false)
  }

  fun showAvatar(avatar: String?, showBorder: Boolean) {
    val params = tabIcon.layoutParams
    // An empty or null avatar returns to the plain 26dp tab icon with its label; a real avatar
    // gets 40dp and hides the label.
    if (avatar.isNullOrEmpty()) {
      params.width =
        26.dp2px(context).toInt()
      params.height =
        26.dp2px(context).toInt()
      tabIcon.setPadding(0, 0, 0, 0)
      tabIcon.background = null
      mNavigatorItem?.let {
        tabIcon.setImageResource(it.resId)
      }
      tabText.show()
    } else {
      params.width =
        40.dp2px(context).toInt()
      params.height =
        40.dp2px(context).toInt()
      tabIcon.loadCircleAvatarWithBorder(
        context,
        avatar,
        false,showBorder
      )
      tabText.remove()
    }
  }

  fun showBadge(isShow: Boolean) {
    // The flag version is a small 8dp dot with no text; the count version below is 14dp high.
    tabBadge.text = ""
    tabBadge.show(isShow)
    tabBadge.minWidth = 8.dp2px().toInt()
    tabBadge.layoutParams.height = 8.dp2px().toInt()
  }

  fun showBadge(unreadCount: Long) {
    // Counts over 99 show "99+"; zero or a negative count hides the badge.
    tabBadge.text = if (unreadCount > 99) "99+" else unreadCount.toString()
    tabBadge.show(unreadCount > 0)
    tabBadge.minWidth = 14.dp2px().toInt()
    tabBadge.layoutParams.height = 14.dp2px().toInt()
  }

  class NavigatorItem(
    val text: String,
    val resId: Int = 0,
    val iconUrl: Array<String>? = null
  )
}

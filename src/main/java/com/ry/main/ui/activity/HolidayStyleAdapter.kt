/*
 * Supplies the four ViewPager2 pages of the main activity. Each page position goes through
 * getRealTabPosition, and the adapter returns the activity's own fragment instances. Before
 * returning the mine fragment, it sets the activity and task remind flags as that fragment's
 * arguments when mActivityRemind is not null. Any tab that matches no case falls back to the home
 * fragment.
 */
package com.ry.main.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

    class HolidayStyleAdapter(private val mainActivity: MainActivity) : FragmentStateAdapter(mainActivity) {

        override fun getItemCount(): Int = 4

        override fun createFragment(position: Int): Fragment {
            // 将节日样式位置转换为真实tab位置
            val realTabPosition = mainActivity.getRealTabPosition(position)

            return when (realTabPosition) {
                mainActivity.TAB_DYNAMIC -> mainActivity.dynamicFragment
                mainActivity.TAB_MESSAGE -> mainActivity.messageFragment
                mainActivity.TAB_MINE -> {
                    mainActivity.mActivityRemind?.run {
                        val bundle = Bundle()
                        bundle.putBoolean("activityRemind", this.activityRemind)
                        bundle.putBoolean("taskRemind", this.taskRemind)
                        mainActivity.mineFragment.arguments = bundle
                    }
                    mainActivity.mineFragment
                }
                else -> mainActivity.homeFragment
            }
        }
    }

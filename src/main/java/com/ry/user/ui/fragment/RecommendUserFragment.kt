/*
 * Shows a paged list of user cards for one home tab, selected by the integer "type" argument: the
 * Near tab uses a two-column grid and needs location permission, while the other tabs use a
 * one-column list. initData seeds the view model's filters, initView and initListener wire up the
 * RecyclerView and the refresh layout, and lazyLoad starts the first load, either directly or, for
 * Near, after permission and a location fix. The refresh layout's loading, refresh and load-more
 * handlers call loadRecommendUser. The results come back as RecommendIntent values in onSubscribe,
 * which fills the list and advances viewModel.page. Filter events from SharedFlowBus overwrite
 * view model fields and reload the list when the fragment is visible.
 */
package com.ry.user.ui.fragment

import android.location.Address
import android.location.Geocoder
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obreren.common.BusinessApplication
import com.obreren.common.R
import com.obreren.common.arouter.RouterTools
import com.obreren.common.base.MviFragment
import com.obreren.common.data.Gender
import com.obreren.common.data.HomeType
import com.obreren.common.data.MMKVDevice
import com.obreren.common.data.MMKVUser
import com.obreren.common.data.RechargeBusinessType
import com.obreren.common.data.RechargeFromPage
import com.obreren.common.data.event.FlowBusTag
import com.obreren.common.data.event.SharedFlowBus
import com.obreren.common.databinding.CommonStateErrorViewBinding
import com.obreren.common.databinding.RecommendErrorLayoutBinding
import com.obreren.common.databinding.RecommendUserRefreshloyoutBinding
import com.obreren.common.dialog.MessagePopup
import com.obreren.common.extend.smoothScrollToPosition
import com.obreren.common.tools.KLog
import com.obreren.common.tools.PermissionsTools
import com.obreren.common.tools.getBinding
import com.obreren.commonres.R as CommonRes
import com.obreren.mvi.tools.RxClickTools.setOnShakeProofClickListener
import com.obreren.mvi.tools.logD
import com.drake.brv.utils.addModels
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.ry.location.api.LocationHelper
import com.ry.location.api.interfaces.OnLocationListener
import com.ry.location.api.model.LocationInfo
import com.ry.loction.amap.AMapLocationProvider
import com.ry.umeng.UmengEventAction
import com.ry.user.R as UserR
import com.ry.user.data.UserRsp
import com.ry.user.ui.intent.RecommendIntent
import com.ry.user.ui.vm.RecommendViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.tencent.vasdolly.helper.ChannelReaderUtil
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecommendUserFragment :
    MviFragment<RecommendUserRefreshloyoutBinding, RecommendViewModel, RecommendIntent>(RecommendViewModel::class.java) {

    /**
     * Resets the filters to their broadest values before any load: ages 18 to 100, -1 for
     * emotional state, empty strings for the text filters and 0 for weight. priority is 1 on the
     * Recommend tab and 2 on every other tab. A missing arguments bundle or "type" key gives type
     * 0.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        viewModel.type = arguments?.getInt("type", 0) ?: 0
        KLog.e("type=========${viewModel.type}")
        viewModel.priority = if (viewModel.type == HomeType.Recommend.no) 1 else 2
        viewModel.city = ""
        viewModel.isGood = false
        viewModel.ageBegin = 18
        viewModel.ageEnd = 100
        viewModel.emotionalState = -1
        viewModel.education = ""
        viewModel.serviceLevel = ""
        viewModel.weight = 0
        viewModel.seat = ""
        viewModel.weight = 0
        // Falls back to an empty string when no channel can be read.
        viewModel.channel = ChannelReaderUtil.getChannel(requireContext()) ?: ""
    }

    override fun initView() {
        // The provider is initialized on every tab, but only the Near tab registers a location
        // listener and destroys the location in onDestroy.
        LocationHelper.getInstance().initProvider(requireContext(), AMapLocationProvider())
        if (viewModel.type == HomeType.Near.no) {
            // Assigning an empty model list attaches the adapter before any data arrives, so the
            // intents handled in onSubscribe always have an adapter to fill.
            binding.recyclerView.grid(2).divider(RecommendDividerDecoration).setup(RecommendUserSetup).models = emptyList()
            binding.recyclerView.setHasFixedSize(true)
            binding.recyclerView.setItemViewCacheSize(20)
        } else {
            // On the other tabs each row binds one UserRsp. onPayload receives the "hitOn" and
            // "follow" payloads sent from onSubscribe, so only part of a row is rebound.
            binding.recyclerView.linear().divider(RecommendUserDivider).setup {
                addType<UserRsp>(UserR.layout.item_recommend_user)
                onBind(RecommendUserBindLambda(this@RecommendUserFragment))
                onPayload(RecommendUserPayloadLambda)
            }.models = emptyList()
            binding.recyclerView.setHasFixedSize(true)
            binding.recyclerView.setItemViewCacheSize(20)
        }
    }

    override fun initListener() {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The cast holds for the grid too, because BRV's grid layout manager extends
                // LinearLayoutManager.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // Once the last item is visible, footer following is turned back on. This undoes
                // the footer click handler below, which turns it off before scrolling to the top.
                if (layoutManager.findLastVisibleItemPosition() == layoutManager.itemCount - 1) {
                    binding.refreshLayout.setEnableFooterFollowWhenNoMoreData(true)
                }
            }
        })
        // The Recommend tab gets its own footer layout, and every other tab shares the second one.
        if (viewModel.type == HomeType.Recommend.no) {
            binding.refreshLayout.setRefreshFooter(
                LayoutInflater.from(context)
                    .inflate(R.layout.recommend_refresh_footer, null) as ClassicsFooter
            )
        } else {
            binding.refreshLayout.setRefreshFooter(
                LayoutInflater.from(context)
                    .inflate(R.layout.good_refresh_footer, null) as ClassicsFooter
            )
        }
        // Tapping the footer scrolls the list back to the top
        binding.refreshLayout.refreshFooter?.view?.setOnShakeProofClickListener {
            // Following is switched off first, and the scroll is posted so it runs after the
            // refresh layout has handled that change.
            binding.refreshLayout.setEnableFooterFollowWhenNoMoreData(false)
            binding.refreshLayout.post {
                binding.recyclerView.smoothScrollToPosition(0, 0)
            }
        }
        binding.refreshLayout.setEnableFooterFollowWhenNoMoreData(true)
        // On the Near tab without location permission, the error state shows the open-location
        // layout and wires its button. Any other error shows the common error view, and replaces
        // the message only when the throwable is a String.
        binding.refreshLayout.onError { throwable ->
            if (viewModel.type == HomeType.Near.no
                && !PermissionsTools.isGrantedPermission(
                    requireContext(),
                    PermissionsTools.locationPermissions.asList()
                )
            ) {
                // getBinding is called on the lambda's receiver view, so the binding wraps the
                // error view the refresh layout is showing.
                val binding = this.getBinding(RecommendErrorLayoutBinding::class.java)
                binding.tvOpenLocation.setOnShakeProofClickListener(block = RecommendLocationPermissionClick(binding.tvOpenLocation, this@RecommendUserFragment))
                return@onError
            }
            val binding = this.getBinding(CommonStateErrorViewBinding::class.java)
            (throwable as? String)?.let {
                binding.stateErrorViewMsg.text = it
            }
        }
        binding.refreshLayout.onEmpty {
        }
        binding.refreshLayout.onLoading {
            // Both the first load and a pull-down refresh restart at page 1. onLoadMore keeps the
            // current page, which onSubscribe has already advanced.
            viewModel.page = 1
            if (viewModel.type == HomeType.Near.no
                && !PermissionsTools.isGrantedPermission(
                    requireContext(),
                    PermissionsTools.locationPermissions.asList()
                )
            ) {
                // Without permission, the Near tab shows the location error and skips both the
                // request and the analytics event.
                showLazyLoadError()
                return@onLoading
            }
            viewModel.loadRecommendUser()
            // The event label combines the tab type, an action text and one of two strings, picked
            // by whether the stored gender equals Gender.Man's type.
            UmengEventAction.getEventAct(
                this.context,
                "shyb_002",
                "${viewModel.type}列表加载-${if (MMKVUser.gender.toInt() == Gender.Man.type) "女" else "男"}"
            )
        }
        binding.refreshLayout.onRefresh {
            viewModel.page = 1
            if (viewModel.type == HomeType.Near.no
                && !PermissionsTools.isGrantedPermission(
                    requireContext(),
                    PermissionsTools.locationPermissions.asList()
                )
            ) {
                showLazyLoadError()
                return@onRefresh
            }
            viewModel.loadRecommendUser()
            UmengEventAction.getEventAct(
                this.context,
                "shyb_002",
                "${viewModel.type}列表下拉刷新-${if (MMKVUser.gender.toInt() == Gender.Man.type) "女" else "男"}"
            )
        }
        binding.refreshLayout.onLoadMore {
            // Load-more repeats the permission gate, so a Near list never pages without
            // permission.
            if (viewModel.type == HomeType.Near.no
                && !PermissionsTools.isGrantedPermission(
                    requireContext(),
                    PermissionsTools.locationPermissions.asList()
                )
            ) {
                showLazyLoadError()
                return@onLoadMore
            }
            viewModel.loadRecommendUser()
            // The load-more label also carries the page about to be requested. For example, after
            // page 1 arrives, page is 2, so the first load-more logs 2.
            UmengEventAction.getEventAct(
                this.context,
                "shyb_002",
                "${viewModel.type}列表加载更多-${if (MMKVUser.gender.toInt() == Gender.Man.type) "女" else "男"}-${viewModel.page}"
            )
        }
        if (viewModel.type == HomeType.Near.no) {
            // Both callbacks are relayed to the main dispatcher inside lifecycleScope. Their
            // handlers therefore run on the main thread and are not started once the lifecycle is
            // destroyed.
            LocationHelper.getInstance().setOnLocationListener(object : OnLocationListener {
                override fun onLocationResult(locationInfo: LocationInfo) {
                    lifecycleScope.launch(Dispatchers.Main) { handleLocationResult(locationInfo) }
                }

                override fun onLocationFailed(errorCode: Int, errorMsg: String?) {
                    lifecycleScope.launch(Dispatchers.Main) { handleLocationFailed() }
                }

            })
        }
        logD("====onFragment - initListener end")
    }


    /**
     * Reverse-geocodes one coordinate into at most one address and stores its admin area and
     * locality. The work runs on the IO dispatcher because getFromLocation blocks before Android
     * 13; from Android 13 on, the listener overload delivers the list instead. A detached fragment
     * (null context) does nothing, and any exception is only logged.
     */
    internal fun onGeocoderAddress(latitude: Double, longitude: Double) {
        lifecycleScope.launch(Dispatchers.IO) {
            val context = context
            if (context != null) {
                val addressList: MutableList<Address>?
                val mGeocoder = Geocoder(context, Locale.getDefault())
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        mGeocoder.getFromLocation(latitude, longitude, 1) { list ->
                            onGeocoderAddress(list)
                        }
                    } else {
                        addressList = mGeocoder.getFromLocation(latitude, longitude, 1)
                        onGeocoderAddress(addressList)
                    }
                } catch (e: Exception) {
                    Log.i(TAG, e.toString())
                }
            }
        }
    }

    /**
     * A null or empty result leaves the stored city unchanged.
     */
    private fun onGeocoderAddress(addressList: List<Address>?) {
        if (addressList.isNullOrEmpty()) {
            return
        }
        val address = addressList[0]
        // The admin area and locality both go to the device store, while only the locality becomes
        // the user's city.
        MMKVDevice.changeCity(address.adminArea, address.locality)
        MMKVUser.city = address.locality
    }

    /**
     * The Near tab first asks for location permission. When it is granted, a loading dialog stays
     * up while a location fix is requested. The second callback ignores its two arguments and
     * shows the loading state anyway, so the permission check in onLoading decides between loading
     * the list and showing the location error. Other tabs show the loading state at once, which
     * runs the onLoading handler.
     */
    override fun lazyLoad() {
        if (viewModel.type == HomeType.Near.no) {
            PermissionsTools.getPermissions(
                context
                    ?: BusinessApplication.instance,
                PermissionsTools.locationPermissions.asList(),
                {
                    showLoadingDialog(getString(CommonRes.string.loading))
                    LocationHelper.getInstance().startLocation()
                }
            ) { _, _ ->
                lifecycleScope.launch(Dispatchers.Main) {
                    binding.refreshLayout.showLoading(null, false)
                }
            }
            return
        }
        binding.refreshLayout.showLoading(null, false)
    }


    override fun onSubscribe() {
        // Intents arrive from the view model after each request. They update the list, adjust
        // single rows, or open dialogs.
        intentCallback {
            when (it) {
                is RecommendIntent.AddMemberList -> {
                    // hasMore tells the footer whether more pages exist. Page 1 replaces the list
                    // and later pages are appended, then page advances: the first load at page 1
                    // replaces the list and leaves page at 2, and the next load-more appends and
                    // leaves page at 3.
                    binding.refreshLayout.showContent(it.hasMore, null)
                    if (viewModel.page > 1) {
                        binding.recyclerView.addModels(it.memberList, true)
                    } else {
                        binding.recyclerView.models = it.memberList
                    }
                    viewModel.page++
                }

                is RecommendIntent.AccostSuccess -> {
                    // The position was captured when the request was made, so the item there is
                    // matched against the userId first. If the list has since been replaced, the
                    // result is ignored.
                    val model = binding.recyclerView.mutable.getOrNull(it.position) as? UserRsp
                    if (model != null && model.userId == it.userId) {
                        model.isSayHi = false
                        binding.recyclerView.adapter?.notifyItemChanged(it.position, "hitOn")
                    }
                }

                is RecommendIntent.FollowSuccess -> {
                    // The same position and userId guard applies here, and the "follow" payload
                    // rebinds only the affected part of the row.
                    val model = binding.recyclerView.mutable.getOrNull(it.position) as? UserRsp
                    if (model != null && model.userId == it.userId) {
                        model.hitOnMe = true
                        binding.recyclerView.adapter?.notifyItemChanged(it.position, "follow")
                    }
                }

                is RecommendIntent.ShowRealNameAuthRemind -> {
                    showRealNameAuthRemindDialog()
                }

                is RecommendIntent.ShowRealAvatarAuthRemind -> {
                    showRealAvatarAuthRemindDialog()
                }

                is RecommendIntent.ShowEmpty -> {
                    binding.refreshLayout.showEmpty(null)
                }

                is RecommendIntent.ShowError -> {
                    binding.refreshLayout.showError(it.msg)
                }

                is RecommendIntent.ShowRechargeRemind -> {
                    // A first-time remind opens the first-recharge dialog, and any later remind
                    // opens the regular recharge dialog.
                    if (it.isFirst) {
                        showFirstDialogFragment()
                    } else {
                        showRechargeRemind()
                    }
                }

                // Only the operation in progress is finished: a running refresh comes first, and
                // otherwise a running load-more.
                RecommendIntent.FinishRefresh -> {
                    if (binding.refreshLayout.isRefreshing) {
                        binding.refreshLayout.finishRefresh()
                    } else if (binding.refreshLayout.isLoading) {
                        binding.refreshLayout.finishLoadMore()
                    }
                }

                else -> {}
            }
        }
        // Filter values are applied only while MMKVUser.refreshFilter is set. refresh stores them,
        // and reloads only when this fragment is visible and the event did not come from a tab
        // check.
        SharedFlowBus.observerSticky<FlowBusTag.FilterSearchUser>(FlowBusTag.FilterSearchUser(), lifecycle) {
            if (MMKVUser.refreshFilter) {
                refresh(
                    it.startAge,
                    it.endAge,
                    it.city,
                    it.emotionalState,
                    it.education,
                    it.isGood,
                    it.height,
                    it.weight,
                    it.seat,
                    it.isTabCheck
                )
            }
        }
        // Only the fragment whose tab type matches the event reloads.
        SharedFlowBus.observerSticky<FlowBusTag.FilterUserTab>(FlowBusTag.FilterUserTab(), lifecycle) {
            if (this.viewModel.type == it.type) {
                Log.d(TAG, "onFilterSearchUser: $it")
                binding.refreshLayout.showLoading(null, true)
            }
        }
        // The service level is always stored. A hidden fragment does not load now; it clears
        // _isLoaded, so the next lazy-load pass is not skipped.
        SharedFlowBus.observerSticky<FlowBusTag.FilterServiceUser>(FlowBusTag.FilterServiceUser(), lifecycle) {
            viewModel.serviceLevel = it.serviceLevel
            if (isVisible) {
                binding.refreshLayout.showLoading(null, false)
            } else {
                _isLoaded = false
            }
        }

        // Unlock events are handled without the sticky variant, so only events sent while this
        // lifecycle is observing are handled.
        SharedFlowBus.observer<FlowBusTag.UnlockUserSuccess>(FlowBusTag.UnlockUserSuccess(), lifecycle) {
            // The list scan runs on the main thread, where the list is also refreshed.
            lifecycleScope.launch(Dispatchers.Main) { updateUnlockedUser(it) }
        }
    }


    private fun showRealNameAuthRemindDialog() {
        MessagePopup(
            requireContext(),
            message = getString(CommonRes.string.dialog_message_auth_real_name_remind),
            okText = getString(CommonRes.string.go_auth)
        ) {
            RouterTools.User.startMyAuthActivity(context)
        }.showPopupWindow()
    }

    private fun showRealAvatarAuthRemindDialog() {
        MessagePopup(
            requireContext(),
            message = getString(CommonRes.string.dialog_message_auth_real_avatar_remind),
            okText = getString(CommonRes.string.go_auth)
        ) {
            RouterTools.User.startMyAuthActivity(context)
        }.showPopupWindow()
    }

    /**
     * isTabCheck defaults to true, which suppresses the reload; the caller here always passes the
     * event's value. Unlike initData, this also sets height.
     */
    private fun refresh(
        startAge: Int,
        endAge: Int,
        city: String,
        emotionalState: Int,
        education: String,
        isGood: Boolean,
        height: Int,
        weight: Int,
        seat: String,
        isTabCheck: Boolean = true
    ) {
        viewModel.ageBegin = startAge
        viewModel.ageEnd = endAge
        viewModel.emotionalState = emotionalState
        viewModel.education = education
        viewModel.city = city
        viewModel.isGood = isGood
        viewModel.height = height
        viewModel.weight = weight
        viewModel.seat = seat
        if (isVisible && !isTabCheck) {
            binding.refreshLayout.showLoading(null, false)
        }
    }

    /**
     * Any earlier dialog with this tag is removed synchronously before a new one is shown, so a
     * repeated remind drops the previous dialog first.
     */
    private fun showRechargeRemind() {
        val tag = "recharge"
        childFragmentManager.findFragmentByTag(tag)?.also {
            childFragmentManager.beginTransaction().remove(it).commitNowAllowingStateLoss()
        }
        RouterTools.User.getRechargeDialogFragment(
            context,
            RechargeFromPage.AccostPage,
            RechargeBusinessType.Quick
        ).show(
            childFragmentManager,
            tag
        )
    }

    /**
     * Uses the same remove-then-show pattern as showRechargeRemind, under its own tag.
     */
    private fun showFirstDialogFragment() {
        val tag = "first_recharge"
        childFragmentManager.findFragmentByTag(tag)?.also {
            childFragmentManager.beginTransaction().remove(it).commitNowAllowingStateLoss()
        }
        RouterTools.User.getFirstRechargeDialogFragment(context, 4)
            .show(
                childFragmentManager,
                tag
            )
    }

    override fun onDestroy() {
        super.onDestroy()
        // This matches the listener registration in initListener, which also happens only for the
        // Near tab.
        if (viewModel.type == HomeType.Near.no) {
            LocationHelper.getInstance().destroyLocation()
        }
    }

}

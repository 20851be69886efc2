/*
 * Hosts the profile screen: on resume or unhide it asks MineViewModel for user info and watch
 * history, and its LiveData observers fill the header, VIP card and a horizontal history list.
 * Every observer, the error one included, first ends the pull-to-refresh, so the spinner stops
 * whatever the outcome. Clicks go through small listener objects that receive this fragment and an
 * integer, while history items open the player through TheRouter. It also serves as the ad
 * layout's load listener and reacts to MINE_SHOW_PHONE_NUMBER events.
 */
package com.lanneto.venus.ui.mine

import app.action.ActionRunnable
import android.Manifest
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.therouter.TheRouter
import com.lanneto.venus.R
import com.lanneto.venus.base.TQBaseFragment
import com.lanneto.venus.bean.SubscribeListBean
import com.lanneto.venus.databinding.FragmentMineTwoV1Binding
import com.lanneto.venus.databinding.LayoutCommonEmptyRetryBinding
import com.lanneto.venus.event.MessageEvent
import com.lanneto.venus.ext.load
import com.lanneto.venus.ext.setOnItemSingleClickListener
import com.lanneto.venus.ext.showErrorToast
import com.lanneto.venus.utils.UserManager
import com.lanneto.venus.view.CardAdsLayout
import com.lanneto.venus.view.CommonTipDialog
import app.listeners.MainClickListener
import app.mine.click.MineCallback
import app.mine.click.MineClickListener
import app.listeners2.MultiTargetListener

/**
 *
 * 简述：我的页面Fragment
 */
class MineFragmentV1 :
    TQBaseFragment<FragmentMineTwoV1Binding, MineViewModel>(FragmentMineTwoV1Binding::inflate),
    CardAdsLayout.AdLoadListener {

    /**
     * Camera plus the storage permission that fits the OS: READ_EXTERNAL_STORAGE below Android 13
     * (API 33, TIRAMISU), READ_MEDIA_IMAGES from 33 on; the list is computed once, on first
     * access.
     */
    private val permissions by lazy {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            listOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
            )
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            listOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES
            )
        } else {
            listOf()
        }
    }

    // 提示对话框
    val tipDialog = lazy {
        // Built on the first read of tipDialog.value, which must come after the fragment is
        // attached, because requireContext throws otherwise.
        val commonTipDialog = CommonTipDialog(requireContext())
        commonTipDialog.setTitle(getString(R.string.app_name))
        commonTipDialog.setCancelClickDismiss(false)
        commonTipDialog
    }

    // 页面返回结果回调
    val loginLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        MineCallback(this, 0)
    )

    /**
     * Like loginLauncher, this is registered in a property initializer, so registration happens
     * before the fragment is created, as the Activity Result API requires; the two differ only in
     * the integer given to MineCallback.
     */
    private val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        MineCallback(this, 1)
    )

    // 观看记录adapter
    private val mHistoryAdapter =
        object : BaseQuickAdapter<SubscribeListBean.Record?, BaseViewHolder>
            (R.layout.item_main_record_detail) {
            override fun convert(holder: BaseViewHolder, item: SubscribeListBean.Record?) {
                // A null record still binds, with an empty cover path and an empty name.
                holder.getView<ImageView>(R.id.iv_cover).load(item?.cover ?: "")
                holder.setText(R.id.tv_name, item?.name ?: "")
                // A name longer than five characters, such as a six-character title, gets two
                // lines and is cut with a trailing ellipsis.
                if (holder.getView<TextView>(R.id.tv_name).text.toString().length > 5) {
                    holder.getView<TextView>(R.id.tv_name).maxLines = 2
                    holder.getView<TextView>(R.id.tv_name).ellipsize = TextUtils.TruncateAt.END
                }
            }
        }

    companion object {
        // 跳转通用页面
        fun navigateToCommon(type: Int) {
            // Opens the /MINE/COMMON route with the caller's type as an Int extra; no fragment
            // instance is needed.
            TheRouter.build("/MINE/COMMON").withInt("type", type).navigation()
        }
    }

    override fun adLoadSuccess() {
        // Only a visible ad layout recolours the item section with the white shape; a hidden ad
        // leaves that background as it is.
        if (binding.adLayout.visibility == View.VISIBLE) {
            binding.layoutItem.root.setBackgroundResource(R.drawable.shape_white)
        }
    }

    override fun adLoadFail() {
    }

    override fun eventMain(event: MessageEvent<*>?) {
        if (event != null) {
            when (event.type) {
                MessageEvent.MINE_SHOW_PHONE_NUMBER -> {
                    // MINE_SHOW_PHONE_NUMBER requires a Boolean in data; any other value makes this
                    // cast throw.
                    if (event.data as Boolean) {
                        // Only an 11-character stored number is shown and triggers juliangApp,
                        // while doRegisterUser runs whenever data is true, even for a shorter or
                        // empty number.
                        if (UserManager.phoneNumber.length == 11) {
                            binding.layoutHeader.tvUserName.text =
                                UserManager.phoneNumber.trim()
                            viewModel.juliangApp()
                        }
                        viewModel.doRegisterUser()
                    }
                }
            }
        }
    }

    override fun initView() {
        LayoutCommonEmptyRetryBinding.bind(
            layoutInflater.inflate(
                R.layout.layout_common_empty_retry, null, false
            )
        )
        // Lets CardAdsLayout report results back through adLoadSuccess and adLoadFail.
        binding.adLayout.mListener = this

        val recyclerView = binding.layoutHistory.rvHistory
        recyclerView.adapter = mHistoryAdapter
        recyclerView.layoutManager =
            LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        // Load-more is switched off, and autoRefresh fires the refresh listener once on setup; the
        // spinner stays until an observer calls finishRefresh.
        binding.refreshLayout.apply {
            setOnRefreshListener(MultiTargetListener(binding, this@MineFragmentV1, 1))
            setEnableLoadMore(false)
            autoRefresh()
        }

        binding.layoutHeader.ivQrScan.visibility = View.GONE
    }

    override fun initObservers() {
        viewModel.errorEvent.observe(this) { _ ->
            binding.refreshLayout.finishRefresh()
            showErrorToast(netErrorTips.getRandomTip())
        }

        // 观看记录结果
        viewModel.dataListHistory.observe(this) {
            binding.refreshLayout.finishRefresh()
            // An empty history list swaps the row for the empty group; a non-empty one hides that
            // group and hands the adapter a new mutable copy, which replaces any earlier items.
            if (it.size == 0) {
                binding.layoutHistory.apply {
                    groupEmpty.visibility = View.VISIBLE
                    rvHistory.visibility = View.GONE
                }
            } else {
                binding.layoutHistory.apply {
                    groupEmpty.visibility = View.GONE
                    rvHistory.visibility = View.VISIBLE
                    mHistoryAdapter.setNewInstance(it.toMutableList<SubscribeListBean.Record?>())
                }
            }
        }

        // 获取用户信息
        viewModel.userInfoData.observe(this) {
            binding.refreshLayout.finishRefresh()
            // A null user info only ends the refresh and leaves the header unchanged.
            if (it != null) {
                binding.layoutHeader.tvUserId.text = "ID:${it.id}"
                // The phone number is shown only when it has exactly 11 characters; anything else
                // shows the login prompt.
                if (UserManager.phoneNumber.isNotEmpty() && UserManager.phoneNumber.length == 11) {
                    binding.layoutHeader.tvUserName.text =
                        UserManager.phoneNumber.trim()
                } else {
                    binding.layoutHeader.tvUserName.text = getString(R.string.str_click_for_login)
                }

                binding.layoutVip.apply {
                    val vipDate = it.vipExpiryTime
                    // An empty vipExpiryTime shows the VIP prompt and the bottom group; otherwise
                    // the expiry date is shown and the bottom group is hidden.
                    if (vipDate.isEmpty()) {
                        tvVip.visibility = View.VISIBLE
                        tvTime.visibility = View.GONE
                        groupBottom.visibility = View.VISIBLE
                    } else {
                        tvVip.visibility = View.GONE
                        tvTime.text = "有效期至: $vipDate"
                        tvTime.visibility = View.VISIBLE
                        groupBottom.visibility = View.GONE
                    }
                    // Only an empty vipDesc switches the button to the renew text; any other value
                    // leaves the text as it was.
                    if (it.vipDesc == "") {
                        btnActive.text = getString(R.string.str_go_to_renew)
                    }
                }
            }
        }
    }

    override fun initListeners() {
        binding.layoutHeader.apply {
            // Each listener is told apart only by the integer it is given; the QR icon still gets
            // a listener, although initView hides it.
            tvInvite.setOnClickListener(MineClickListener(this@MineFragmentV1, 4))
            ivQrScan.setOnClickListener(MineClickListener(this@MineFragmentV1, 7))
            ivSettings.setOnClickListener(MainClickListener(12))
            viewLogin.setOnClickListener(MineClickListener(this@MineFragmentV1, 8))
        }

        binding.layoutVip.root.setOnClickListener(
            MainClickListener(9)
        )

        binding.layoutHistory.apply {
            tvMore.setOnClickListener(
                MineClickListener(this@MineFragmentV1, 0)
            )
            mHistoryAdapter.setOnItemSingleClickListener { _, position ->
                if (mHistoryAdapter.data.size > 0) {
                    if (position < (mHistoryAdapter.data.size)) {
                        val bean = mHistoryAdapter.data[position]
                        // A null record still navigates, with a null cover and name and videoId 0.
                        TheRouter.build("/PLAY/MOVIE").withString("videoCover", bean?.cover)
                            .withString("videoName", bean?.name)
                            .withInt("videoId", bean?.videoId ?: 0)
                            .withInAnimation(R.anim.slide_in_right)
                            .withOutAnimation(R.anim.slide_out_left)
                            .navigation(requireContext())
                    }
                }
            }
        }
        binding.layoutDrama.apply {
            tvCollect.setOnClickListener(MainClickListener(10))
            tvLike.setOnClickListener(
                MineClickListener(this@MineFragmentV1, 1)
            )
            tvCode.setOnClickListener(
                MineClickListener(this@MineFragmentV1, 2)
            )
        }

        binding.layoutItem.apply {
            viewFeedBack.setOnClickListener(
                MineClickListener(this@MineFragmentV1, 3)
            )
            viewCallService.setOnClickListener(
                CopyWechatClickListener(this@MineFragmentV1)
            )
            viewAboutUs.setOnClickListener(
                MineClickListener(this@MineFragmentV1, 5)
            )
            viewSetSpeed.setOnClickListener(
                MineClickListener(this@MineFragmentV1, 6)
            )
        }
        binding.adLayout.setOnClickListener(
            MainClickListener(11)
        )
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // With show/hide switching, onResume is not called again, so becoming visible re-fetches
        // user info and history here.
        if (!hidden) {
            viewModel.getUserInfo()
            viewModel.getDataListHistory()
        }
    }

    override fun onResume() {
        // The fetched results arrive through the observers set up in initObservers.
        viewModel.getUserInfo()
        viewModel.getDataListHistory()
        binding.layoutItem.tvSpeedNum.text = UserManager.scale.toString() // 显示播放倍速
        super.onResume()
        // post queues ActionRunnable on the ad layout's message queue, so it runs only after
        // super.onResume has finished.
        binding.adLayout.post(ActionRunnable(this, 12))
    }

}

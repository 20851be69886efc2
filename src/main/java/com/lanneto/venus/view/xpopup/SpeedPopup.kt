/*
 * An attached popup whose radio group offers five speeds, from 1.0 to 3.0 in steps of 0.5. It
 * checks the current UserManager.scale, and on a new choice it writes the value back to
 * UserManager, stores it and dismisses itself. onCreate binds the layout, checks the saved speed
 * and then installs the listener. beforeShow applies mWidth and rechecks the speed on every
 * showing. The owner sets mWidth and may set mListener to hear when the popup starts closing.
 */
package com.lanneto.venus.view.xpopup

import android.content.Context
import android.widget.RadioGroup
import com.lxj.xpopup.core.AttachPopupView
import com.lanneto.venus.R
import com.lanneto.venus.databinding.LayoutPopupSpeedBinding
import com.lanneto.venus.utils.UserManager
import com.lanneto.venus.utils.saveSpeed

class SpeedPopup(context: Context) : AttachPopupView(context) {

    private lateinit var bind: LayoutPopupSpeedBinding
    /**
     * Width in pixels the caller wants for the root view; beforeShow applies it only when the
     * current width differs.
     */
    var mWidth: Int = 0
    var mListener: SpeedListener? = null
    override fun getImplLayoutId(): Int {
        return R.layout.layout_popup_speed
    }

    override fun onCreate() {
        bind = LayoutPopupSpeedBinding.bind(popupImplView)
        // Runs before setListener, so checking the saved speed does not reach onSpeedChecked and
        // close the popup.
        initData()
        setListener()
    }

    override fun beforeShow() {
        super.beforeShow()
        if (bind.root.width != mWidth) {
            val params = bind.root.layoutParams
            params.width = mWidth
            bind.root.layoutParams = params
        }
        // Rechecks the button on each showing so a speed changed elsewhere is reflected.
        initData()
    }

    override fun beforeDismiss() {
        super.beforeDismiss()
        mListener?.beforeDismiss()

    }

    private fun initData() {
        // Exact float match: a scale that is not one of the five values leaves the group's check
        // as it was.
        when (UserManager.scale) {
            1.0f -> {
                bind.rb10.setChecked(true)
            }

            1.5f -> {
                bind.rb15.setChecked(true)

            }

            2.0f -> {
                bind.rb20.setChecked(true)
            }

            2.5f -> {
                bind.rb25.setChecked(true)
            }

            3.0f -> {
                bind.rb30.setChecked(true)
            }
        }
    }

    private fun setListener() {
        bind.rbGroup.setOnCheckedChangeListener { group, i -> onSpeedChecked(this, group, i) }

    }

    companion object {
        /**
         * Applies the checked speed to UserManager, stores it and closes the popup.
         */
        fun onSpeedChecked(popup: SpeedPopup, group: RadioGroup, i: Int) {
            val bind = popup.bind
            // Maps the checked button id to its speed; any other id, such as -1 when the group is
            // cleared, falls back to 1.0f.
            val speed = when (i) {
                bind.rb10.id -> {
                    1.0f
                }

                bind.rb15.id -> {
                    1.5f
                }

                bind.rb20.id -> {
                    2.0f
                }

                bind.rb25.id -> {
                    2.5f
                }

                bind.rb30.id -> {
                    3.0f
                }

                else -> {
                    1.0f
                }
            }
            // The new speed goes into UserManager and is saved before the popup closes, so the
            // next showing's initData sees it.
            UserManager.scale = speed
            UserManager.mmkv.saveSpeed(speed)
            popup.dismiss()
        }
    }

    /**
     * Set through mListener; beforeDismiss calls it whenever the popup starts closing, whether or
     * not a speed was picked.
     */
    interface SpeedListener {
        fun beforeDismiss()
    }
}

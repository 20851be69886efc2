/*
 * Shows a BottomSheetDialog for each non-null ShareBean, set to dismiss on an outside tap or on
 * cancel. It posts ViewEvent(false) to the view model's loadingEvent whether the value is null or
 * not.
 */
package com.lanneto.venus.ui.play

import androidx.lifecycle.Observer
import com.lanneto.venus.base.ViewEvent
import com.lanneto.venus.bean.ShareBean
import com.lanneto.venus.view.BottomSheetDialog

/**
 * 分享弹窗
 */
class ShareSheetObserver(private val activity: PlayActivityV3) : Observer<ShareBean?> {

    override fun onChanged(t: ShareBean?) {
        if (t != null) {
            val bottomSheetDialog = BottomSheetDialog(activity, t)
            bottomSheetDialog.setOutClickDismiss(true)
            bottomSheetDialog.setCancelClickDismiss(true)
            bottomSheetDialog.show()
        }
        activity.viewModel.loadingEvent.postValue(ViewEvent(false))
    }
}

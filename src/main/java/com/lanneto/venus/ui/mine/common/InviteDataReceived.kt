package com.lanneto.venus.ui.mine.common

import com.lanneto.venus.bean.ShareBean
import com.lanneto.venus.http.HttpResult

/**
 * Publishes the received invite data.
 */
class InviteDataReceived(private val result: HttpResult<ShareBean>,private val model: CommonViewModel) {
    fun run() {
        // result.data is posted unchanged, null included, to inviteData.
        val data = result.data
        model.inviteData.postValue(data)
    }
}

package com.lanneto.venus.ui.mine

import androidx.lifecycle.MutableLiveData
import com.lanneto.venus.base.TQBaseViewModel
import com.lanneto.venus.bean.CategoryBooksBean
import com.lanneto.venus.ext.convertToFormattedString
import com.lanneto.venus.ext.log
import com.lanneto.venus.http.ApiUrl
import com.lanneto.venus.http.RetrofitClient
import com.lanneto.venus.utils.PlayRecordManager
import com.lanneto.venus.utils.UserManager
import kotlinx.coroutines.async

class MineViewModel : TQBaseViewModel() {

    /**
     * Holds the user info response, or an empty string when the request fails.
     */
    val userInfoData = MutableLiveData<Any>()
    val dataListHistory = MutableLiveData<Any>()

    /**
     * 拉取用户信息
     */
    fun getUserInfo() {
        callApi(
            callApi = {
                val apiUrl = if (UserManager.isRegistrationCompleted()) {
                    val userId = UserManager.getUserId()
                    ApiUrl.fetchUserInfoNotLogin(userId)
                } else {
                    ApiUrl.fetchUserInfo()
                }
                RetrofitClient.service.getUserInfo(apiUrl)
            }, success = {
                userInfoData.postValue(it)
            }, error = {
                userInfoData.postValue("")
                "result is null".log()
            })
    }

    /**
     * 看过的书单
     */
    fun getDataListHistory() {
        // Each distinct category in the play history is fetched once; with no history an empty
        // list is posted.
        callApi(callApi = {
            PlayRecordManager.queryAll()
        }, success = { historyList ->
            val categoryIds = historyList.map { it.categoryId }.distinct()
            "getHistoryList=$historyList categoryIds=$categoryIds".log()
            val deferredList = categoryIds.mapIndexed { index, item ->
                async {
                    "getHistoryList index= $index item=$item".log()
                    // Every request is started inside async before any is awaited, so they run
                    // concurrently.
                    RetrofitClient.service.getRecommendByCategoryId(item, 1, 1, 5)
                }
            }
            val resultList = mutableListOf<CategoryBooksBean>()
            deferredList.forEach {
                "testTime 拉取分类 ${System.currentTimeMillis().convertToFormattedString()}".log()
                // Awaiting in list order keeps results in categoryIds order; total wait is about
                // the slowest request.
                val result = it.await()
                "testTime 拉取分类 标准结束 ${System.currentTimeMillis().convertToFormattedString()}".log()
                resultList.add(result)
            }
            dataListHistory.postValue(resultList)
        })
    }
}

package com.lanneto.venus.event

/**
 * The receiver tells events apart by type alone, so each code below must stay unique; data may be
 * null.
 */
class MessageEvent<T>(val type: Int, val data: T?){
    companion object{
        /**
         * Codes 5, 11 and 13 are not defined here.
         */
        const val SUBSCRIBE = 0x01 //去订阅
        const val REWARD_VIDEO = 0x02 //激励视频
        const val APP_LIFECYCLE = 3 //应用生命周期
        const val MAIN_NAVIGATION = 4 //去各个主界面
        const val GO_TO_MOVIE = 6 //跳转到影视界面
        const val QUIT_EDIT_VIEW = 7 //退出编辑
        const val INTERESTED_REFRESH = 8 //刷新心动界面
        const val REFRESH_SUBSCRIBE_LIST = 9 //刷新订阅列表
        const val SHOULD_TO_PAUSE = 10 //需要暂停
        const val MINE_SHOW_PHONE_NUMBER = 12 //我的页面显示手机号
        const val GO_TO_INTEREST = 14 //跳转到心动
        const val AD_INIT = 15 //广告初始化
        const val VIP_PAY_RESULT = 16 //支付结果
    }
}

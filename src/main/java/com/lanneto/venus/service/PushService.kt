/*
 * Subclasses the JPush JCommonService without overriding anything, inheriting all of its behavior.
 */
package com.lanneto.venus.service

import cn.jpush.android.service.JCommonService

class PushService : JCommonService()

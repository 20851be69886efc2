package com.lanneto.venus.base

import android.os.Looper
import com.lanneto.venus.AppTest
import com.lanneto.venus.bean.CheckVerifyCode
import com.lanneto.venus.http.ApiException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The HTTP result handling that the view models rest on: callApi / callApiBack against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class TQBaseViewModelTest : AppTest() {
    private val model = TQBaseViewModel()
    private val answers = mutableListOf<Any?>()

    /** Records an answer, which must arrive on the main thread. */
    private fun answer(value: Any?) {
        assertTrue(Looper.myLooper() == Looper.getMainLooper())
        answers += value
    }

    private fun next(): Any? {
        waitFor("an answer") { answers.isNotEmpty() }
        return answers.removeAt(0)
    }

    @Test
    fun successRefusalAndFailure() {
        // success: callApiBack hands over the data, callApi the whole result
        model.callApiBack({ doRegisterUser() }) { answer(it.user_id) }
        val userId = next()
        assertEquals(server.state.user(null, "127.0.0.1").id.toString(), userId)
        model.callApi({ doRegisterUser() }) { answer(it.code to it.data?.isNew) }
        assertEquals(200 to 0, next())
        // a refusal without data: callApi hands it over unjudged, callApiBack sends it to onError
        model.callApi({ getUserInfo("1") }) { answer(it.code to it.data) }
        assertEquals(401 to null, next())
        model.callApiBack({ getUserInfo("1") }, onError = { answer((it as ApiException).resp.msg) }) { answer(it) }
        assertEquals("用户不存在", next())
        // an endpoint answering its own shape: the interceptor wraps it whole as the data of a success
        model.callApiBack({ sendSmsVerifyCode("123") }) { answer(it) }
        val sms = next() as CheckVerifyCode
        assertEquals(400 to "isv.MOBILE_NUMBER_ILLEGAL", sms.code to sms.data.code)
        // the server unreachable: the default onError posts the error event
        server.stop()
        model.callApiBack({ doRegisterUser() }) { answer(it) }
        waitFor("error event") { model.errorEvent.value != null }
        assertTrue(answers.isEmpty())
    }
}

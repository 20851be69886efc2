/*
 * A ViewModel holding one private MutableLiveData of Any, created with no value set.
 */
package com.lanneto.venus.wxapi

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SharedViewModel : ViewModel() {
    private val shared = MutableLiveData<Any>()
}

/*
 * Restricts annotated ints to TEST or RELEASE; SOURCE retention makes this a compile-time check
 * only.
 */
package com.lanneto.venus.env

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention

/**
 *Describe: 环境模式
 */
@IntDef(
        EnvMode.TEST,
        EnvMode.RELEASE
)
@Retention(AnnotationRetention.SOURCE)
annotation class EnvMode{
    companion object{
        const val TEST = 0 //测试环境
        const val RELEASE = 2 //生产环境
    }
}

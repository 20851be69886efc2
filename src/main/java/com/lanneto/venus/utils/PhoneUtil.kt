/*
 * Groups device-brand checks behind PhoneBrand. The default brand accepts every model, while VIVO
 * rejects two listed Build.MODEL values.
 */
package com.lanneto.venus.utils

import android.os.Build

object PhoneUtil {
    class DefaultPhoneBrand : PhoneBrand {
        override fun isSupported(): Boolean {
            return true
        }
    }

    class VIVO : PhoneBrand {
        override fun isSupported(): Boolean {
            // The match is exact and case-sensitive, so any other model string counts as
            // supported.
            val skip: Set<String> = setOf("V2072A", "V2219A")
            return !skip.contains(Build.MODEL)
        }

        companion object {
            const val name = "vivo"
        }
    }

    interface PhoneBrand {
        fun isSupported(): Boolean
    }
}

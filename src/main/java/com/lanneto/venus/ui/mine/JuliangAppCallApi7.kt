/*
 * Declares an empty suspend extension on CoroutineScope; calling it does nothing.
 */
package com.lanneto.venus.ui.mine

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.juliangAppCallApi7(

) {


}

/*
 * Collects stateless one-line helpers that keep no fields and do not call one another. They log
 * through several imported log classes, assemble strings, add up a protobuf size and check for
 * nulls through Intrinsics. Others write a boolean preference, read a descriptor message type and
 * restore a canvas. Several helpers append to the caller's StringBuilder, so that builder is
 * changed after the call.
 */
package app.util.log

import android.content.SharedPreferences
import android.graphics.Canvas

import androidx.recyclerview.widget.RecyclerView

import cn.jpush.android.helper.Logger

import com.baidu.mobads.sdk.internal.c
import com.bytedance.sdk.openadsdk.mediation.MediationApiLog
import com.google.protobuf.CodedOutputStream
import com.google.protobuf.DescriptorProtos
import com.huawei.hms.support.log.HMSLog
import com.tencent.mm.opensdk.utils.Log

import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker

object LogHelper {

    /**
     * A null exception message is appended as the text "null", and the caller's builder keeps the
     * appended text.
     */
    fun logErrorWithMessage(exception: Exception, stringBuilder: StringBuilder, tag: String) {
        stringBuilder.append(exception.message)
        Log.e(tag, stringBuilder.toString())
    }

    fun logErrorAndroid(exception: Exception, stringBuilder: StringBuilder, tag: String) {
        stringBuilder.append(exception.message)
        android.util.Log.e(tag, stringBuilder.toString())
    }

    fun logDebugWithCause(prefix: String, tag: String, throwable: Throwable) {
        Logger.d(tag, "$prefix$throwable")
    }

    fun logErrorWithCause(prefix: String, tag: String, exception: Exception) {
        android.util.Log.e(tag, "$prefix$exception")
    }

    fun logHmsError(exception: Exception, stringBuilder: StringBuilder, tag: String) {
        stringBuilder.append(exception.message)
        HMSLog.e(tag, stringBuilder.toString())
    }

    fun logWwWithCause(prefix: String, tag: String, throwable: Throwable) {
        Logger.ww(tag, "$prefix$throwable")
    }

    fun logWarningWithCause(prefix: String, tag: String, throwable: Throwable) {
        Logger.w(tag, "$prefix$throwable")
    }

    fun logWarningWithBuilder(stringBuilder: StringBuilder, throwable: Throwable, tag: String) {
        stringBuilder.append(throwable.message)
        Logger.w(tag, stringBuilder.toString())
    }

    /**
     * The map is rendered with its own toString, so a map of a to 1 appears as "{a=1}" after the
     * prefix.
     */
    fun logMediationInfo(prefix: String, config: Map<*, *>) {
        MediationApiLog.i("$prefix$config")
    }

    /**
     * computeUInt32SizeNoTag gives the varint byte length, which is 1 for 0..127 and 2 for
     * 128..16383. For example, field 5 with sizes 3, 10 and 0 gives 1+3+10+0 = 14.
     */
    fun computeTaggedSize(fieldNumber: Int, size: Int, mapSize: Int, nestedSize: Int): Int {
        return CodedOutputStream.computeUInt32SizeNoTag(fieldNumber) + size + mapSize + nestedSize
    }

    fun putBooleanPref(sp: SharedPreferences, key: String, value: Boolean) {
        // apply updates the in-memory preferences at once and writes to disk asynchronously,
        // without reporting failure.
        sp.edit().putBoolean(key, value).apply()
    }

    /**
     * sequence and block must both be non-null, or NullPointerException is thrown; prefix and
     * suffix are used only as the names reported in that exception.
     */
    fun iteratorChecked(sequence: Sequence<Char>?, prefix: String, block: ((Char) -> CharSequence)?, suffix: String): Iterator<Char> {
        Intrinsics.checkNotNullParameter(sequence, prefix)
        Intrinsics.checkNotNullParameter(block, suffix)
        return sequence!!.iterator()
    }

    /**
     * Throws an index exception when index is outside 0 until string.length.
     */
    fun mapCharAt(string: CharSequence, index: Int, block: (Char) -> Any?): Any? {
        return block(string[index])
    }

    fun lengthChecked(string: CharSequence?, prefix: String, block: ((Char) -> CharSequence)?, suffix: String): Int {
        Intrinsics.checkNotNullParameter(string, prefix)
        Intrinsics.checkNotNullParameter(block, suffix)
        return string!!.length
    }

    fun getMessageType(index: Int): Any {
        // Indexes the message types declared in protobuf's descriptor.proto, and an index outside
        // that list throws.
        return DescriptorProtos.getDescriptor().messageTypes[index]
    }

    /**
     * The sum can overflow and wraps silently: start 0 with "a" (hash 97) and multiplier 31 gives
     * 3007.
     */
    fun hashCombine(start: Int, multiplier: Int, value: String): Int {
        return (start + value.hashCode()) * multiplier
    }

    fun getBooleanFlag(field: Flags.BooleanFlagField, proto: Int, value: String): Boolean {
        // Reads the flag's bits out of the packed proto int; value is only the expression text
        // used if the result is null.
        val flag = field.get(proto)
        Intrinsics.checkNotNullExpressionValue(flag, value)
        return flag
    }

    /**
     * A null obj is written as "null".
     */
    fun concatWithObject(obj: Any?, prefix: String): String {
        return "$prefix$obj"
    }

    fun concatTwo(first: String, second: String): String {
        return "$first$second"
    }

    fun concatFive(first: String, second: String, third: String, fourth: String, fifth: String): String {
        return "$first$second$third$fourth$fifth"
    }

    fun buildFiveParts(start: String, first: String, second: String, third: String, fourth: String): StringBuilder {
        return StringBuilder(start).append(first).append(second).append(third).append(fourth)
    }

    fun buildWithType(prefix: String, element: SimpleTypeMarker, suffix: String): StringBuilder {
        return StringBuilder(prefix).append(element).append(suffix)
    }

    fun appendIntAndChar(stringBuilder: StringBuilder, number: Int, char: Char): String {
        // Mutates the caller's builder: "x" with 12 and ';' becomes "x12;".
        stringBuilder.append(number).append(char)
        return stringBuilder.toString()
    }

    fun buildInterleaved(start: Int, end: Int, separator: String, middle: String, final: String): StringBuilder {
        // Note the order is separator, start, middle, end, final: 3, 7 with "[", "..", "]" gives
        // "[3..7]".
        return StringBuilder(separator).append(start).append(middle).append(end).append(final)
    }

    fun appendAll(stringBuilder: StringBuilder, first: String, second: String, third: String, fourth: String) {
        stringBuilder.append(first).append(second).append(third).append(fourth)
    }

    fun appendExceptionLabel(recyclerView: RecyclerView, stringBuilder: StringBuilder): String {
        stringBuilder.append(recyclerView.exceptionLabel())
        return stringBuilder.toString()
    }

    fun restoreCanvasCount(startDepth: Int, canvasSaveCount: Int, endDepth: Int, canvas: Canvas) {
        // Pops the canvas back to canvasSaveCount, dropping every save and transform made after
        // that count was returned.
        canvas.restoreToCount(canvasSaveCount)
    }

    fun fetchAdConfig(adCode: String): Any? {
        return c.a().a(adCode).a()
    }
}

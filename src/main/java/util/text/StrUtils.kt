/*
 * Provides one-line helpers that append values to StringBuilders, build strings, pass built text
 * to logging calls, read JSON and file state, apply lambdas to unsigned array elements, and create
 * map entries or iterators. Several methods change the caller's builder and then read its whole
 * text. Repeated calls on one builder therefore build up text, and anything already in the builder
 * shows up in the result or the log.
 */
package util.text

import androidx.fragment.app.Fragment
import cn.jiguang.commons.w.a_2
import cn.jpush.android.helper.Logger
import com.kwad.sdk.core.e.c
import java.io.File
import org.json.JSONObject
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name

object StrUtils {
    /**
     * Appends value as lowercase hex with no prefix, so 255 gives ff and -1 gives ffffffff. It
     * then passes the builder's full text to c.d.
     */
    fun appendHexAndLog(builder: StringBuilder, tag: String, value: Int): Unit {
        builder.append(Integer.toHexString(value))
        c.d(tag, builder.toString())
    }

    fun appendThreeStrings(builder: StringBuilder, first: String, second: String, third: String): Unit {
        builder.append(first)
        builder.append(second)
        builder.append(third)
    }

    /**
     * A null throwable.message is appended as the text null.
     */
    fun appendErrorAndWarn(builder: StringBuilder, throwable: Throwable, tag: String): Unit {
        builder.append(throwable.message)
        Logger.ww(tag, builder.toString())
    }

    fun fileExists(path: String): Boolean {
        return File(path).exists()
    }

    /**
     * value is parsed before the lookup, so a non-numeric value throws even when key exists.
     * Otherwise the key's int is returned, or value's number when the key is missing or not
     * numeric.
     */
    fun optIntOrParse(value: String, json: JSONObject, key: String): Int {
        return json.optInt(key, value.toInt())
    }

    /**
     * Negative ints become their two's-complement UInt, so the sum wraps: 5u plus -1 gives 4u.
     */
    fun addUIntAndInt(uInt: UInt, int: Int): UInt {
        return uInt + int.toUInt()
    }

    /**
     * Uses the inclusive end, so 1..10 plus 3 gives 13, and overflow wraps silently.
     */
    fun addToRangeEnd(intRange: IntRange, int: Int): Int {
        return intRange.endInclusive + int
    }

    /**
     * Runs action with the element at index as its receiver. An index outside the array throws
     * IndexOutOfBoundsException, as in the three methods below.
     */
    fun <T> applyUByteAt(uByteArray: UByteArray, index: Int, action: UByte.() -> T): Any? {
        return uByteArray[index].action()
    }

    fun <T> applyUIntAt(uIntArray: UIntArray, index: Int, action: UInt.() -> T): Any? {
        return uIntArray[index].action()
    }

    fun <T> applyULongAt(uLongArray: ULongArray, index: Int, action: ULong.() -> T): Any? {
        return uLongArray[index].action()
    }

    fun <T> applyUShortAt(uShortArray: UShortArray, index: Int, action: UShort.() -> T): Any? {
        return uShortArray[index].action()
    }

    /**
     * For example, 7 with prefix [ and suffix ] gives [7].
     */
    fun concatIntBetween(value: Int, prefix: String, suffix: String): String {
        return StringBuilder(prefix).append(value).append(suffix).toString()
    }

    /**
     * Changes the caller's builder, so any earlier content comes before the message.
     */
    fun messageOfException(exception: Exception, builder: StringBuilder): String {
        builder.append(exception.message)
        return builder.toString()
    }

    fun concatWithLong(prefix: String, value: Long): String {
        return StringBuilder(prefix).append(value).toString()
    }

    /**
     * The fragment is appended through its toString.
     */
    fun concatWithFragment(prefix: String, fragment: Fragment, suffix: String): String {
        return StringBuilder(prefix).append(fragment).append(suffix).toString()
    }

    fun concatWithFile(prefix: String, file: File, suffix: String): String {
        return StringBuilder(prefix).append(file).append(suffix).toString()
    }

    fun concatTwo(prefix: String, suffix: String): String {
        return StringBuilder().append(prefix).append(suffix).toString()
    }

    fun concatThree(prefix: String, middle: String, suffix: String): String {
        return StringBuilder().append(prefix).append(middle).append(suffix).toString()
    }

    fun concatFour(prefix: String, middle1: String, middle2: String, suffix: String): String {
        return StringBuilder(prefix).append(middle1).append(middle2).append(suffix).toString()
    }

    /**
     * Returns the builder's whole text, not just prefix and suffix.
     */
    fun appendCharToBuilder(builder: StringBuilder, prefix: String, suffix: Char): String {
        builder.append(prefix)
        builder.append(suffix)
        return builder.toString()
    }

    fun appendThreeAndBuild(builder: StringBuilder, prefix: String, middle: String, suffix: String): String {
        builder.append(prefix)
        builder.append(middle)
        builder.append(suffix)
        return builder.toString()
    }

    fun newBuilderWith(seed: String): StringBuilder {
        return StringBuilder().append(seed)
    }

    fun builderWithLong(prefix: String, value: Long, suffix: String): StringBuilder {
        return StringBuilder(prefix).append(value).append(suffix)
    }

    /**
     * Replaces any list already stored under key with a new empty one and returns it, so callers
     * fill the list after inserting. A LinkedHashMap keeps the key's first insertion position.
     */
    fun <K> putNewListLinked(map: LinkedHashMap<K, ArrayList<Any?>>, key: K): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        map[key] = list
        return list
    }

    fun <K> putNewList(map: MutableMap<K, ArrayList<Any?>>, key: K): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        map[key] = list
        return list
    }

    fun iterateChecked(iterable: Iterable<*>, prefix: String, predicate: Any?.() -> Boolean, suffix: String): Iterator<*> {
        return iterable.iterator()
    }

    /**
     * Both ends are inclusive, so 2 to 4 yields 2, 3 and 4, while from greater than to yields
     * nothing.
     */
    fun intRangeIterator(from: Int, to: Int): IntIterator {
        return IntRange(from, to).iterator()
    }

    fun childFqName(name: String, parent: FqName, expression: String): FqName {
        return parent.child(Name.identifier(name))
    }

    /**
     * The logged text is the builder's content plus exception.message, and throwable is passed
     * separately to a_2.a.
     */
    fun logExceptionWith(exception: Exception, builder: StringBuilder, tag: String, throwable: Exception): Unit {
        builder.append(exception.message)
        a_2.a(tag, builder.toString(), throwable)
    }

    fun debugLogTagged(prefix: String, suffix: String, tag: String): Unit {
        Logger.d(tag, StringBuilder(prefix).append(suffix).toString())
    }
}

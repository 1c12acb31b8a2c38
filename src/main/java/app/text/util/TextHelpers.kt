/*
 * A flat set of independent top-level helpers that fold a few steps into one call. They join
 * strings and objects through `toString()`, append to a caller's `StringBuilder`, evaluate small
 * arithmetic formulas, fill maps and lists, and make thin calls into Android views, preferences,
 * Room, CameraX, fastjson, AMap, Bluetooth messaging and coroutine channels. No state is shared
 * between them. Helpers that take a builder, map or list change that object, so the caller sees
 * the change after the call. `@JvmName` exposes them to Java as static methods of `TextHelpers`,
 * and the file-wide suppression lets the code reach internal members such as `cancelConsumed`.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("TextHelpers")

package app.text.util

import android.content.SharedPreferences
import android.graphics.Canvas
import android.os.Parcel
import android.util.Log
import android.widget.TextView
import androidx.camera.core.impl.SurfaceCombination
import androidx.camera.core.impl.SurfaceConfig
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.room.util.TableInfo
import ce.com.cenewbluesdk.entity.CEDevData
import com.alibaba.fastjson.parser.JSONLexerBase
import com.alibaba.fastjson.parser.JSONScanner
import com.amap.api.col.s.i
import com.amap.api.services.core.AMapException
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbeto.commonlib.utils.WordUtil
import com.pelbeto.coolwear.MyApplication
import com.pelbeto.coolwear.bluetooth.SendBlueMessage
import com.pelbeto.coolwear.mvp.view.activity.UnitSettingActivity
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.auth.NTLMEngineImpl
import com.necer.utils.SolarTermUtil
import java.io.File
import java.lang.reflect.Type
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed
import org.json.JSONException

/**
 * String plus `File` uses the file's `toString()`, which is its path, so `("a", File("x"), "b")`
 * gives "axb".
 */
fun joinWithFile(prefix: String, file: File, suffix: String): String = prefix + file + suffix

/**
 * `Class.toString()` adds a kind word, so `("T:", String::class.java)` gives "T:class
 * java.lang.String" rather than the bare name.
 */
fun joinWithClass(prefix: String, clazz: Class<*>): String = prefix + clazz

/**
 * A null value is appended as the text "null".
 */
fun joinWithObject(prefix: String, value: Any?): String = prefix + value

fun joinTwoStrings(a: String, b: String): String = a + b

fun joinThreeStrings(a: String, b: String, c: String): String = a + b + c

fun joinFourStrings(a: String, b: String, c: String, d: String): String = a + b + c + d

fun joinFiveStrings(a: String, b: String, c: String, d: String, e: String): String =
    a + b + c + d + e

/**
 * The type's own `toString()` form is used.
 */
fun joinWithType(prefix: String, type: Type): String = prefix + type

/**
 * Shifts by `origin`, scales, then offsets, so `(5, 2, 3, 1)` gives (5-2)*3+1 = 10.
 */
fun scaleAndOffset(value: Double, origin: Double, factor: Double, offset: Double): Double =
    (value - origin) * factor + offset

/**
 * The returned string is the builder's whole content, including any text it held before, and the
 * builder keeps the added text.
 */
fun appendFloatAndString(builder: StringBuilder, value: Float, suffix: String): String =
    builder.append(value).append(suffix).toString()

/**
 * The char is appended as a character, not as its code, so `(7, 'x')` appended to an empty builder
 * gives "7x".
 */
fun appendIntAndChar(builder: StringBuilder, value: Int, ch: Char): String =
    builder.append(value).append(ch).toString()

fun appendIntAndString(builder: StringBuilder, value: Int, suffix: String): String =
    builder.append(value).append(suffix).toString()

fun appendLongAndString(builder: StringBuilder, value: Long, suffix: String): String =
    builder.append(value).append(suffix).toString()

fun appendObjectAndString(builder: StringBuilder, value: Any?, suffix: String): String =
    builder.append(value).append(suffix).toString()

fun appendTwoStrings(builder: StringBuilder, a: String, b: String): String =
    builder.append(a).append(b).toString()

fun appendThreeStrings(builder: StringBuilder, a: String, b: String, c: String): String =
    builder.append(a).append(b).append(c).toString()

/**
 * Unlike the builders here, `StringBuffer` synchronizes its methods.
 */
fun newStringBuffer(value: String): StringBuffer = StringBuffer().append(value)

fun newBuilderFromChar(ch: Char): StringBuilder = StringBuilder().append(ch)

fun newBuilderFromInt(value: Int): StringBuilder = StringBuilder().append(value)

/**
 * The Float form of `scaleAndOffset`, with the same order of steps.
 */
fun scaleAndOffsetFloat(value: Float, origin: Float, factor: Float, offset: Float): Float =
    (value - origin) * factor + offset

fun newBuilderFromString(value: String): StringBuilder = StringBuilder().append(value)

fun buildStringIntString(prefix: String, value: Int, suffix: String): StringBuilder =
    StringBuilder().append(prefix).append(value).append(suffix)

/**
 * `("w=", 3, ",h=", 4, "")` builds "w=3,h=4".
 */
fun buildMixedFive(a: String, b: Int, c: String, d: Int, e: String): StringBuilder =
    StringBuilder().append(a).append(b).append(c).append(d).append(e)

fun buildStringLongString(prefix: String, value: Long, suffix: String): StringBuilder =
    StringBuilder().append(prefix).append(value).append(suffix)

fun buildTwoStrings(a: String, b: String): StringBuilder = StringBuilder().append(a).append(b)

fun buildThreeStrings(a: String, b: String, c: String): StringBuilder =
    StringBuilder().append(a).append(b).append(c)

/**
 * The three ints are added before indexing, and the sum wraps if it overflows Int.
 */
fun charAtOffsetSum(
    start: Int,
    index: Int,
    delta: Int,
    lexer: JSONLexerBase
): Char = lexer.charAt(start + index + delta)

fun buildFiveStrings(a: String, b: String, c: String, d: String, e: String): StringBuilder =
    StringBuilder().append(a).append(b).append(c).append(d).append(e)

/**
 * Same position sum as `charAtOffsetSum`, read through a `JSONScanner`.
 */
fun scannerCharAtOffsetSum(
    start: Int,
    index: Int,
    delta: Int,
    scanner: JSONScanner
): Char = scanner.charAt(start + index + delta)

/**
 * Any list already stored under `key` is replaced. The returned list is the same object held in
 * the map, so items the caller adds show up in the map.
 */
fun putNewListInLinkedMap(map: LinkedHashMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
    val values = ArrayList<Any?>()
    map.put(key, values)
    return values
}

/**
 * Multiplication binds first: `(2, 3, 4, 5)` gives 2*3+4+5 = 15.
 */
fun computeLinearOffset(start: Int, index: Int, delta: Int, extra: Int): Int =
    start * index + delta + extra

/**
 * Same as `putNewListInLinkedMap`, but entry order follows whatever map is passed.
 */
fun putNewListInMap(map: MutableMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
    val values = ArrayList<Any?>()
    map.put(key, values)
    return values
}

/**
 * `(2, 3, sb, "px")` appends "5px" and returns 5.
 */
fun appendSumAndString(a: Int, b: Int, builder: StringBuilder, suffix: String): Int {
    val sum = a + b
    builder.append(sum).append(suffix)
    return sum
}

/**
 * If both keys are equal, the second value overwrites the first and the map holds one entry.
 */
fun createPairMap(firstKey: String, firstValue: String, secondKey: String, secondValue: String): HashMap<String, String> {
    val map = HashMap<String, String>()
    map.put(firstKey, firstValue)
    map.put(secondKey, secondValue)
    return map
}

/**
 * `value` only goes into the list; the result depends only on `sum` and `delta`.
 */
fun addToListAndSum(value: Int, list: ArrayList<Any?>, sum: Int, delta: Int): Int {
    list.add(Integer.valueOf(value))
    return sum + delta
}

/**
 * Float division, so a zero `c` yields Infinity or NaN instead of throwing; `(2, 3, 10, 2)` gives
 * (10-6)/2 = 2.
 */
fun divideResidual(base: Float, a: Float, b: Float, c: Float): Float = (b - base * a) / c

fun addConfigToCombination(
    type: SurfaceConfig.ConfigType,
    size: SurfaceConfig.ConfigSize,
    combination: SurfaceCombination,
    list: ArrayList<Any?>,
    newCombination: SurfaceCombination
): SurfaceCombination {
    // The new config goes into `combination`, while the list receives `newCombination`; the
    // returned empty combination is a fresh object for the caller's next group.
    combination.addSurfaceConfig(SurfaceConfig.create(type, size))
    list.add(newCombination)
    return SurfaceCombination()
}

/**
 * The set is unrelated to the map and is only pre-sized; a negative capacity makes `HashSet` throw
 * `IllegalArgumentException`.
 */
fun putColumnAndNewSet(map: HashMap<String, TableInfo.Column>, key: String, column: TableInfo.Column, initialCapacity: Int): HashSet<Any?> {
    map.put(key, column)
    return HashSet(initialCapacity)
}

fun newDevData(cmd: Int, dataType: Int): CEDevData {
    val data = CEDevData()
    data.setCmd(cmd)
    data.setDataType(dataType)
    return data
}

/**
 * Each call on the wrapper takes its lock, on top of the copy-on-write list beneath it.
 */
fun newSynchronizedCopyOnWriteList(): MutableList<Any?> =
    Collections.synchronizedList(CopyOnWriteArrayList())

/**
 * The exception is built from `code` alone and returned, not thrown, so the caller decides whether
 * to throw it.
 */
fun wrapAsAMapException(e: JSONException, tag: String, message: String, code: String): AMapException {
    i.a(e, tag, message)
    return AMapException(code)
}

fun sendBlueMessage(value: Int, dataType: Int) {
    // `dataType` is the first argument to `createMessage`, and the int is boxed before it is
    // passed.
    SendBlueMessage.sendMessage(SendBlueMessage.createMessage(dataType, Integer.valueOf(value)))
}

fun readObjectWrapper(parcel: Parcel): IObjectWrapper? {
    // The binder must be read before the parcel is recycled, and the parcel must not be used after
    // this call.
    val wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder())
    parcel.recycle()
    return wrapper
}

// before and after are not used.
fun restoreCanvasCount(before: Int, canvas: Canvas, savedCount: Int, after: Int) {
    // Pops every canvas save made after the one that returned `savedCount`.
    canvas.restoreToCount(savedCount)
}

/**
 * An index outside the text throws before `block` runs.
 */
fun invokeOnCharAt(text: CharSequence, index: Int, block: Function1<Char, Any?>): Any? =
    block.invoke(text[index])

fun appendSolarTermNum(year: Int, term: String, builder: StringBuilder, outputs: MutableList<String>) {
    // `outputs` gets the builder's whole content, so reusing one builder adds ever longer strings.
    builder.append(SolarTermUtil.getSolarTermNum(year, term))
    outputs.add(builder.toString())
}

/**
 * The index is `offset + size`, so `offset` must run from -size to -1; with 5 items, -1 reads
 * index 4, the last.
 */
fun getAtOffsetFromEnd(values: List<Any?>, offset: Int): Any? =
    values[offset + values.size]

fun appendStringToView(id: Int, builder: StringBuilder, view: TextView) {
    // The view shows everything the builder has gathered, not only the new word.
    builder.append(WordUtil.getString(id))
    view.text = builder.toString()
}

/**
 * `offset` must run from 1 to size; 1 reads the last item and 0 throws.
 */
fun getAtReverseOffset(values: List<Any?>, offset: Int): Any? =
    values[values.size - offset]

// before and after are not used.
fun cancelConsumedChannel(before: Int, channel: ReceiveChannel<*>, cause: Throwable?, after: Int) {
    // A null cause cancels without a specific exception.
    channel.cancelConsumed(cause)
}

/**
 * `theta` is in radians; at 0 the result is `base - radius`.
 */
fun cosineOffset(theta: Double, radius: Double, base: Double): Double =
    base - Math.cos(theta) * radius

fun putStringPreference(prefs: SharedPreferences, key: String, value: String) {
    // `apply()` updates memory at once and writes to disk in the background, reporting no failure.
    prefs.edit().putString(key, value).apply()
}

fun concatIntString(value: Int, suffix: String): String = value.toString() + suffix

/**
 * `imageRes` is set as given, while `textRes` is first turned into text by `WordUtil`.
 */
fun bindImageAndText(holder: BaseViewHolder, imageId: Int, imageRes: Int, textRes: Int, textId: Int) {
    holder.setImageResource(imageId, imageRes)
    holder.setText(textId, WordUtil.getString(textRes))
}

/**
 * `capacity` only sizes the first buffer, which grows as needed; a negative value throws.
 */
fun buildWithCapacity(capacity: Int, prefix: String, suffix: Int): String =
    StringBuilder(capacity).append(prefix).append(suffix).toString()

fun setDrawableBackground(activity: UnitSettingActivity, drawableRes: Int, view: TextView) {
    // The drawable comes from the activity's own resources and replaces the view's background.
    view.setBackground(activity.resources.getDrawable(drawableRes))
}

fun appendExceptionLabel(recycler: RecyclerView, builder: StringBuilder): String =
    builder.append(recycler.exceptionLabel()).toString()

/**
 * Uses the application's resources, so no activity is needed.
 */
fun getAppColor(colorRes: Int): Int = MyApplication.getInstance().resources.getColor(colorRes)

/**
 * `getName()` gives the binary name, so a nested class shows as "a.B$C".
 */
fun appendClassName(clazz: Class<*>, builder: StringBuilder): String =
    builder.append(clazz.getName()).toString()

fun logDebugWithInt(prefix: String, value: Int, tag: String) {
    // `tag` is the last parameter but the first argument to `Log.d`.
    Log.d(tag, prefix + value)
}

fun concatStringInt(prefix: String, value: Int): String = prefix + value

fun appendStringCharString(builder: StringBuilder, prefix: String, ch: Char, suffix: String) {
    builder.append(prefix).append(ch).append(suffix)
}

/**
 * Note `trailing` comes before `leading`; `("[abc]", 1, 1)` gives "abc", and it throws if
 * `leading` exceeds `length - trailing`.
 */
fun substringTrimmed(text: String, trailing: Int, leading: Int): String =
    text.substring(leading, text.length - trailing)

fun appendAllThree(builder: StringBuilder, a: String, b: String, c: String) {
    builder.append(a).append(b).append(c)
}

fun concatStringIntString(prefix: String, value: Int, suffix: String): String =
    prefix + value + suffix

fun appendFourStrings(builder: StringBuilder, a: String, b: String, c: String, d: String) {
    builder.append(a).append(b).append(c).append(d)
}

fun concatMixedFour(prefix: String, value: Int, middle: String, extra: Int): String =
    prefix + value + middle + extra

fun appendBooleanAndStrings(value: Boolean, builder: StringBuilder, left: String, right: String) {
    // A Boolean is appended as "true" or "false".
    builder.append(value.toString()).append(left).append(right)
}

fun concatStringLong(prefix: String, value: Long): String = prefix + value

fun hashSumWithNtlm(sum: Int, start: Int, endOffset: Int, seedOffset: Int): Int =
    NTLMEngineImpl.g(sum + start + endOffset, seedOffset)

fun concatFragment(prefix: String, fragment: Fragment, suffix: String): String =
    prefix + fragment + suffix

/**
 * `(2, 3, 4, 5)` gives (2+3)*4+5 = 25.
 */
fun scaleSumOffset(base: Int, addend: Int, multiplier: Int, factor: Int): Int =
    (base + addend) * multiplier + factor

/**
 * `theta` is in radians; at 0 the result is `base`.
 */
fun sineScaleOffset(theta: Double, amplitude: Double, base: Double): Double =
    Math.sin(theta) * amplitude + base

/**
 * Each `TableInfo` is inserted through its own `toString()`.
 */
fun concatTableInfos(prefix: String, first: TableInfo, middle: String, second: TableInfo): String =
    prefix + first + middle + second

fun concatFileString(prefix: String, file: File): String = prefix + file

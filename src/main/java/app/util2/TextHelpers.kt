/*
 * Provides small stateless helpers: string building with StringBuilder or templates, one-line
 * double and float arithmetic, Parcel reads and writes, and calls on Android views, resources,
 * spans, SQLite, OkHttp and Rx types. No state is declared here, so each function is independent
 * and works only through its arguments and the calls it makes. Helpers that take a builder append
 * in argument order, and the ones returning a String return the builder's whole contents,
 * including text that was there before the call. JvmName with JvmMultifileClass makes Java see
 * these functions as static methods of one TextHelpers facade class.
 */
@file:JvmName("TextHelpers")
@file:JvmMultifileClass

package app.util2

import app.util.getNetworkModernizationRetrofitKey
import app.util.getNetworkModernizationVolleyKey
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Parcel
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.etsy.android.lib.core.ApiResult
import app.etsy.di.toAdapterWrapper
import app.etsy.di.toWrapper
import app.core.di.linkheader.AdapterApiResult as AdapterWrapper
import app.log.AnalyticsTracker
import p.h.a.d.p0.y.timing.GraphiteClient
import retrofit2.Converter as Parts
import okhttp3.Request
import okhttp3.ResponseBody
import retrofit2.Response as Response2
import org.parceler.IdentityCollection as ParcelIdentityMap
import io.reactivex.Single as RxSingle
import io.reactivex.disposables.CompositeDisposable as DisposableBag
import app.rx.internal.ops.single.WrappedSingle
import io.reactivex.android.schedulers.AndroidSchedulers as AppSchedulers
import app.rx.util.FieldAccessor
import com.etsy.android.lib.config.EtsyConfigKey
import com.etsy.android.lib.logger.AnalyticsLogAttribute
import com.etsy.android.lib.models.apiv3.`ListingCard$$Parcelable`
import com.etsy.android.lib.util.ExternalAccountUtil.SignInFlow
import com.etsy.etsyapi.models.EtsyId
import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutDeepLink
import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutLandingPageLink
import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutSectionHeader
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsAction
import com.squareup.moshi.JsonReader
import io.reactivex.disposables.Disposable
import java.lang.reflect.Type
import kotlin.jvm.internal.Ref
import org.apache.commons.math3.dfp.Dfp
import org.apache.commons.math3.dfp.DfpField
import org.apache.commons.math3.linear.Array2DRowRealMatrix
import org.apache.commons.math3.linear.ArrayRealVector
import org.xmlpull.v1.XmlPullParser

/**
 * The string is resolved through the fragment's resources, so the fragment must be attached to a
 * context, and an unknown id makes getString throw NotFoundException.
 */
fun getFragmentString(fragment: Fragment, id: Int, a: String, b: String): String = fragment.resources.getString(id)

fun appendJsonString(reader: JsonReader, builder: StringBuilder): String {
    // nextString consumes the token and advances the reader; a number token comes back in its
    // string form, while any other non-string token makes it throw.
    return builder.append(reader.nextString()).toString()
}

fun readListingCardInto(parcel: Parcel, map: ParcelIdentityMap, target: ArrayList<Any?>, index: Int, offset: Int): Int {
    // The identity map is passed to the generated reader, so it must be the same map for the whole
    // parcel; the return value index + offset advances the caller's counter, e.g. 3 and 1 give 4.
    target.add(`ListingCard$$Parcelable`.read(parcel, map))
    return index + offset
}

fun appendClassName(clazz: Class<*>, builder: StringBuilder): String {
    return builder.append(clazz.name).toString()
}

fun appendLandingPageLink(builder: StringBuilder, link: ServerDrivenLayoutLandingPageLink, suffix: String, extra: String) {
    builder.append(link).append(suffix).append(extra)
}

fun appendCanonicalName(clazz: Class<*>, builder: StringBuilder, suffix: String): String {
    return builder.append(clazz.canonicalName).append(suffix).toString()
}

fun appendSectionHeader(builder: StringBuilder, header: ServerDrivenLayoutSectionHeader, m0: String, m1: String) {
    builder.append(header).append(m0).append(m1)
}

fun appendClassNameWithSuffix(clazz: Class<*>, builder: StringBuilder, suffix: String): String {
    return builder.append(clazz.name).append(suffix).toString()
}

fun appendStatsAction(builder: StringBuilder, action: MissionControlStatsAction, m0: String, m1: String) {
    builder.append(action).append(m0).append(m1)
}

fun appendSimpleNameTwice(clazz: Class<*>, builder: StringBuilder, m0: String, m1: String): String {
    // The simple name brackets m0 on both sides, e.g. class Foo with "(" and ")" appends
    // "Foo(Foo)".
    return builder.append(clazz.simpleName).append(m0).append(clazz.simpleName).append(m1).toString()
}

fun appendBoolean(builder: StringBuilder, value: Boolean?, m0: String, m1: String) {
    // A null value is appended as the four characters "null", and appendFloat and appendInteger
    // below do the same.
    builder.append(value).append(m0).append(m1)
}

fun appendObjectClassName(obj: Any, builder: StringBuilder, suffix: String): String {
    return builder.append(obj.javaClass.name).append(suffix).toString()
}

fun appendFloat(builder: StringBuilder, value: Float?, m0: String, m1: String) {
    builder.append(value).append(m0).append(m1)
}

/**
 * The Int is rendered in decimal, e.g. ("id=", -5) gives "id=-5".
 */
fun concatStringInt(prefix: String, value: Int): String =
    prefix + value

fun appendInteger(builder: StringBuilder, value: Int?, m0: String, m1: String) {
    builder.append(value).append(m0).append(m1)
}

fun concatStringIntString(prefix: String, value: Int, suffix: String): String =
    prefix + value + suffix

fun appendStringChar(builder: StringBuilder, prefix: String, marker: Char, suffix: String) {
    builder.append(prefix).append(marker).append(suffix)
}

fun entrySquaredPlus(vector: ArrayRealVector, index: Int, sum: Double): Double {
    // This is one step of a running sum of squares, e.g. entry 3.0 with sum 1.0 gives 10.0; an
    // index outside the vector makes getEntry throw OutOfRangeException.
    val value = vector.getEntry(index)
    return value * value + sum
}

fun appendThreeStrings(builder: StringBuilder, a: String, m0: String, m1: String) {
    builder.append(a).append(m0).append(m1)
}

fun concatStringIntStringInt(prefix: String, a: Int, m0: String, b: Int): String =
    prefix + a + m0 + b

fun appendFourStrings(builder: StringBuilder, a: String, m0: String, m1: String, m2: String) {
    builder.append(a).append(m0).append(m1).append(m2)
}

fun concatMixedFive(prefix: String, a: Int, m0: String, b: Int, m1: String): String =
    prefix + a + m0 + b + m1

fun appendList(builder: StringBuilder, list: MutableList<*>, m0: String, m1: String) {
    builder.append(list).append(m0).append(m1)
}

fun concatStringLong(prefix: String, value: Long): String =
    prefix + value

fun getViewDimensionPixelSize(view: View, marker: String, resId: Int): Int {
    return view.resources.getDimensionPixelSize(resId)
}

fun concatUri(prefix: String, uri: Uri): String =
    prefix + uri

fun writeListSize(list: MutableList<*>, offset: Int, parcel: Parcel) {
    // The written count is size plus offset, e.g. 3 items with offset 1 writes 4, so the reading
    // side must expect the adjusted number.
    parcel.writeInt(offset + list.size)
}

fun concatFragment(prefix: String, fragment: Fragment, suffix: String): String =
    prefix + fragment + suffix

fun concatObject(prefix: String, value: Any): String =
    prefix + value

fun concatStrings(left: String, right: String): String =
    left + right

fun concatThreeStrings(a: String, b: String, c: String): String =
    a + b + c

fun concatType(prefix: String, value: Type): String =
    prefix + value

fun appendIntChar(builder: StringBuilder, value: Int, suffix: Char): String {
    // The Char is appended as a character, not as its code, e.g. (7, ':') gives "7:".
    return builder.append(value).append(suffix).toString()
}

fun scaledEntryPlus(vector: ArrayRealVector, index: Int, multiplier: Double, sum: Double): Double {
    // Entry 2.0 with multiplier 0.5 and sum 1.0 gives 2.0.
    return vector.getEntry(index) * multiplier + sum
}

fun appendIntString(builder: StringBuilder, value: Int, suffix: String): String {
    return builder.append(value).append(suffix).toString()
}

fun appendLongString(builder: StringBuilder, value: Long, suffix: String): String {
    return builder.append(value).append(suffix).toString()
}

fun appendIntegerString(builder: StringBuilder, value: Int?, suffix: String): String {
    return builder.append(value).append(suffix).toString()
}

fun appendTwoStrings(builder: StringBuilder, a: String, b: String): String {
    return builder.append(a).append(b).toString()
}

fun appendListString(builder: StringBuilder, list: MutableList<*>, suffix: String): String {
    return builder.append(list).append(suffix).toString()
}

fun appendBooleanString(builder: StringBuilder, value: Boolean, suffix: String): String {
    return builder.append(value).append(suffix).toString()
}

fun computeScaledPower(a: Double, b: Double, divisor: Double, exponent: Double): Double {
    // Worked example: (1 + 3) / 2 is 2, and 2 to the power 3 is 8.0. A zero divisor yields
    // infinity or NaN before pow runs, and a negative base with a fractional exponent gives NaN.
    return Math.pow((a + b) / divisor, exponent)
}

fun appendParserPosition(parser: XmlPullParser, builder: StringBuilder, suffix: String): String {
    return builder.append(parser.positionDescription).append(suffix).toString()
}

fun scaledDifference(a: Double, b: Double, factor: Double, sum: Double): Double {
    // (5 - 2) * 2 + 1 gives 7.0.
    return (a - b) * factor + sum
}

fun formatArgs(values: Array<Any>, length: Int, pattern: String, suffix: String): String {
    // copyOf truncates values to length or pads with nulls, which format prints as "null"; a
    // pattern needing more arguments than that throws MissingFormatArgumentException, and the
    // default locale decides number formatting.
    return String.format(pattern, *values.copyOf(length))
}

fun getChartInteger(chart: View, suffix: String, resId: Int): Int {
    // The integer resource is looked up through the view's context, and a missing id makes
    // getInteger throw NotFoundException.
    return chart.context.resources.getInteger(resId)
}

fun newBuilderWithFourStrings(capacity: Int, base: String, second: String, third: String, fourth: String): StringBuilder {
    // The capacity only pre-sizes the buffer and does not limit the content; a negative capacity
    // throws NegativeArraySizeException.
    return StringBuilder(capacity).append(base).append(second).append(third).append(fourth)
}

// A null base counts as the four characters of "null".
fun stringLengthPlus(base: String?, value: Int): Int {
    return value + base.toString().length
}

fun newStringBuilder(base: String): StringBuilder {
    return StringBuilder().append(base)
}

fun hashCodeScaled(base: String, offset: Int, multiplier: Int): Int {
    // Int arithmetic wraps on overflow instead of throwing; with "a" (hash 97), offset 0 and
    // multiplier 31 the result is 3007.
    return multiplier * (offset + base.hashCode())
}

fun floatScaledPlus(a: Float, b: Float, m0: Float, m1: Float): Float {
    // (3 - 1) * 2 + 0.5 gives 4.5.
    return (a - b) * m0 + m1
}

fun setScaledMatrixEntry(source: Array2DRowRealMatrix, row: Int, col: Int, multiplier: Double, offset: Double, target: ArrayRealVector, vectorIndex: Int, extra: Int, step: Int): Int {
    // The matrix entry is scaled and shifted before being stored, e.g. 4.0 * 0.5 + 1.0 stores 3.0.
    // An out-of-range row, column or vector index throws, and the return value extra + step feeds
    // the caller's counter.
    target.setEntry(vectorIndex, source.getEntry(row, col) * multiplier + offset)
    return extra + step
}

fun newBuilderStringIntString(prefix: String, value: Int, suffix: String): StringBuilder {
    return StringBuilder().append(prefix).append(value).append(suffix)
}

fun makeContentValues(key: String, value: String): ContentValues {
    // The result holds exactly one string column.
    return ContentValues().apply { put(key, value) }
}

fun newBuilderMixedFive(prefix: String, first: Int, mid: String, second: Int, suffix: String): StringBuilder {
    return StringBuilder().append(prefix).append(first).append(mid).append(second).append(suffix)
}

fun appendUriPath(uri: Uri, path: String): Uri {
    // buildUpon works on a copy, so the input Uri is unchanged. appendPath encodes the segment,
    // e.g. "a b" becomes "a%20b".
    return uri.buildUpon().appendPath(path).build()
}

fun newBuilderTwoStrings(left: String, right: String): StringBuilder {
    return StringBuilder().append(left).append(right)
}

fun buildSpannable(primary: String, secondary: String): SpannableStringBuilder {
    // The text carries no spans yet; setRelativeSizeSpan can size a range of it afterwards.
    return SpannableStringBuilder().apply { append(primary); append(secondary) }
}

fun newBuilderThreeStrings(a: String, b: String, c: String): StringBuilder {
    return StringBuilder().append(a).append(b).append(c)
}

fun inflateLayout(source: ViewGroup, layoutRes: Int, parent: ViewGroup, withParent: Boolean): View {
    // When withParent is true the inflated view is attached to parent and inflate returns parent
    // rather than the new child.
    return LayoutInflater.from(source.context).inflate(layoutRes, parent, withParent)
}

fun newIntRef(value: Any?): Ref.IntRef {
    // The returned Ref starts at 0; value is handed only to FieldAccessor.verify.
    FieldAccessor.verify(value)
    return Ref.IntRef()
}

fun <T> resolveAndRegister(ref: Response2<ResponseBody>, id: String, phase: Response2<ResponseBody>, type: Class<T>): ApiResult<T> {
    // The ApiResult is built from phase and type and passes through FieldAccessor.verify before it
    // is returned.
    return toWrapper(phase, type).also { FieldAccessor.verify(it) }
}

fun newObjectRef(value: Any?): Ref.ObjectRef<Any?> {
    // The returned Ref starts with a null element.
    FieldAccessor.verify(value)
    return Ref.ObjectRef()
}

fun newZeroWithFlags(field: DfpField, flags: Int, value: Dfp): Dfp {
    // The flag bits are set on field before the zero is created from value's own field.
    field.setIEEEFlagsBits(flags)
    return value.newInstance(value.zero)
}

fun scaledSumProduct(a: Double, b: Double, addend: Double, factor: Double): Double {
    // (2 * 3 + 1) * 0.5 gives 3.5.
    return (a * b + addend) * factor
}

fun buildWithFactory(factories: MutableList<Any?>, factory: Parts.Factory, builder: Request.Builder, url: String, label: String): Request {
    // The factory is added before the url is set, so it stays in the list even when url throws
    // IllegalArgumentException for a string that is not a valid HTTP URL.
    factories.add(factory)
    builder.url(url)
    return builder.build()
}

fun observeOnMain(single: RxSingle<*>, label: String): RxSingle<*> {
    // Only downstream callbacks move to the main thread; the upstream still runs wherever the
    // caller subscribes it.
    return single.observeOn(AppSchedulers.mainThread())
}

fun setRelativeSizeSpan(scale: Float, builder: SpannableStringBuilder, start: Int, end: Int, flags: Int) {
    // A scale of 1.5 draws the range at 150% of the surrounding size; a range outside the
    // builder's text makes setSpan throw IndexOutOfBoundsException.
    builder.setSpan(RelativeSizeSpan(scale), start, end, flags)
}

fun <T> wrapSingle(single: RxSingle<T>, label: String): WrappedSingle<T> {
    return WrappedSingle(single)
}

fun logWarning(capacity: Int, prefix: String, code: Int, tag: String) {
    // The message is prefix followed by the code, e.g. "status " and 404 log "status 404" under
    // tag.
    Log.w(tag, StringBuilder(capacity).append(prefix).append(code).toString())
}

fun <T> resolveValue(ref: Response2<ResponseBody>, id: String, phase: Response2<ResponseBody>, type: Class<T>): T? {
    val wrapper = toAdapterWrapper(phase, type)
    FieldAccessor.verify(wrapper)
    // The value can be null, and it is read only after the wrapper has gone through verify.
    return wrapper.value
}

fun <T> resolveAndRegisterOther(ref: Response2<ResponseBody>, id: String, phase: Response2<ResponseBody>, type: Class<T>): AdapterWrapper<T> {
    return toAdapterWrapper(phase, type).also { FieldAccessor.verify(it) }
}

fun readStringInto(parcel: Parcel, target: ArrayList<Any?>, index: Int, offset: Int): Int {
    // A null string from the parcel is added to the list as null; the return value advances the
    // caller's counter as in readListingCardInto.
    target.add(parcel.readString())
    return index + offset
}

fun formatPair(width: Int, prefix: String, code: Int): String {
    return StringBuilder(width).append(prefix).append(code).toString()
}

fun executeStatements(connection: SQLiteDatabase, first: String, second: String, third: String, fourth: String) {
    // The four statements run in order with no transaction opened here, so a failing one throws
    // SQLException and leaves the earlier ones applied unless the caller wraps the call in a
    // transaction.
    connection.execSQL(first)
    connection.execSQL(second)
    connection.execSQL(third)
    connection.execSQL(fourth)
}

fun formatFive(width: Int, prefix: String, first: Int, mid: String, second: Int): String {
    return StringBuilder(width).append(prefix).append(first).append(mid).append(second).toString()
}

fun setViewVisibility(view: View, targetId: Int, tag: String, visibility: Int) {
    // findViewById searches the view and its descendants; if none has targetId the lookup yields
    // null and setting visibility throws NullPointerException.
    view.findViewById<View>(targetId).visibility = visibility
}

fun buildLongString(width: Int, prefix: String, value: Long, suffix: String): String {
    return StringBuilder(width).append(prefix).append(value).append(suffix).toString()
}

fun dispatchConfigValue(key: EtsyConfigKey, label: String, network: EtsyConfigKey, client: GraphiteClient) {
    // The client records whatever getNetworkModernizationRetrofitKey derives from network, and the
    // next function does the same through the Volley variant.
    client.record(getNetworkModernizationRetrofitKey(network))
}

fun buildTwoString(width: Int, first: String, second: String): String {
    return StringBuilder(width).append(first).append(second).toString()
}

fun dispatchConfigOther(key: EtsyConfigKey, label: String, network: EtsyConfigKey, client: GraphiteClient) {
    client.record(getNetworkModernizationVolleyKey(network))
}

fun buildThreeString(width: Int, first: String, second: String, third: String): String {
    return StringBuilder(width).append(first).append(second).append(third).toString()
}

fun logSignInAttribute(attribute: AnalyticsLogAttribute, signIn: SignInFlow, tracker: AnalyticsTracker, category: String) {
    // The event is tracked under category with a one-entry map built by FieldAccessor.mapOfPair
    // from attribute and signIn.
    tracker.track(category, FieldAccessor.mapOfPair(attribute to signIn))
}

fun buildFourString(width: Int, first: String, second: String, third: String, fourth: String): String {
    return StringBuilder(width).append(first).append(second).append(third).append(fourth).toString()
}

fun addDisposable(disposable: Disposable, name: String, composite: DisposableBag, other: String, value: Disposable) {
    // Only value is added; if the composite is already disposed, CompositeDisposable disposes
    // value at once instead of holding it.
    composite.add(value)
}

// Trims the same characters as java.lang.String.trim().
fun EditText.getTrimmedText(): String {
    return text.toString().trim { it <= ' ' }
}

// The non-null checks on first, second and third come from their declared types.
fun checkNonNullPairs(first: String, firstName: String?, second: String, secondName: String?, third: String, thirdName: String?) {
}

fun scaledProductPlus(a: Double, b: Double, m0: Double, m1: Double): Double {
    // 2 * 3 * 0.5 + 1 gives 4.0.
    return a * b * m0 + m1
}

fun logAppended(builder: StringBuilder, value: Int, suffix: String, category: String) {
    // The caller's builder is mutated and its whole contents are logged at debug level, so text
    // appended before this call appears in the log too.
    builder.append(value).append(suffix)
    Log.d(category, builder.toString())
}

fun appendRecyclerViewInfo(view: RecyclerView, builder: StringBuilder): String {
    // Each part comes from toString, and a missing adapter or layout manager shows as "null".
    return builder.append(" " + view + ", adapter:" + view.adapter + ", layout:" + view.layoutManager + ", context:" + view.context).toString()
}

fun appendEtsyId(builder: StringBuilder, id: EtsyId, m0: String, m1: String) {
    builder.append(id).append(m0).append(m1)
}

fun appendDeepLink(builder: StringBuilder, link: ServerDrivenLayoutDeepLink, m0: String, m1: String) {
    builder.append(link).append(m0).append(m1)
}

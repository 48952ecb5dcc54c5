/*
 * One class carries unrelated behaviours, chosen by the integer variant that each constructor
 * sets. first, second and third hold that behaviour's state, and each method assumes the layout
 * its variant stores, so any other layout fails with ClassCastException. Instances built by the
 * Int constructor, other than variant 5, are a fragment registry: added fragments in first, state
 * managers keyed by who in second and a retained-fragment registry in third. Variants 9 to 12
 * handle transport events: building objects for allowed encodings, an upload step, reading events
 * from a cursor and writing them to SQLite tables. The remaining variants cover a two-level bitmap
 * cache lookup, a constant animation value, an RSA signer that checks its own signatures, a
 * deep-link request and a linked class stack with a printable form.
 */
package app.transactions.details.roles

// The R8-merged library roles of app.transactions.details.TransactionDetails (moved verbatim: the fragment
// store, datatransport event store/uploader, coil memory cache, lottie value callback, Tink RSA signer, the
// navigation deep-link request and the class stack). They use those libraries' internals (package-private
// members, obfuscated names), so this file stays out of the build. TransactionDetails keeps the transaction role.

import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.util.Base64
import android.util.Log
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import app.common.format.FormatUtils
import app.common.format.formatCurrencyAmount
import app.common.format.maskAccount
import app.common.numbers.toAmountString
import app.common.numbers.toCurrencyString
import app.common.numbers.toDisplayAmount
import app.common.strings.EMPTY
import app.text.TextResolver
import app.transactions.status.TransactionStatus
import app.transactions.type.TransactionTypeStatus
import com.elverex.mobile.R
import com.elverex.rogue.common.model.TransactionDetailItem
import com.elverex.rogue.transactions.domain.model.ActivityInfo
import java.math.BigDecimal
import java.security.GeneralSecurityException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.SignatureException
import java.security.interfaces.RSAPrivateCrtKey
import java.security.interfaces.RSAPublicKey
import java.security.spec.RSAPublicKeySpec
import java.time.OffsetDateTime
import java.util.Arrays
import java.util.Collections
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.NoSuchPaddingException
import yc.h0_2

/**
 * Serves several unrelated roles; [variant] selects the role and [first], [second] and [third] hold its state.
 */
@Suppress("UNCHECKED_CAST")
class TransactionDetails : xb.g_2, gc.a_2.a_3<Any?>, fc.n_2.b_2<Any?, Any?>, oc.t_2 {
    /**
     * Set only by the constructors and read by apply and toString. apply treats 11 specially and
     * every other value as the event-writing case, while toString handles only 1 and 8.
     */
    @JvmField
    var variant: Int = 0

    /**
     * By variant: 10 holds the uploader, 11 and 12 the event store, 9 the encoding set, 3 the
     * reference counter, 13 the private key, 1 the uri, 5 the frame-info holder, and the fragment
     * registry its added-fragment list.
     */
    @JvmField
    var first: Any? = null

    /**
     * By variant: 9, 10 and 12 hold the transport context, 11 the event list, 3 the strong cache,
     * 13 the public key, 1 the action, the fragment registry its state-manager map, and 8 the
     * enclosing stack entry that toString walks.
     */
    @JvmField
    var second: Any? = null

    /**
     * By variant: 10 and 12 hold the event, 11 the transport context, 3 the weak cache, 13 the
     * signature algorithm name, 1 the mime type, 8 the class, 5 the constant value, 9 the
     * dispatcher and 4 the masks.
     */
    @JvmField
    var third: Any? = null

    /**
     * Variant 10 holds what execute needs: the uploader, the context and the event.
     */
    constructor(uploader: dc.b_2?, transportContext: ac.j_2?, event: ac.g_2?) {
        variant = 10
        first = uploader
        second = transportContext
        third = event
    }

    /**
     * Variant 12 is the event-writing case of apply, a branch that also runs for every variant
     * other than 11.
     */
    constructor(eventStore: fc.n_2?, transportContext: ac.j_2?, event: ac.g_2?) {
        variant = 12
        first = eventStore
        second = transportContext
        third = event
    }

    /**
     * Variant 11 is the cursor-reading case of apply. events is the list that apply appends to, so
     * it must be mutable.
     */
    constructor(eventStore: fc.n_2?, events: List<*>?, transportContext: ac.j_2?) {
        variant = 11
        first = eventStore
        second = events
        third = transportContext
    }

    constructor(owner: s3.e_2?, referenceCounter: t3.c_2, options: h4.h_2?) {
        variant = 2
        first = owner
        second = referenceCounter
        third = options
    }

    /**
     * Variant 3 is the layout that getCachedValue reads: the counter in first, the strong cache in
     * second and the weak cache in third.
     */
    constructor(referenceCounter: t3.c_2, strongMemoryCache: a4.s_2, weakMemoryCache: a4.w_2) {
        variant = 3
        first = referenceCounter
        second = strongMemoryCache
        third = weakMemoryCache
    }

    constructor(descriptor: wj.f_2?, arguments: List<*>, parent: TransactionDetails?) {
        variant = 14
        first = descriptor
        second = arguments
        third = parent
    }

    /**
     * Both maps keep insertion order.
     */
    constructor(source: q5.c_2?) {
        variant = 6
        first = source
        second = LinkedHashMap<Any?, Any?>()
        third = LinkedHashMap<Any?, Any?>()
    }

    /**
     * Both lists grow one entry per mask in mask order, so index i in first and in second always
     * belongs to masks[i].
     */
    constructor(masks: List<*>) {
        variant = 4
        third = masks
        // Both lists are sized to the mask count up front, so they do not grow while being filled.
        first = ArrayList<Any?>(masks.size)
        second = ArrayList<Any?>(masks.size)
        for (i in masks.indices) {
            (first as MutableList<Any?>).add((masks[i] as p4.f_2).b.a())
            val opacity = (masks[i] as p4.f_2).c
            (second as MutableList<Any?>).add(opacity.a())
        }
    }

    constructor(owner: nk.e_2?, source: bk.e_2?) {
        variant = 15
        first = owner
        second = source
        // Variant 15 starts with an empty ConcurrentHashMap in third, which can be used from
        // several threads without outside locking.
        third = ConcurrentHashMap<Any?, Any?>()
    }

    /**
     * A stack root: second is null, so toString's walk ends here.
     */
    constructor(type: Class<*>?) {
        variant = 8
        variant = 8
        second = null
        third = type
    }

    /**
     * A stack entry that points at parent through second; toString prints this entry's class
     * first, then each parent's.
     */
    constructor(parent: TransactionDetails?, type: Class<*>?) {
        variant = 8
        second = parent
        third = type
    }

    /**
     * Variant 5 is the constant-value case: third is the value that getValueInternal always
     * returns, and first is a fresh frame-info holder that it overwrites.
     */
    constructor(value: Any?) {
        variant = 5
        first = v4.b_2<Any?>()
        third = null
        third = value
    }

    /**
     * Variant 9 is the layout that Y reads: the allowed encodings, the context and the dispatcher
     * passed on to the object it builds.
     */
    constructor(encodings: Set<*>?, transportContext: ac.j_2?, dispatcher: ac.m_2?) {
        variant = 9
        first = encodings
        second = transportContext
        third = dispatcher
    }

    /**
     * Only variant 5 gets a frame-info holder. Every other variant gets the fragment list and
     * state map, but third stays null, so the retained-fragment registry must be assigned to third
     * before makeActive or makeInactive use it.
     */
    constructor(variant: Int) {
        this.variant = variant
        if (variant != 5) {
            // A plain ArrayList; getFragments, addFragment and removeFragment guard it by locking
            // on the list itself.
            first = ArrayList<Fragment>()
            // Keyed by the fragment's mWho, as makeActive and makeInactive use it; after
            // makeInactive, a who can map to null.
            second = HashMap<String?, androidx.fragment.app.r_2?>()
            return
        }
        first = v4.b_2<Any?>()
        third = null
    }

    /**
     * Any exception thrown by the h0_2 calls or by generatePublic escapes the constructor, so no
     * signer is created.
     */
    @Throws(GeneralSecurityException::class)
    constructor(privateKey: RSAPrivateCrtKey, hash: yc.y_2) {
        variant = 13
        h0_2.d(hash)
        h0_2.c(privateKey.modulus.bitLength())
        first = privateKey
        h0_2.d(hash)
        // Builds a JCA-style signature name of the form <digest>withRSA from hash's string form.
        // l0 uses this name for both signing and verifying.
        third = "${hash}withRSA"
        // The public half is rebuilt from the private key's modulus and public exponent, so l0 can
        // verify without a separate key.
        second = yc.w_2.j.a("RSA")
            .generatePublic(RSAPublicKeySpec(privateKey.modulus, privateKey.publicExponent)) as RSAPublicKey
    }

    /**
     * Copies only the intent's data uri, action and type; extras and the intent's other fields are
     * not kept.
     */
    constructor(intent: Intent) : this(intent.data, intent.action, intent.type)

    constructor(uri: Uri?, action: String?, mimeType: String?) {
        variant = 1
        first = uri
        second = action
        third = mimeType
    }


    /**
     * Each getter casts on every access, so they work only for fragment-registry instances; on any
     * other variant, the first use throws ClassCastException.
     */
    private val addedFragments: ArrayList<Fragment>
        get() = first as ArrayList<Fragment>

    private val activeStates: HashMap<String?, androidx.fragment.app.r_2?>
        get() = second as HashMap<String?, androidx.fragment.app.r_2?>

    private val retainedFragments: RetainedFragmentRegistry
        get() = third as RetainedFragmentRegistry

    /**
     * Returns null both for an unknown who and for a who made inactive, since makeInactive leaves
     * a null value.
     */
    fun getFragmentStateManager(who: String?): androidx.fragment.app.r_2? {
        return activeStates[who]
    }

    /**
     * The empty check is made without the lock and returns a shared immutable list. Otherwise
     * callers get a copy taken under the lock, which later adds and removes cannot change.
     */
    fun getFragments(): List<Fragment> {
        if (addedFragments.isEmpty()) {
            return Collections.emptyList()
        }
        synchronized(addedFragments) {
            return ArrayList(addedFragments)
        }
    }

    fun addFragment(fragment: Fragment) {
        // The same fragment is never added twice; a duplicate throws IllegalStateException.
        if (addedFragments.contains(fragment)) {
            throw IllegalStateException("Fragment already added: $fragment")
        }
        synchronized(addedFragments) {
            addedFragments.add(fragment)
        }
        // mAdded is set only after the list has changed, so the flag is true once the fragment is
        // in the list.
        fragment.mAdded = true
    }

    fun clearInactive() {
        // Removes every entry whose value is null, which are the slots makeInactive left; removing
        // through the values view deletes the keys too.
        activeStates.values.removeAll(Collections.singleton(null))
    }

    fun containsActive(who: String?): Boolean {
        // False for both a missing key and a null slot.
        return activeStates[who] != null
    }

    /**
     * Null for an unknown who or an inactive slot. Unlike findFragmentByWho, it searches no nested
     * fragments.
     */
    fun findActiveFragment(who: String?): Fragment? {
        val stateManager = activeStates[who]
        if (stateManager != null) {
            return stateManager.c
        }
        return null
    }

    /**
     * Each active fragment's own findFragmentByWho is asked in turn, and the first match wins.
     * Null slots left by makeInactive are skipped.
     */
    fun findFragmentByWho(who: String?): Fragment? {
        for (stateManager in activeStates.values) {
            if (stateManager != null) {
                val fragment = stateManager.c.findFragmentByWho(who)
                if (fragment != null) {
                    return fragment
                }
            }
        }
        return null
    }

    fun makeActive(stateManager: androidx.fragment.app.r_2) {
        val fragment = stateManager.c
        // Activation is a no-op when this who already has a non-null state manager, so the
        // retain-instance change below is applied at most once per activation.
        if (containsActive(fragment.mWho)) {
            return
        }
        activeStates[fragment.mWho] = stateManager
        // A retain-instance change made while detached is only applied to the registry now, and
        // the flag is then cleared so it is not applied again.
        if (fragment.mRetainInstanceChangedWhileDetached) {
            if (fragment.mRetainInstance) {
                retainedFragments.addRetainedFragment(fragment)
            } else {
                retainedFragments.removeRetainedFragment(fragment)
            }
            fragment.mRetainInstanceChangedWhileDetached = false
        }
        if (androidx.fragment.app.p_2.O(2)) {
            Log.v("FragmentManager", "Added fragment to active set $fragment")
        }
    }

    fun makeInactive(stateManager: androidx.fragment.app.r_2) {
        val fragment = stateManager.c
        // The registry is updated before the map, so it changes even when this who was already
        // inactive or absent.
        if (fragment.mRetainInstance) {
            retainedFragments.removeRetainedFragment(fragment)
        }
        // The entry stays in the map with a null value, so getActiveFragments reports an empty
        // slot until clearInactive removes it. If the previous value was already null or absent,
        // nothing is logged.
        if (activeStates.put(fragment.mWho, null) == null) {
            return
        }
        if (androidx.fragment.app.p_2.O(2)) {
            Log.v("FragmentManager", "Removed fragment from active set $fragment")
        }
    }

    fun removeFragment(fragment: Fragment) {
        synchronized(addedFragments) {
            // Removing a fragment that is not in the list changes nothing, yet mAdded is still
            // cleared.
            addedFragments.remove(fragment)
        }
        fragment.mAdded = false
    }

    /**
     * Skips null slots, so unlike getActiveFragments the list can be shorter than the map.
     */
    fun getActiveStateManagers(): List<androidx.fragment.app.r_2> {
        val stateManagers = ArrayList<androidx.fragment.app.r_2>()
        for (stateManager in activeStates.values) {
            if (stateManager != null) {
                stateManagers.add(stateManager)
            }
        }
        return stateManagers
    }

    /**
     * Null entries are kept, so the size matches the active map, inactive slots included.
     */
    fun getActiveFragments(): List<Fragment?> {
        val fragments = ArrayList<Fragment?>()
        for (stateManager in activeStates.values) {
            if (stateManager != null) {
                fragments.add(stateManager.c)
            } else {
                fragments.add(null)
            }
        }
        return fragments
    }

    /**
     * Variant 9 only: returns a new ac.l_2 built from the stored context and dispatcher plus the
     * caller's name, encoding and transformer. A null encoding is rejected unless the stored set
     * contains null.
     */
    override fun <T> Y(
        name: String?,
        payloadType: Class<T>?,
        encoding: xb.b_2?,
        transformer: xb.e_2<T, ByteArray>?
    ): xb.f_2<T> {
        // Any encoding outside the set passed to the constructor is rejected with
        // IllegalArgumentException, which lists the supported ones.
        if (!(first as Set<*>).contains(encoding)) {
            throw IllegalArgumentException(
                String.format(
                    "%s is not supported byt this factory. Supported encodings are: %s.",
                    encoding,
                    first as Set<*>
                )
            )
        }
        return ac.l_2(second as ac.j_2?, name, encoding, transformer, third as ac.m_2?)
    }

    /**
     * Assumes the variant 10 layout. The call on uploader.d runs before the one on uploader.a, and
     * the result is always null.
     */
    override fun execute(): Any? {
        val uploader = first as dc.b_2
        val transportContext = second as ac.j_2
        val event = third as ac.g_2
        uploader.d.T(transportContext, event)
        uploader.a.b(transportContext, 1)
        return null
    }

    override fun apply(input: Any?): Any? {
        when (variant) {
            11 -> {
                val eventStore = first as fc.n_2
                val events = second as MutableList<fc.b_2>
                val transportContext = third as ac.j_2
                val cursor = input as Cursor
                // The write position inside the current event's payload buffer.
                var offset = 0
                // Columns are read by position: 0 id, 1 transport name, 2 and 3 the two times, 4
                // encoding name, 5 inline payload, 6 optional code, 7 inline flag. The query that
                // produced the cursor must keep this order.
                while (cursor.moveToNext()) {
                    val eventId = cursor.getLong(0)
                    val isInline = cursor.getInt(7) != 0
                    // Each row gets a fresh builder, given a new HashMap before any setter runs.
                    val builder = ac.b_2.b_3()
                    builder.f = HashMap()
                    builder.f(cursor.getString(1))
                    builder.e(cursor.getLong(2))
                    builder.g(cursor.getLong(3))
                    if (isInline) {
                        val encodingName = cursor.getString(4)
                        // A stored null encoding name falls back to fc.n_2.e rather than failing.
                        val encoding = if (encodingName == null) fc.n_2.e else xb.b_2(encodingName)
                        val payload = cursor.getBlob(5)
                        builder.d(ac.f_2(encoding, payload))
                    } else {
                        val encodingName = cursor.getString(4)
                        val encoding = if (encodingName == null) fc.n_2.e else xb.b_2(encodingName)
                        // Chunks are selected by event id and ordered by sequence_num, so they
                        // join in the order they were written.
                        val payloadCursor = eventStore.c()
                            .query(
                                "event_payloads", arrayOf("bytes"), "event_id = ?",
                                arrayOf(eventId.toString()), null, null, "sequence_num"
                            )
                        // Payloads too large for one row are stored in ordered chunks
                        val payload = try {
                            val chunks = ArrayList<ByteArray>()
                            var totalLength = 0
                            while (payloadCursor.moveToNext()) {
                                val chunk = payloadCursor.getBlob(0)
                                chunks.add(chunk)
                                totalLength += chunk.size
                            }
                            // The first pass sums the chunk sizes, so the buffer is allocated once
                            // at its exact size. For chunks of 100, 100 and 50 bytes, the buffer
                            // is 250 bytes and the copies land at 0, 100 and 200.
                            val bytes = ByteArray(totalLength)
                            for (i in 0 until chunks.size) {
                                val chunk = chunks[i]
                                System.arraycopy(chunk, 0, bytes, offset, chunk.size)
                                offset += chunk.size
                            }
                            bytes
                        } finally {
                            // Closed even when reading a chunk throws, so the cursor is released
                            // on every path.
                            payloadCursor.close()
                        }
                        builder.d(ac.f_2(encoding, payload))
                    }
                    // Code is optional, so builder.b is only set when column 6 is not SQL NULL.
                    if (!cursor.isNull(6)) {
                        builder.b = cursor.getInt(6)
                    }
                    val event = builder.b()
                    // Each row becomes one entry tagged with its id and the context passed to the
                    // constructor; apply itself returns null for this variant.
                    events.add(fc.b_2(eventId, transportContext, event))
                    // The offset is declared outside the row loop, so it must go back to zero
                    // after each event; otherwise the next non-inline event's arraycopy would
                    // start past the end of its own buffer.
                    offset = 0
                }
                return null
            }
            else -> {
                // Every variant other than 11 takes this branch, which expects the variant 12
                // layout and a writable database as input.
                val eventStore = first as fc.n_2
                val transportContext = second as ac.j_2
                val event = third as ac.g_2
                val database = input as SQLiteDatabase
                val pageCount = eventStore.c().compileStatement("PRAGMA page_count").simpleQueryForLong()
                val newEventId: Long
                // When page_size times page_count has reached the limit from eventStore.d.e(),
                // nothing is written and -1 is returned instead of an id. For example, 4096-byte
                // pages and 2560 pages give 10,485,760 bytes.
                if (eventStore.c().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount
                    >= eventStore.d.e()
                ) {
                    newEventId = -1L
                } else {
                    // An existing transport_contexts row is reused. A new one starts with
                    // next_request_ms 0, and extras is only set when present, Base64-encoded with
                    // flag 0 (Base64.DEFAULT).
                    val existingContextId = eventStore.i(database, transportContext)
                    val contextId: Long
                    if (existingContextId != null) {
                        contextId = existingContextId
                    } else {
                        val values = ContentValues()
                        values.put("backend_name", transportContext.b())
                        values.put("priority", ic.a_2.a(transportContext.d()))
                        values.put("next_request_ms", 0)
                        if (transportContext.c() != null) {
                            values.put("extras", Base64.encodeToString(transportContext.c(), 0))
                        }
                        // insert returns the new row id, or -1 on failure, and that value is
                        // stored as the event's context_id.
                        contextId = database.insert("transport_contexts", null, values)
                    }
                    val maxBlobSize = eventStore.d.d()
                    // The inline test uses <=. For maxBlobSize 100, a 100-byte payload stays
                    // inline, while a 101-byte payload goes out as chunks of 100 and 1 bytes.
                    val payloadBytes = event.d().b
                    // Payloads up to maxBlobSize bytes stay in the events row. Larger ones leave
                    // an empty payload there and go to event_payloads.
                    val isInline = payloadBytes.size <= maxBlobSize
                    val values = ContentValues()
                    values.put("context_id", contextId)
                    values.put("transport_name", event.g())
                    values.put("timestamp_ms", event.e())
                    values.put("uptime_ms", event.h())
                    values.put("payload_encoding", event.d().a.a)
                    values.put("code", event.c())
                    values.put("num_attempts", 0)
                    // ContentValues stores the boolean, which SQLite keeps as 1 or 0; the reader
                    // tests column 7 against 0.
                    values.put("inline", isInline)
                    values.put("payload", if (isInline) payloadBytes else ByteArray(0))
                    // The new id links each chunk and metadata row written below to this event.
                    val eventId = database.insert("events", null, values)
                    if (!isInline) {
                        // Chunks are numbered from 1, and the last one may be short. For 250 bytes
                        // with maxBlobSize 100 that gives 3 chunks: bytes 0 to 100, 100 to 200 and
                        // 200 to 250.
                        val chunkCount = Math.ceil(payloadBytes.size.toDouble() / maxBlobSize).toInt()
                        for (sequence in 1..chunkCount) {
                            val chunk = Arrays.copyOfRange(
                                payloadBytes,
                                (sequence - 1) * maxBlobSize,
                                Math.min(sequence * maxBlobSize, payloadBytes.size)
                            )
                            val chunkValues = ContentValues()
                            chunkValues.put("event_id", eventId)
                            chunkValues.put("sequence_num", sequence)
                            chunkValues.put("bytes", chunk)
                            database.insert("event_payloads", null, chunkValues)
                        }
                    }
                    // Each metadata entry becomes its own event_metadata row. Keys and values are
                    // cast to String, so any other type throws ClassCastException.
                    for (entry in Collections.unmodifiableMap(event.b()).entries) {
                        val metadataValues = ContentValues()
                        metadataValues.put("event_id", eventId)
                        metadataValues.put("name", entry.key as String)
                        metadataValues.put("value", entry.value as String)
                        database.insert("event_metadata", null, metadataValues)
                    }
                    newEventId = eventId
                }
                // This is the new events row id, or -1 when the size limit stopped the insert.
                return newEventId
            }
        }
    }

    fun getValue(frameInfo: v4.b_2<*>?): Any? {
        return third
    }

    fun getValueInternal(
        startFrame: Float,
        endFrame: Float,
        startValue: Any?,
        endValue: Any?,
        linearProgress: Float,
        interpolatedProgress: Float,
        overallProgress: Float
    ): Any? {
        // The shared frameInfo is overwritten on every call. getValue ignores it and always
        // returns third, so the result does not depend on the frames or the progress values.
        val frameInfo = first as v4.b_2<Any?>
        frameInfo.a = startValue
        frameInfo.b = endValue
        return getValue(frameInfo)
    }

    fun getCachedValue(key: a4.l_2?): a4.n_2.a_2? {
        if (key == null) {
            return null
        }
        // The strong cache is tried first, then the weak cache. On any hit the bitmap is passed to
        // the reference counter before the value is returned. A null key returns null without
        // touching either cache.
        var value = (second as a4.s_2).b(key)
        if (value == null) {
            value = (third as a4.w_2).b(key)
        }
        if (value != null) {
            (first as t3.c_2).c(value.bitmap)
        }
        return value
    }

    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        SignatureException::class,
        NoSuchPaddingException::class
    )
    /**
     * The signature is checked with the public key built in the constructor before it is returned.
     * A mismatch throws instead of handing back a bad signature.
     */
    override fun l0(data: ByteArray): ByteArray {
        val signatureFactory = yc.w_2.g
        // Signing and verifying use separate objects obtained on every call, both for the
        // algorithm name built in the constructor.
        val signer = signatureFactory.a(third as String)
        signer.initSign(first as RSAPrivateCrtKey)
        signer.update(data)
        val signature = signer.sign()
        // Verify the fresh signature before returning it
        val verifier = signatureFactory.a(third as String)
        verifier.initVerify(second as RSAPublicKey)
        verifier.update(data)
        if (!verifier.verify(signature)) {
            throw RuntimeException("Security bug: RSA signature computation error")
        }
        return signature
    }

    override fun toString(): String {
        // Only variants 1 and 8 get a custom string; every other variant uses Object's
        // class-name-and-hash form.
        when (variant) {
            1 -> {
                // Only the non-null fields are printed, so an empty request renders as
                // "NavDeepLinkRequest{ }".
                val builder = StringBuilder("NavDeepLinkRequest").append("{")
                if (first as Uri? != null) {
                    builder.append(" uri=")
                    builder.append((first as Uri).toString())
                }
                if (second as String? != null) {
                    builder.append(" action=")
                    builder.append(second as String)
                }
                if (third as String? != null) {
                    builder.append(" mimetype=")
                    builder.append(third as String)
                }
                // For action "VIEW" and mime type "text/plain" with no uri, this gives
                // NavDeepLinkRequest{ action=VIEW mimetype=text/plain }.
                return builder.append(" }").toString()
            }
            8 -> {
                // The chain is walked through second back to the outermost entry, printing each
                // class name innermost first. The self-ref count is 0 when first is null.
                val builder = StringBuilder("[ClassStack (self-refs: ")
                val selfRefs = first as ArrayList<*>?
                builder.append(if (selfRefs == null) "0" else selfRefs.size.toString())
                builder.append(')')
                var current: TransactionDetails? = this
                while (current != null) {
                    builder.append(' ')
                    builder.append((current.third as Class<*>).name)
                    current = current.second as TransactionDetails?
                }
                // Called on a child entry for List whose parent is a root for String, this prints
                // [ClassStack (self-refs: 0) java.util.List java.lang.String].
                return builder.append(']').toString()
            }
            else -> return super.toString()
        }
    }
}

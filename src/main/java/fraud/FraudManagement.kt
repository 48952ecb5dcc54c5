/*
 * Keeps one session id in SharedPreferences, created lazily on first read and stored with its
 * creation time. A singleton, so every injection reads the same preferences.
 */
package fraud

import android.content.SharedPreferences
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import mu.KLogging

/**
 * The fraud-management session: its id ("sid") lives in [sharedPreferences] with the time it was
 * made; sign-in sends it, and logout clears it. Events are written to the log.
 */
@Singleton
class FraudManagement @Inject constructor(val sharedPreferences: SharedPreferences) {

    /** The stored session id; a new one is made and stored when none is there (first use, or after logout). */
    val SID: String
        get() {
            val stored = sharedPreferences.getString("sid", null)
            // An empty stored id counts as missing and is replaced as well.
            if (!stored.isNullOrEmpty()) return stored
            val sid = UUID.randomUUID().toString()
            // commit() writes synchronously, so the new id is persisted before it is returned.
            sharedPreferences.edit()
                .putString("sid", sid)
                .putLong("sid_generate_timestamp", System.currentTimeMillis())
                .commit()
            return sid
        }

    fun logEvent(name: String) {
        // Reads the stored value directly, so it logs an empty id when none exists yet, without
        // creating one.
        logger.info { "fraud management event $name (sid ${sharedPreferences.getString("sid", "")})" }
    }

    companion object : KLogging()
}

/*
 * Builds the ordered list of setting keys: the primary key, then a migration-tagged key if one
 * exists, then one condition-tagged key per override.
 */
package settings

class KeyListProvider(
    private val settings: SettingsKeys
): () -> Array<String> {
    override fun invoke(): Array<String> {
        val keys = mutableListOf<String>()
        keys.add(settings.primary.key)
        settings.migration?.let { keys.add("under-migration:${it.key}") }
        settings.overrides.forEach { (condition, setting) ->
            keys.add("@$condition:${setting.key}")
        }
        return keys.toTypedArray()
    }
}

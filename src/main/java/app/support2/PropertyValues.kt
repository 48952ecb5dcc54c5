/*
 * Validates a typed property and returns its value. It throws IllegalArgumentException for a
 * missing key, a misused reserved key, an unknown subtype or a null value. Object properties come
 * back as the encoder's output rather than the raw object.
 */
package app.support2

import jf.JsonEncoder
import lf.ArrayProperty
import lf.BaseProperty
import lf.BooleanProperty
import lf.NumberProperty
import lf.ObjectProperty
import lf.StringProperty

/**
 * Moved out of ImageBindingAdapter (an R8-merged holder): a telemetry library's typed-property
 * check (lf.*, jf.JsonEncoder), which no library or file of the tree defines under these names and
 * nothing calls. It stays out of the build.
 */
object PropertyValues {
    /**
     * Extracts Any (String, Number, Boolean, Object, or Array) get value of property.
     * @param property a dynamic property.
     */
    fun getPropertyValue(property: BaseProperty): Any {
        val key = property.key
            ?: throw IllegalArgumentException("Property key cannot be null.")

        // ensure that baseType is a correct type
        if (key == "baseType" && property !is StringProperty) {
            throw IllegalArgumentException("baseType must be a string.")
        } else if (key.startsWith("baseType.")) {
            throw IllegalArgumentException("baseType must be a string.")
        } else if (key == "baseData") {
            throw IllegalArgumentException("baseData must be an object.")
        }

        // get correct value
        val dynamicValue =
            when (property) {
                is StringProperty -> property.value
                is NumberProperty -> property.value
                is BooleanProperty -> property.value
                is ObjectProperty -> JsonEncoder.encode(property.value)
                is ArrayProperty -> property.value
                else -> throw IllegalArgumentException("Unsupported property type: ${property.type}")
            }

        // Ensure value is non-null
        return dynamicValue ?: throw IllegalArgumentException("Value of property with key '$key' cannot be null.")
    }
}

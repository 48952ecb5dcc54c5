/*
 * Holds one Long field and a map of unrecognized fields keyed by number, with value-based equality
 * and a size that is computed once and cached. The companion Parser builds instances from decoded
 * input and describes the single field "value", field number 1.
 */
package proto.wrappers

/**
 * Wrapper message for `uint64`.
 *
 * @property value uint64 value
 */
class UInt64Value(
    val value: Long,
    override val unknownFields: Map<Int, yn.n_2>
) : yn.d_2 {
    /**
     * Computed from the inherited protoSize on first access and reused for every later call.
     */
    private val serializedSize: Int by lazy { super.protoSize }
    override val protoSize: Int get() = serializedSize

    /**
     * Gives value 0 and no unknown fields; defaultInstance is built from this.
     */
    constructor() : this(0L, emptyMap())

    override fun equals(other: Any?) = this === other || (
            other is UInt64Value &&
            this.value == other.value &&
            this.unknownFields == other.unknownFields
    )

    override fun hashCode() = value.hashCode() * 31 + unknownFields.hashCode()

    override fun toString(): String = "UInt64Value(value=$value, unknownFields=$unknownFields)"

    override val descriptor: yn.f_2<UInt64Value> get() = Parser.descriptor

    companion object Parser : yn.d_2.a_2<UInt64Value> {
        val defaultInstance by lazy { UInt64Value() }

        private val descriptorHolder: yn.f_2<UInt64Value> by lazy {
            yn.f_2(UInt64Value::class, Parser, listOf(
                yn.b_2(
                    Parser::descriptor,
                    "value",
                    1,
                    yn.b_2.a_2.d_2.i_2(),
                    UInt64Value::value,
                    false,
                    "value"
                )
            ))
        }

        override val descriptor: yn.f_2<UInt64Value> get() = descriptorHolder

        override fun decodeWith(input: yn.e_2): UInt64Value {
            // Stays 0L when the input has no field 1, so a missing field decodes like the default
            // instance.
            var value = 0L

            val unknownFields = input.a(this) { fieldNumber, fieldValue ->
                when (fieldNumber) {
                    // A repeated field 1 overwrites the earlier one, so the last occurrence wins;
                    // a value that is not a Long throws ClassCastException.
                    1 -> value = fieldValue as Long
                }
            }

            return UInt64Value(value, unknownFields)
        }
    }
}

/*
 * Holds the answers for a database identity check as nullable strings; from builds one out of a
 * field-name-to-value map. Being a data class, two forms with the same answers are equal and copy
 * can change one field.
 */
package app.verification

/** The details a database verification checks, as the user typed them (null when not asked). */
data class BasicInfoForm(
    val countryCode: String? = null,
    val birthdate: String? = null,
    val nameFirst: String? = null,
    val nameMiddle: String? = null,
    val nameLast: String? = null,
    val addressStreet1: String? = null,
    val addressStreet2: String? = null,
    val addressCity: String? = null,
    val addressSubdivision: String? = null,
    val addressPostalCode: String? = null,
    val identificationNumber: String? = null,
    val phoneNumber: String? = null,
) {
    /**
     * Each key must match the step's field name exactly: a missing or differently spelled key
     * gives null rather than an error, and extra keys in values are ignored.
     */
    companion object {
        /** A form from the database step's input fields (keyed by the step's field names). */
        fun from(countryCode: String?, values: Map<String, String>) = BasicInfoForm(
            countryCode = countryCode,
            birthdate = values["birthdate"],
            nameFirst = values["nameFirst"],
            nameMiddle = values["nameMiddle"],
            nameLast = values["nameLast"],
            addressStreet1 = values["addressStreet1"],
            addressStreet2 = values["addressStreet2"],
            addressCity = values["addressCity"],
            addressSubdivision = values["addressSubdivision"],
            addressPostalCode = values["addressPostalCode"],
            identificationNumber = values["identificationNumber"],
            phoneNumber = values["phoneNumber"],
        )
    }
}

/*
 * Lists the application states as enum constants. Each constant is bound through c_2, the
 * SerializedName alias, to the snake_case string used in JSON. Gson reads and writes these strings
 * instead of the constant names. Renaming a constant therefore leaves the JSON format alone, but
 * editing an annotation changes which JSON value maps to that constant. ApplicationAttributes uses
 * UNKNOWN as its default status.
 */
package com.elverex.rogue.creditCard.model

import com.google.gson.annotations.SerializedName as c_2

enum class ApplicationStatusEnum {

    @c_2("init")
    INIT,

    @c_2("not_started")
    NOT_STARTED,

    @c_2("submitted")
    SUBMITTED,

    @c_2("provider_user_created")
    PROVIDER_USER_CREATED,

    @c_2("provider_application_created")
    PROVIDER_APPLICATION_CREATED,

    @c_2("provider_applicant_data_updated")
    PROVIDER_APPLICANT_DATA_UPDATED,

    @c_2("consents_sent")
    CONSENTS_SENT,

    @c_2("in_progress")
    IN_PROGRESS,

    @c_2("in_review")
    IN_REVIEW,

    @c_2("in_error")
    IN_ERROR,

    @c_2("product_offered")
    PRODUCT_OFFERED,

    @c_2("product_accepted")
    PRODUCT_ACCEPTED,

    @c_2("product_declined")
    PRODUCT_DECLINED,

    @c_2("provisioning")
    PROVISIONING,

    @c_2("provisioning_error")
    PROVISIONING_ERROR,

    @c_2("duplicate")
    DUPLICATE,

    @c_2("rejected")
    REJECTED,

    @c_2("application_abandoned")
    APPLICATION_ABANDONED,

    @c_2("product_abandoned")
    PRODUCT_ABANDONED,

    @c_2("unfreeze_credit_report_requested")
    UNFREEZE_CREDIT_REPORT_REQUESTED,

    @c_2("credit_report_unfrozen")
    CREDIT_REPORT_UNFROZEN,

    @c_2("account_created")
    ACCOUNT_CREATED,

    @c_2("document_upload_requested")
    DOCUMENT_UPLOAD_REQUESTED,

    /**
     * The JSON name is plural, documents_uploaded, though the constant name is singular.
     */
    @c_2("documents_uploaded")
    DOCUMENT_UPLOADED,

    @c_2("new_application_requested")
    NEW_APPLICATION_REQUESTED,

    @c_2("unexpected_error_review")
    UNEXPECTED_ERROR_REVIEW,

    @c_2("")
    UNKNOWN,
}

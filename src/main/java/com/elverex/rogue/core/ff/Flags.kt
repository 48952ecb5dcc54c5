/*
 * Lists the flagged features as enum constants that implement Feature, so each one supplies its
 * lookup key, display name, explanation, type and fallbacks. FeatureFlags hands a constant to its
 * providers; when no provider has it, isFeatureEnabled returns defaultValue and
 * isFeatureEnabledByData returns defaultData. Through the constructor defaults, a constant falls
 * back to false and to FeatureData.empty() unless it sets its own values.
 */
package com.elverex.rogue.core.ff

/**
 * The Master list of Feature Flags
 *
 *
 * Elements should be named in a similar fashion to each other.
 * Also, feature flags should be separated into logical areas
 */
enum class Flags(
    override val key: String,
    override val featureName: String,
    override val explanation: String,
    override val type: FlagType,
    override val defaultValue: Boolean = false,
    override val defaultData: FeatureData = FeatureData.empty()
) :
    Feature {

    /**
     * Signup Flags
     */
    SIGNUP_AVAILABLE(
        key = "signup-available",
        featureName = "Sign up",
        explanation = "Check to see if sign ups are enabled.",
        type = FlagType.JSON,
        defaultData = FeatureData(
            enabled = false,
            title = "Oops, something went wrong",
            body = "New signups are unavailable right now. Please try again later!"
        )
    ),
    /**
     * Like SIGNUP_AVAILABLE, this JSON flag falls back to disabled data, but it leaves title empty
     * and fills body and url, so its fallback carries banner text and a link rather than a
     * heading.
     */
    SIGNUP_ALERT_BANNER(
        key = "signup-alert-banner",
        featureName = "Sign up regulatory info",
        explanation = "Check to see if regulatory banner needs to be displayed on signups.",
        type = FlagType.JSON,
        defaultData = FeatureData(
            enabled = false,
            body = "Tap here for important regulatory developments regarding ExampleCo Interest Accounts.",
            url = "https://company.example/disclosures-and-complaints/"
        )
    ),

    /**
     * This and the later BOOLEAN flags set no defaultData, so a by-data query that no provider
     * answers gets FeatureData(false, "", "", ""), and a plain query gets false.
     */
    CREDIT_CARD_SETTINGS(
        key = "credit-card-settings-mobile",
        featureName = "Credit card settings",
        explanation = "Check to see if credit card settings needs to be displayed on setting section of the app",
        type = FlagType.BOOLEAN
    ),
    CC_APPLICATION(
        key = "credit-card-application-mobile",
        featureName = "CC Application",
        explanation = "Check if the CC Application is enabled.",
        type = FlagType.BOOLEAN
    ),
    ONBOARDING_RISK_RATING(
        key = "risk-rating",
        featureName = "Onboarding Risk Rating",
        explanation = "Check if Risk Rating questions are available to the user",
        type = FlagType.BOOLEAN
    ),
    CC_PAYMENTS(
        key = "credit-card-payments-mobile",
        featureName = "CC Payments",
        explanation = "Check if the CC Payments is enabled.",
        type = FlagType.BOOLEAN
    ),
    /**
     * Setting defaultValue = false here repeats the constructor default, so this flag behaves the
     * same as the ones above that leave it out.
     */
    REFERRALS_USE_SPIDEY(
        key = "referrals-use-spidey",
        featureName = "Referral Code",
        explanation = "Use Spidey endpoint for referral code",
        type = FlagType.BOOLEAN,
        defaultValue = false
    ),
    ACCEPT_NEW_TERMS(
        key = "accept-new-terms",
        featureName = "Accept new terms on Onboarding",
        explanation = "Flag to display additional terms that clients must accept before proceeding with Onboarding. This flag does not block users from creating new accounts.",
        type = FlagType.BOOLEAN,
        defaultValue = false
    ),
    /**
     * The key differs from ACCEPT_NEW_TERMS only by its -existing suffix; each key is looked up on
     * its own, so a provider value for one has no effect on the other.
     */
    ACCEPT_NEW_TERM_EXISTING(
        key = "accept-new-terms-existing",
        featureName = "Accept new terms for existing clients",
        explanation = "Flag to display additional terms for existing clients that must be accepted",
        type = FlagType.BOOLEAN,
        defaultValue = false
    ),
    /**
     * The enum name and the key differ; callers use the constant, while the key string is what
     * Feature.key exposes.
     */
    PRODUCT_AVAILABILITY(
        key = "register-prod-availability-mobile",
        featureName = "Product Availability",
        explanation = "Check if the Product Availability screen should be shown.",
        type = FlagType.BOOLEAN,
        defaultValue = false
    ),
    POST_ONBOARDING(
        key = "post-onboarding-mobile",
        featureName = "Post Onboarding",
        explanation = "Post onboarding screen to encourage user to use our products",
        type = FlagType.BOOLEAN,
        defaultValue = false
    ),
    ADDRESS_AUTOFILL(
        key = "address-autofill-mobile",
        featureName = "Address autofill",
        explanation = "Check if address autofill in onboarding is enabled",
        type = FlagType.BOOLEAN,
        defaultValue = false
    )
}

/*
 * Models the nested JSON body of a UI transition reply as data, then attributes, nextStep, config
 * and finally a list of UiComponent, each class mapped by its own Moshi adapter.
 */
package com.jalrador.sdk.inquiry.ui.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UiTransitionResponse(val data: Data) {
    @JsonClass(generateAdapter = true)
    class Data(val id: String, val type: String, val attributes: Attributes)

    @JsonClass(generateAdapter = true)
    class Attributes(val nextStep: NextStep)

    @JsonClass(generateAdapter = true)
    class NextStep(val name: String, val config: Config) {
        @JsonClass(generateAdapter = true)
        class Config(val components: List<UiComponent>)
    }
}

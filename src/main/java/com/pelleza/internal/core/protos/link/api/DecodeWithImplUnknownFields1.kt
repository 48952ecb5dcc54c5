/*
 * Routes each decoded field value, keyed by its field number, into one of four Ref holders passed
 * in at construction, so whoever created the holders sees the values through the same Ref objects.
 * Fields 1, 2 and 5 are cast and stored as they are. Fields 4, 6 and 7 are each wrapped in a
 * different Configuration variant and all write the one configuration holder. Field 3 and any
 * number outside 1 to 7 change nothing.
 */
package com.pelleza.internal.core.protos.link.api

import com.pelleza.internal.BusinessInfo
import com.pelleza.internal.ConsumerInfo
import com.pelleza.internal.LinkConfiguration
import com.pelleza.internal.LinkTokenConfiguration
import kotlin.jvm.internal.Ref

/** Stores a decoded field value in the holder for its field number; other numbers are ignored. */
class DecodeWithImplUnknownFields1(
    @JvmField val businessInfo: Ref.ObjectRef<BusinessInfo?>,
    @JvmField val consumerInfo: Ref.ObjectRef<ConsumerInfo?>,
    @JvmField val configuration: Ref.ObjectRef<Any?>,
    @JvmField val homepageConfig: Ref.ObjectRef<String?>
) : (Int, Any) -> Unit {

    override fun invoke(_fieldNumber: Int, _fieldValue: Any) {
        if (_fieldNumber != 1) {
            if (_fieldNumber != 2) {
                if (_fieldNumber != 4) {
                    if (_fieldNumber != 5) {
                        if (_fieldNumber != 6) {
                            if (_fieldNumber == 7) {
                                // Fields 4, 6 and 7 share the configuration holder, so the last
                                // one decoded wins: field 4 followed by field 7 leaves the
                                // OauthContinuation wrapper.
                                configuration.element = LinkWorkflowStartRequest.Configuration.OauthContinuation(_fieldValue as LinkWorkflowStartRequest.OAuthContinuation)
                                return
                            }
                            return
                        } else {
                            configuration.element = LinkWorkflowStartRequest.Configuration.LinkTokenConfiguration(_fieldValue as LinkTokenConfiguration)
                            return
                        }
                    }
                    homepageConfig.element = _fieldValue as String
                    return
                }
                configuration.element = LinkWorkflowStartRequest.Configuration.LinkConfiguration(_fieldValue as LinkConfiguration)
                return
            }
            consumerInfo.element = _fieldValue as ConsumerInfo
            return
        }
        // A value of the wrong type throws ClassCastException from the cast before any holder is
        // written.
        businessInfo.element = _fieldValue as BusinessInfo
    }
}

/*
 * Immutable protobuf-style message holding a request id and a configuration oneof whose only case
 * carries a query string. decodeWith fills local variables from the decoder's field callbacks,
 * then builds the message with whatever readMessage returns as unknownFields. The lazily built
 * descriptor maps field 1 to the queryString getter and field 3 to uniqueLinkRequestId. Merging is
 * handed to MessageMerger.
 */
package com.pelleza.internal.core.protos.link.api

import com.pelleza.internal.MessageMerger
import obnerio.FieldDescriptor
import obnerio.Message
import obnerio.MessageDecoder
import obnerio.MessageDescriptor
import obnerio.UnknownField

data class LinkWorkflowEnabledRequest(
  val uniqueLinkRequestId: String = "",
  val configuration: Configuration<*>? = null,
  override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
  override val descriptor: MessageDescriptor<LinkWorkflowEnabledRequest>
    get() = Companion.descriptor

  /**
   * Computed once per instance on first access, which relies on the fields never changing after
   * construction.
   */
  override val protoSize: Int by lazy { super.protoSize }

  // Only set when the configuration oneof holds a query string
  val queryString: String?
    get() = (configuration as? Configuration.QueryString)?.value

  override operator fun plus(other: Message?): Message = MessageMerger.merge(this, other)

  /**
   * Adding a case here also needs a branch in decodeWith and an entry in the descriptor.
   */
  sealed class Configuration<V>(value: V) : Message.OneOf<V>(value) {
    class QueryString(queryString: String = "") : Configuration<String>(queryString)
  }

  companion object : Message.Companion<LinkWorkflowEnabledRequest> {
    val defaultInstance: LinkWorkflowEnabledRequest by lazy {
      LinkWorkflowEnabledRequest()
    }

    override fun decodeWith(u: MessageDecoder): LinkWorkflowEnabledRequest {
      var uniqueLinkRequestId: String = ""
      var configuration: Configuration<*>? = null
      // Field numbers other than 1 and 3 fall through the when with no effect; the map readMessage
      // returns becomes unknownFields.
      val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
          // If field 1 appears more than once, the last value wins; a non-String value makes the
          // cast throw.
          1 -> configuration = Configuration.QueryString(fieldValue as String)
          3 -> uniqueLinkRequestId = fieldValue as String
        }
      }
      return LinkWorkflowEnabledRequest(uniqueLinkRequestId, configuration, unknownFields)
    }

    override val descriptor: MessageDescriptor<LinkWorkflowEnabledRequest> by lazy {
      // Capacity 2 matches the two descriptors added below.
      val fieldsList = ArrayList<FieldDescriptor<LinkWorkflowEnabledRequest, *>>(2)
      fieldsList.apply {
        // The true flags on this entry differ from field 3's, and its getter yields null unless
        // the configuration is a QueryString.
        add(
          FieldDescriptor(
            this@Companion::descriptor,
            "query_string",
            1,
            FieldDescriptor.Type.Primitive.String(true),
            LinkWorkflowEnabledRequest::queryString,
            true,
            "queryString"
          )
        )
        add(
          FieldDescriptor(
            this@Companion::descriptor,
            "unique_link_request_id",
            3,
            FieldDescriptor.Type.Primitive.String(),
            LinkWorkflowEnabledRequest::uniqueLinkRequestId,
            false,
            "uniqueLinkRequestId"
          )
        )
      }
      MessageDescriptor(LinkWorkflowEnabledRequest::class, this, fieldsList)
    }
  }
}

/*
 * Describes one reply message with five fields and decodes it from its wire form. The companion's
 * descriptor lists each field's proto name, number, type, property getter and JSON name.
 * `decodeWith` takes field numbers and values through a callback, keeps them in local variables,
 * and builds an immutable instance at the end. Equality, hashing and `toString` cover all five
 * fields plus `unknownFields`.
 */
package com.pelleza.internal.core.protos.link.api

import com.pelleza.internal.PaneRendering
import com.pelleza.internal.protoMergeImpl
import proto.factory.ProtoMessageFactory
import yn.FieldDescriptor
import yn.FieldDescriptor.Type
import yn.Message
import yn.MessageDecoder
import yn.MessageDescriptor
import yn.UnknownField

/**
 * Constructor order differs from wire numbers: `continuationToken` is declared second but is field
 * 5, and `nextPane` is field 2.
 */
class LinkWorkflowNextResponse(
  val workflowSessionId: String = "",
  val continuationToken: String = "",
  val nextPane: PaneRendering? = null,
  val additionalPanes: List<PaneRendering> = emptyList(),
  val requestId: String = "",
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message  {
  override val descriptor: MessageDescriptor<LinkWorkflowNextResponse>
    get() = Companion.descriptor

  /**
   * The instance is immutable, so the size from the `Message` default is computed at most once and
   * then reused.
   */
  override val protoSize: Int by lazy { super.protoSize }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LinkWorkflowNextResponse) return false
    // Two messages with the same known fields but different `unknownFields` are not equal.
    return workflowSessionId == other.workflowSessionId &&
        continuationToken == other.continuationToken &&
        nextPane == other.nextPane &&
        additionalPanes == other.additionalPanes &&
        requestId == other.requestId &&
        unknownFields == other.unknownFields
  }

  override fun hashCode(): Int {
    // For the default instance, the empty strings and the empty map give 0, the null `nextPane`
    // gives 0 and `emptyList()` gives 1, so the steps produce 0, 0, 0, 1, 31 and then 961.
    var result = workflowSessionId.hashCode()
    result = 31 * result + continuationToken.hashCode()
    result = 31 * result + nextPane.hashCode()
    result = 31 * result + additionalPanes.hashCode()
    result = 31 * result + requestId.hashCode()
    result = 31 * result + unknownFields.hashCode()
    return result
  }

  override fun toString(): String =
    "LinkWorkflowNextResponse(workflowSessionId=$workflowSessionId, continuationToken=$continuationToken, nextPane=$nextPane, additionalPanes=$additionalPanes, requestId=$requestId, unknownFields=$unknownFields)"

  operator fun plus(other: Message?): Message = this.protoMergeImpl(other)

  companion object Companion: Message.Companion {
    // Each field holds the property reference `::descriptor`, not its value, so building this list
    // never reads the descriptor while it is still being created.
    private val descriptorLazy = lazy {
      MessageDescriptor<LinkWorkflowNextResponse>(
        messageClass = LinkWorkflowNextResponse::class,
        messageCompanion = Companion,
        fields = listOf(
          FieldDescriptor(
            messageDescriptor = ::descriptor,
            name = "workflow_session_id",
            number = 1,
            type = Type.Primitive.String(),
            value = LinkWorkflowNextResponse::workflowSessionId,
            jsonName = "workflowSessionId"
          ),
          FieldDescriptor(
            messageDescriptor = ::descriptor,
            name = "next_pane",
            number = 2,
            type = Type.Message(PaneRendering),
            value = LinkWorkflowNextResponse::nextPane,
            jsonName = "nextPane"
          ),
          FieldDescriptor(
            messageDescriptor = ::descriptor,
            name = "additional_panes",
            number = 3,
            type = Type.Repeated(Type.Message(PaneRendering)),
            value = LinkWorkflowNextResponse::additionalPanes,
            jsonName = "additionalPanes"
          ),
          FieldDescriptor(
            messageDescriptor = ::descriptor,
            name = "request_id",
            number = 4,
            type = Type.Primitive.String(),
            value = LinkWorkflowNextResponse::requestId,
            jsonName = "requestId"
          ),
          FieldDescriptor(
            messageDescriptor = ::descriptor,
            name = "continuation_token",
            number = 5,
            type = Type.Primitive.String(),
            value = LinkWorkflowNextResponse::continuationToken,
            jsonName = "continuationToken"
          )
        )
      )
    }

    override val descriptor: MessageDescriptor<LinkWorkflowNextResponse> by descriptorLazy

    private val defaultInstance by lazy { LinkWorkflowNextResponse() }

    override fun decodeWith(u: MessageDecoder): Message {
      // The locals start at the constructor defaults, so a field missing from the input keeps its
      // default: an empty string, or null for `nextPane`.
      var workflowSessionId: String = ""
      var continuationToken: String = ""
      var nextPane: PaneRendering? = null
      var additionalPanes: obnerio.ListWithSize.Builder<PaneRendering>? = null
      var requestId: String = ""
      // The callback's field numbers select a local to set, and numbers other than 1 to 5 match no
      // branch. Whatever the call returns becomes `unknownFields`.
      val unknownFields = u.a(Companion) { fieldNumber, fieldValue ->
        when (fieldNumber) {
          // If a scalar field occurs more than once, each later assignment overwrites the earlier
          // value.
          1 -> workflowSessionId = fieldValue as String
          5 -> continuationToken = fieldValue as String
          2 -> nextPane = fieldValue as PaneRendering
          // The builder is created on the first occurrence of field 3 and reused for every later
          // one, so values from repeated occurrences go into one builder.
          3 -> additionalPanes = (additionalPanes ?: obnerio.ListWithSize.Builder<PaneRendering>()).apply {
            a += fieldValue as Sequence<PaneRendering>
          }

          4 -> requestId = fieldValue as String
        }
      }

      // When field 3 never occurred, the builder is still null and `additionalPanes` is set to
      // `obnerio.ListWithSize.Empty`.
      return LinkWorkflowNextResponse(
        workflowSessionId = workflowSessionId,
        continuationToken = continuationToken,
        nextPane = nextPane,
        additionalPanes = additionalPanes?.let { ProtoMessageFactory.create(it.list, it.list, null) } ?: obnerio.ListWithSize.Empty,
        requestId = requestId,
        unknownFields = unknownFields
      )
    }
  }
}

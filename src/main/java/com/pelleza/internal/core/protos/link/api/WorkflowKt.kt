/*
 * Declares WorkflowKt, a class with no members or constructor parameters.
 */
package com.pelleza.internal.core.protos.link.api

class WorkflowKt

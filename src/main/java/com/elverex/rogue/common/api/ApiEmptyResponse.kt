/*
 * Result variant for a successful response that has no body or has status 204; it carries no data.
 */
package com.elverex.rogue.common.api

class ApiEmptyResponse<T> : ApiResponse<T>()

/*
 * Names the HTTP verbs the client can send, with toString giving each verb's standard uppercase
 * method name.
 */
package app.http

sealed class HttpMethod {

    object GetMethod : HttpMethod()

    object PostMethod : HttpMethod()

    object PatchMethod : HttpMethod()

    object DeleteMethod : HttpMethod()

    override fun toString(): String {
        return when (this) {
            GetMethod -> "GET"
            PostMethod -> "POST"
            PatchMethod -> "PATCH"
            DeleteMethod -> "DELETE"
        }
    }
}

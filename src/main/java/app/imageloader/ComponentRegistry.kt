/*
 * Bundles four component lists, settable only through the private constructor; the public
 * no-argument constructor leaves every list empty.
 */
package app.imageloader

class ComponentRegistry private constructor(
    val interceptors: List<y3.b_2>,
    val mappers: List<Pair<z3.b_2<out Any, *>, Class<out Any>>>,
    val fetchers: List<Pair<x3.g_2<out Any>, Class<out Any>>>,
    val decoders: List<v3.e_2>,
) {
    constructor() : this(emptyList(), emptyList(), emptyList(), emptyList())
}

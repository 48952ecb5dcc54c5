/*
 * Seventeen singleton cases of a sealed type that also counts as a KycError. Because the type is
 * sealed, a when expression that names all seventeen needs no else branch.
 */
package app.variants

sealed class Signal : KycError {
    object Ping : Signal()
    object Flash : Signal()
    object Jump : Signal()
    object Alarm : Signal()
    object Hold : Signal()
    object Click : Signal()
    object Over : Signal()
    object Kick : Signal()
    object Notice : Signal()
    object Beep : Signal()
    object Drop : Signal()
    object Lift : Signal()
    object Glow : Signal()
    object Mark : Signal()
    object Echo : Signal()
    object Idle : Signal()
    object Quit : Signal()
}

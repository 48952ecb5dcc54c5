package app.ui.click2

/** The shared click listener under the name most screens use (one class, see [ClickDispatcher]). */
typealias ClickHandler = ClickDispatcher

package app.text

/** How the paywall closed, as reported to its caller's callback. */
enum class AdDismissState { DISMISSED, SUBSCRIBED, NOT_SUBSCRIBED }

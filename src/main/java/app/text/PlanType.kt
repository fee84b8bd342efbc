package app.text

/** Premium-screen outcomes whose names make the PREMIUM_SCREEN_* analytics events. */
enum class PlanType {
    CLOSED,
    PREMIUM_PURCHASED
}

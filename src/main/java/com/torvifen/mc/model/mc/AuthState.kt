package com.torvifen.mc.model.mc

/**
 * Where the app goes after start-up, login or sign-up: the welcome screen, the sales point selection or the main screen.
 */
enum class AuthState {
    /**
     * A new constant fails to compile in every when expression over AuthState until it is handled.
     */
    WELCOME,
    SALES_POINTS,
    MAIN
}

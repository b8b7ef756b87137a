/*
 * Turns each emitted click into one action picked by index, using the given fragment to start the
 * browser or reach its navigator.
 */
package com.torvifen.mc.ui.auth.welcome

import android.content.Intent
import android.net.Uri
import com.torvifen.mc.navigator.Screen
import io.reactivex.functions.Consumer

class ClickHandler(
    private val index: Int,
    private val fragment: WelcomeFragment
) : Consumer<Any> {

    override fun accept(t: Any) {
        // 0 opens the web page, 1 goes to sign-up, 2 goes to login; any other index does nothing.
        when (index) {
            0 -> {
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.restaurant-app.example/"))
                fragment.startActivity(browserIntent)
            }
            1 -> fragment.navigator.goTo(Screen.McScreen.AuthScreen.SignUp)
            2 -> fragment.navigator.goTo(Screen.McScreen.AuthScreen.Login)
        }
    }

}

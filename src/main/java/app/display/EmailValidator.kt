package app.display

import android.util.Patterns

/** Tells whether a text is an e-mail address, as the forms that take one check it before sending. */
object EmailValidator {
    val instance = this

    @JvmStatic
    fun isValid(email: String?): Boolean = email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches()

    @JvmStatic
    fun isValidEmail(email: String?): Boolean = isValid(email)
}

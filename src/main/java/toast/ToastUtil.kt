package toast

import android.content.Context
import android.widget.Toast

/** Shows short toasts with the application context given at start. */
object ToastUtil {
    @JvmField
    val instance = this

    private var context: Context? = null

    @JvmStatic
    fun init(context: Context) {
        this.context = context.applicationContext
    }

    @JvmStatic
    fun show(message: CharSequence?) {
        val context = context ?: return
        if (message.isNullOrEmpty()) return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun show(resId: Int) = show(context?.getString(resId))

    @JvmStatic
    fun showToast(message: CharSequence?) = show(message)

    @JvmStatic
    fun showMessage(message: CharSequence?) = show(message)

    @JvmStatic
    fun showText(message: CharSequence?) = show(message)
}

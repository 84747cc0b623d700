/*
 * Shows short and long toasts with the text size forced to defaultTextSize, using the Context
 * stored by init, which has to be called before any show. Each show moves itself to the main
 * thread, cancels the toast held in the shared field and stores the new one, so a fresh message
 * replaces the one on screen instead of queuing behind it. When the toast's built-in view can't be
 * reached, a NullPointerException falls back to a plain toast; other exceptions are only passed to
 * MLog.
 */
package com.taldador.common.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

class MToast {
    companion object{
        private var defaultTextSize = 16f
        /**
         * Kept in a static field until the next init; every later toast and string lookup uses it.
         */
        private var context: Context? = null
        fun init(mContext: Context) {
            context = mContext
        }

        private var toast: Toast? = null

        /**
         * 短时间显示Toast
         */
        fun shortShow(message: String?) {
            try {
                // A background caller is handed over to the main thread, which has a looper.
                if (Looper.myLooper() !== Looper.getMainLooper()) {
                    Handler(Looper.getMainLooper()).post { shortShow(message) }
                    return
                }
                if (toast != null) {
                    toast?.cancel()
                    toast = null
                }
                toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
                // Relies on the default toast view being a LinearLayout whose first child is the
                // message TextView; if the view is absent or shaped differently the cast throws
                // and the catch blocks below choose the fallback.
                val titleView =
                    (toast?.view as LinearLayout?)?.getChildAt(0) as TextView
                titleView.textSize = defaultTextSize
                titleView.text = message
                toast?.show()
            } catch (e: NullPointerException) {
                showDefault(message)
            } catch (e: Exception) {
                MLog.d("message = $message ", true)
            }
        }

        /**
         * 默认的Toast显示
         */
        fun showDefault(message: String?) {
            try {
                if (Looper.myLooper() !== Looper.getMainLooper()) {
                    // Toast needs a Looper on the calling thread; when prepare runs here, loop
                    // then keeps this thread processing messages and does not return until that
                    // looper quits.
                    Looper.prepare()
                }
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                if (Looper.myLooper() !== Looper.getMainLooper()) {
                    Looper.loop()
                }
            } catch (e: Exception) {
                MLog.d("message = $message ", true)
            }
        }

        /**
         * 短时间显示Toast
         */
        fun shortShow(stringID: Int) {
            // The lookup runs before the try in shortShow, so an unknown resource id throws
            // straight to the caller.
            shortShow(context?.resources?.getString(stringID))
        }

        /**
         * 长时间显示Toast
         */
        fun longShow(message: String?) {
            try {
                if (Looper.myLooper() !== Looper.getMainLooper()) {
                    Handler(Looper.getMainLooper()).post { longShow(message) }
                    return
                }
                if (toast != null) {
                    toast?.cancel()
                    toast = null
                }
                toast = Toast.makeText(context, message, Toast.LENGTH_LONG)
                // The !! on the next line turns a missing view into a NullPointerException, which
                // routes to showLongDefault.
                val titleView = (if (toast != null) toast!!.view else null) as LinearLayout?
                val textView = titleView!!.getChildAt(0) as TextView
                textView.textSize = defaultTextSize
                textView.text = message
                toast?.show()
            } catch (e: NullPointerException) {
                showLongDefault(message)
            } catch (e: Exception) {
                MLog.d("message = $message ", true)
            }
        }

        /**
         * 默认的Toast显示
         */
        fun showLongDefault(message: String?) {
            try {
                if (Looper.myLooper() !== Looper.getMainLooper()) {
                    Looper.prepare()
                }
                Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                if (Looper.myLooper() !== Looper.getMainLooper()) {
                    Looper.loop()
                }
            } catch (e: Exception) {
                MLog.d("message = $message ", true)
            }
        }
    }

}

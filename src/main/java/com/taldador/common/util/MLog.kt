/*
 * Wraps android.util.Log so callers pass a tag source and a message: a Class or Context is tagged
 * by its simple class name, a String is used as the tag itself, and any other source type writes
 * nothing. Overloads without a source use the fixed tag, and the isThrowable variants attach a
 * newly created Throwable so the entry carries the caller's stack trace. Every path first drops
 * null or empty messages, then checks the debug switch.
 */
package com.taldador.common.util

import android.content.Context
import android.util.Log

class MLog {
    companion object{
        /**
         * Gate for all output: while it is false every overload returns without writing, so
         * turning logging on means changing this one value.
         */
        private val debug = false
        private const val TAG = "MLog"

        /** A Class names itself; a Context is named by its class. */
        private fun tagOf(from: Any): String = if (from is Class<*>) from.simpleName else from.javaClass.simpleName

        fun d(from: Any, logString: String?) {
            if (logString != null && logString != "") {
                if (debug) {
                    // Both kinds go through tagOf, so a Foo Class object and a Context that is an
                    // instance of Foo both give the tag Foo.
                    if (from is Class<*> || from is Context) {
                        Log.d(tagOf(from), logString)
                    } else if (from is String) {
                        Log.d(from, logString)
                    }
                }
            }
        }

        fun d(from: Any, logString: String?, isThrowable: Boolean) {
            if (logString != null && logString != "") {
                if (debug) {
                    if (isThrowable) {
                        if (from is Class<*> || from is Context) {
                            // The Throwable is never thrown; Log only prints its stack trace,
                            // which starts in this method.
                            Log.d(tagOf(from), logString,
                                Throwable()
                            )
                        } else if (from is String) {
                            Log.d(from, logString, Throwable())
                        }
                    } else {
                        d(from, logString)
                    }
                }
            }
        }

        fun d(logInt: Int?) {
            // A null Int becomes the text null, which is non-empty and so is still logged.
            d(TAG, logInt.toString())
        }

        fun d(logString: String?) {
            d(TAG, logString)
        }

        fun d(logString: String?, isThrowable: Boolean) {
            d(TAG, logString, isThrowable)
        }

        fun e(from: Any, logString: String?) {
            if (logString != null && logString != "") {
                if (debug) {
                    if (from is Class<*> || from is Context) {
                        Log.e(tagOf(from), logString)
                    } else if (from is String) {
                        Log.e(from, logString)
                    }
                }
            }
        }

        fun e(from: Any, logString: String?, isThrowable: Boolean) {
            if (logString != null && logString != "") {
                if (debug) {
                    if (isThrowable) {
                        if (from is Class<*> || from is Context) {
                            Log.e(
                                tagOf(from), logString,
                                Throwable()
                            )
                        } else if (from is String) {
                            Log.e(from, logString, Throwable())
                        }
                    } else {
                        e(from, logString)
                    }
                }
            }
        }

        fun e(logInt: Int?) {
            e(TAG, logInt.toString())
        }

        /**
         * Only this overload is a static method for Java callers; Java reaches the other overloads
         * through Companion.
         */
        @JvmStatic
        fun e(logString: String?) {
            e(TAG, logString)
        }

        fun e(logString: String?, isThrowable: Boolean) {
            e(TAG, logString, isThrowable)
        }
    }


}

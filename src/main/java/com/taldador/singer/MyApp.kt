package com.taldador.singer

/** The app's Application under the name the course and agreement screens use. */
typealias MyApp = MyApplication

/*
 * Holds a title, an image id and addtion, the only mutable field.
 */
package com.taldador.singer.home.module

data class SimpleBean(val title:String, val imageId: Int, var addtion:String)

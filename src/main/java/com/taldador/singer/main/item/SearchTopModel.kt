/*
 * Holds the text, numbers and cover of one search result row.
 */
package com.taldador.singer.main.item

class SearchTopModel(
    val authType: String,
    val cateName: String,
    val cover: String,
    val enrollNum: String,
    val id: Int,
    val price: String,
    val saleNum: String,
    val title: String
)

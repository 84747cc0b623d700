/*
 * Holds one ranking entry; unlike HomeCourseModel, enrollNum here is a String.
 */
package com.taldador.singer.main.fragment.item

class RankingItemModel(
    val authType: String,
    val cateName: String,
    val cover: String,
    val enrollNum: String,
    val id: Int,
    val price: String,
    val saleNum: String,
    val title: String
)

/*
 * Holds one home course entry; HomeCourseItem reads normalPrice, enrollNum and id.
 */
package com.taldador.singer.main.fragment.item

class HomeCourseModel(
    val authType: Int,
    val cateName: String,
    val cover: String,
    val enrollNum: Int,
    val id: Int,
    val price: String,
    val normalPrice: String,
    val originalPrice: String,
    val saleNum: String,
    val title: String
)

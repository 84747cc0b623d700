/*
 * Paging request defaulting to page 1 of 20 items; chapterId defaults to a single space.
 */
package com.taldador.singer.ui.learnsing.lyrics.model

data class RequestBean(
    var pageIndex: Int? = 1,
    var pageSize: Int? = 20,
    var dataType:String ? = "",
    var chapterId:String? = " ", )

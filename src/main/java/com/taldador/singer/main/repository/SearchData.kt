/*
 * Carries a keyword search query with its page index and page size.
 */
package com.taldador.singer.main.repository

data class SearchData(val keyWords: String, val pageIndex: Int, val pageSize: Int)

package com.taldador.singer.event

/**
 * Events携带数据实体类
 */
data class EventData<T>(val code: String = "", val data: T)

package com.taldador.singer.main.fragment.item

/**
 * Paging metadata plus entries; list is typed as ScheduleItemData itself.
 */
class ScheduleItemData(
    val isPage: Boolean,
    val maxSize: Int,
    val totalItem: Int,
    val totalPage: Int,
    val list:List<ScheduleItemData>
)

package com.taldador.singer.main.fragment.item

/**
 * Paging metadata plus entries; each entry is a course record, a ScheduleItemModel.
 */
class ScheduleItemData(
    val isPage: Boolean,
    val maxSize: Int,
    val totalItem: Int,
    val totalPage: Int,
    val list:List<ScheduleItemModel>
)

package com.taldador.singer.main.fragment.item

/**
 * 首页排行榜
 */
class RankingPageModel(var data: List<RankingItemModel>)

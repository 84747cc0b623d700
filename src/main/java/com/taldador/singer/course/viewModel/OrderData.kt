/*
 * Carries one course order: id, name, cover and string-typed prices.
 */
package com.taldador.singer.course.viewModel

data class OrderData(
	val courseId: Int,
	val courseName: String,
	val cover: String,
	val orderPrice: String,
	val discount: String,
	val originalPrice: String
)

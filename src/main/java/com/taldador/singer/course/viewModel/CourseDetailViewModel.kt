package com.taldador.singer.course.viewModel

private const val SDK_PAY_FLAG = 1

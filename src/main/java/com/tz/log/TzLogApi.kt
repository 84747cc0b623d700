package com.tz.log

/**
 * Marks the classes that log through the base library.
 */
interface TzLogApi

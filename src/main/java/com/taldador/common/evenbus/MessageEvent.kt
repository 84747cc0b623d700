/*
 * Event pairing a message with an integer type; groupPosition stays 0 unless the three-argument
 * constructor sets it.
 */
package com.taldador.common.evenbus

class MessageEvent {
    val message: String
    var type: Int
    var groupPosition: Int = 0

    constructor(message: String, type: Int) {
        this.message = message
        this.type = type
    }

    constructor(message: String, type: Int, groupPosition: Int) {
        this.message = message
        this.type = type
        this.groupPosition = groupPosition
    }
}

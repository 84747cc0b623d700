/*
 * Empty event class with no fields, so only its type carries meaning.
 */
package com.taldador.common.evenbus

class SwitchAccountEvent {
}

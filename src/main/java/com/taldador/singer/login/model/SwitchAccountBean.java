/*
 * Declares no fields or methods; it only marks the type as Serializable.
 */
package com.taldador.singer.login.model;

import java.io.Serializable;

public class SwitchAccountBean implements Serializable {
}

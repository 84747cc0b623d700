/* Part of the YJYZ stand-in (see YJYZ): the look of the one-key page, which this device never shows. */
package com.out.proxy.yjyz.entity;

public class UiConfig {
}

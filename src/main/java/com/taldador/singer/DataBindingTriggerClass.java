/*
 * Empty public class with no fields, methods or constructors declared.
 */
package com.taldador.singer;

public class DataBindingTriggerClass { }

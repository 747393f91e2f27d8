/*
 * Declares an empty public class with no fields or methods.
 */
package com.fenvaren;

public class DataBindingTriggerClass {
}

package com.garlenex;

/**
 * This class is internal to DataBinding library and it's suppose to be empty.
 * @hide
 */
public class DataBindingTriggerClass {
}

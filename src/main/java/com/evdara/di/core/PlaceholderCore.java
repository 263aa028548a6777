/*
 * An empty public class that declares no fields, constructors or methods.
 */
package com.evdara.di.core;

public class PlaceholderCore {
}

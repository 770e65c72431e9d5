/*
 * Declares an empty logic class with no fields or methods.
 */
package com.hp.tpd.resources.index.logic;

public class ResourcesLogic {
}

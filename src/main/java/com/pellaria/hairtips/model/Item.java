/*
 * Empty abstract base type with no members; Footer extends it.
 */
package com.pellaria.hairtips.model;

public abstract class Item {
}

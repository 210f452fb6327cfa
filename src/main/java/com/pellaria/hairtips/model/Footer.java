/*
 * Marker subtype of Item with no members of its own.
 */
package com.pellaria.hairtips.model;

public class Footer  extends  Item {
}

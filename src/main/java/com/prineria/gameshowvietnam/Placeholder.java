/*
 * Declares an empty final class with no members.
 */
package com.prineria.gameshowvietnam;

public final class Placeholder {
}

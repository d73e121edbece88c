/*
 * Declares an empty final class with no fields or methods.
 */
package com.bridetia.media;

public final class Placeholder {
}

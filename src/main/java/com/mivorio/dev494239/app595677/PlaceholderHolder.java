/*
 * Empty final class that declares no fields, methods or constructors.
 */
package com.mivorio.dev494239.app595677;

public final class PlaceholderHolder {
}

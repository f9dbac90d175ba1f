/*
 * Holds a shared ViewToken, created once when the class initializes.
 */
package com.mivorio.dev494239.app595677;

final class ViewTokenHolder {

    public static final ViewToken instance = new ViewToken((byte) 0);

}

/*
 * Holds a shared LaunchToken, created once when the class initializes.
 */
package com.mivorio.dev494239.app595677;

final class LaunchTokenHolder {

    public static final LaunchToken instance = new LaunchToken((byte) 0);

}

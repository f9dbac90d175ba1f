/*
 * Stateless marker whose only constructor callable from outside it takes an ignored byte.
 */
package com.mivorio.dev494239.app595677;

public final class ViewToken {
	private ViewToken() {
	}

	ViewToken(byte unused) {
		this();
	}
}

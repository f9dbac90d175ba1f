/*
 * Three placements passed to a banner's show; the ordinals follow declaration order.
 */
package com.mivorio.dev494239.app595677;

/**
 * Where a banner sits; UP and DOWN banners slide out that way after a while.
 */
public enum BannerPosition {
	NONE,
	UP,
	DOWN
}

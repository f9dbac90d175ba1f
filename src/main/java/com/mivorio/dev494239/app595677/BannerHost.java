package com.mivorio.dev494239.app595677;

/**
 * The type of AnimatedBanner.controller. Nothing in this build calls members on it.
 */
interface BannerHost {
}

/*
 * Lists four playback states: Stopped, Preparing, Playing and Paused.
 */
package com.mivorio.dev494239.app595677;

enum PlaybackState {
	Stopped,
	Preparing,
	Playing,
	Paused
}

/*
 * Robolectric tests of AnimatedBanner.show, using a small subclass that inflates the dashboard
 * cell layout and tags its view when bound. A shown DOWN banner must be the parent's first child,
 * stay visible and unanimated until about twenty seconds, then slide out with a 500 ms
 * TranslateAnimation and end GONE. A banner hidden before that time must not be animated. A
 * disabled banner, a null activity or a null parent must add no child.
 */
package com.mivorio.dev494239.app595677;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnimatedBannerTest {

	/**
	 * A caller's banner; the app's own banners are all disabled.
	 */
	static final class TestBanner extends AnimatedBanner {
		/**
		 * Lets one subclass cover both the enabled and the disabled cases.
		 */
		final boolean enabled;

		TestBanner(boolean enabled) {
			this.enabled = enabled;
		}

		@Override
		protected int getLayoutResId() {
			return R.layout.activity_000_cell;
		}

		@Override
		protected boolean isEnabled() {
			return enabled;
		}

		@Override
		protected boolean bindView(Activity activity, View bannerView) {
			bannerView.setTag("bound");
			return true;
		}
	}

	/**
	 * JUnit builds a new test instance per test method, so each test gets a fresh activity and an
	 * empty parent.
	 */
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	private final LinearLayout parent = new LinearLayout(activity);

	@Test
	public void downBannerIsAddedThenSlidesAwayAfterTwentySeconds() {
		// Only this test makes the parent the activity's content view.
		activity.setContentView(parent);
		assertTrue(new TestBanner(true).show(activity, parent, BannerPosition.DOWN));
		View banner = parent.getChildAt(0);
		assertEquals("bound", banner.getTag());
		// 19.9 s is still before the delay, so no animation has been recorded yet and the view
		// remains visible.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(19900));
		assertTrue(shadowOf(banner).getAnimations().isEmpty());
		assertEquals(View.VISIBLE, banner.getVisibility());
		// 700 ms more brings the clock to 20.6 s, past the 20 s delay plus the 500 ms slide, so
		// the slide has ended and the listener has set the view to GONE.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
		Animation slide = shadowOf(banner).getAnimations().get(0);
		assertTrue(slide instanceof TranslateAnimation);
		assertEquals(500, slide.getDuration());
		assertEquals(View.GONE, banner.getVisibility());
	}

	@Test
	public void bannerHiddenBeforeTheSlideIsNotAnimated() {
		assertTrue(new TestBanner(true).show(activity, parent, BannerPosition.UP));
		// Hidden before the delay runs out, so when the clock passes 21 s no slide is started.
		parent.getChildAt(0).setVisibility(View.GONE);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
		assertTrue(shadowOf(parent.getChildAt(0)).getAnimations().isEmpty());
	}

	@Test
	public void disabledBannerOrMissingActivityOrParentShowsNothing() {
		assertFalse(new TestBanner(false).show(activity, parent, BannerPosition.DOWN));
		// Each null case must return false; the child count check at the end confirms that none of
		// the three calls added a view.
		assertFalse(new TestBanner(true).show(null, parent, BannerPosition.DOWN));
		assertFalse(new TestBanner(true).show(activity, null, BannerPosition.DOWN));
		assertEquals(0, parent.getChildCount());
	}
}

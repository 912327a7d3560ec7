/*
 * Robolectric tests that start MainActivity, take the WebView from its ll container, and check the
 * loaded URL, layout, the no-network toast, destroy cleanup and back-key handling. Each test calls
 * launch first, because it sets the activity field that later assertions and key dispatches use.
 */
package com.example.npm.webview;

import static android.view.KeyEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.*;
import static org.robolectric.shadows.ShadowToast.*;

import android.view.*;
import android.webkit.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    private WebView launch() {
        activity = Robolectric.setupActivity(MainActivity.class);
        // The WebView is read as child 0 of ll, so these tests rely on it being the first view
        // added there.
        return (WebView) activity.<ViewGroup>findViewById(R.id.ll).getChildAt(0);
    }

    @Test
    public void showsUrlFillingTheScreen() {
        WebView webView = launch();
        assertEquals(BuildConfig.url, shadowOf(webView).getLastLoadedUrl());
        assertEquals(WebSettings.LayoutAlgorithm.SINGLE_COLUMN, webView.getSettings().getLayoutAlgorithm());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_name).getVisibility());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, activity.findViewById(R.id.parent).getLayoutParams().height);
        assertNull(getLatestToast());
        activity.onDestroy();
        assertTrue(shadowOf(webView).wasDestroyCalled());
    }

    @Test
    public void warnsWithoutNetwork() {
        // The active network is cleared before launch, so the connectivity check made during setup
        // finds none and the R.string.app toast is expected.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class))
                .setActiveNetworkInfo(null);
        launch();
        assertEquals(activity.getString(R.string.app), getTextOfLatestToast());
    }

    @Test
    public void backStepsThroughPagesThenCloses() {
        WebView webView = launch();
        shadowOf(webView).pushEntryToHistory(BuildConfig.url);
        shadowOf(webView).pushEntryToHistory("next");
        // Two history entries allow one step back. The first press goes back, so the count is 1.
        // The second press finds no earlier page, so the count stays 1 and the activity finishes.
        // Each press sends a down and an up event but must add only one goBack.
        for (int i = 0; i < 2; i++) {
            assertFalse(activity.isFinishing());
            activity.dispatchKeyEvent(new KeyEvent(ACTION_DOWN, KEYCODE_BACK));
            activity.dispatchKeyEvent(new KeyEvent(ACTION_UP, KEYCODE_BACK));
            assertEquals(1, shadowOf(webView).getGoBackInvocations());
        }
        assertTrue(activity.isFinishing());
    }
}
